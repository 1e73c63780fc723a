/*
 * Builds a fixed, in-memory catalogue of 148 nations, each a Nation made from an image address and
 * a display name, and hands it out through one getter. The constructor fills the whole list, so a
 * helper is ready to use once it exists and nothing else has to be called first. Each new
 * NationsHelper makes its own list and its own Nation objects, so two helpers never share entries.
 * The getter returns that same list rather than a copy, so whatever a caller does to it changes
 * this helper's catalogue too.
 */
package com.solvoza.draft20simulator.Classes;

import java.util.ArrayList;

public class NationsHelper {

    /**
     * Holds every Nation in the order the constructor adds them, so positions are fixed: index 0
     * is France, index 1 is Germany and the last index, 147, is Kosovo. The field is
     * package-private and not final, so other classes in this package could swap the list out
     * after construction.
     */
    ArrayList<Nation> alleNations;

    /**
     * Returns the live list itself, not a copy: a caller that adds, removes or reorders entries
     * changes what every later call on this same helper returns. The result is never null once the
     * constructor has run, and it is never empty unless a caller clears it.
     */
    public ArrayList<Nation> getAlleNations() {
        return alleNations;
    }

    /**
     * Adds all 148 entries one by one with no loop, file or network read, so the catalogue is
     * fully in place before the constructor returns. Each call passes the image address first and
     * the display name second; both are Strings, so swapping them would still compile. Inserting
     * an entry anywhere but the end moves every later entry up one index, which matters to any
     * code that picks a nation by position. No name or address appears twice, and the list's size
     * equals the number of add calls.
     */
    public NationsHelper() {
        alleNations = new ArrayList<>();
        // The first twelve entries are not in alphabetical order; they form a block of their own
        // at the head of the list, running from France to Russia. Code that shows the list in
        // stored order will show these twelve first.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/18.png", "France"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/21.png", "Germany"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/14.png", "England"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/27.png", "Italy"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/7.png", "Belgium"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/45.png", "Spain"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/38.png", "Portugal"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/34.png", "Netherlands"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/54.png", "Brazil"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/52.png", "Argentina"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/10.png", "Croatia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/40.png", "Russia"));
        // From here the entries follow the ascending number in each image file name, beginning at
        // Albania. None of the twelve head entries shows up again further down, so each nation is
        // listed once. Within this run, a name's alphabetical place and its list place can differ;
        // for example, Montenegro comes right after Denmark.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/1.png", "Albania"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/3.png", "Armenia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/4.png", "Austria"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/5.png", "Azerbaijan"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/8.png", "Bosnia Herzegovina"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/9.png", "Bulgaria"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/11.png", "Cyprus"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/12.png", "Czech Republic"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/13.png", "Denmark"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/15.png", "Montenegro"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/16.png", "Faroe Islands"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/17.png", "Finland"));
        // The display name is stored as written, with its short form kept as is. Anything that
        // looks up a nation by its text must use exactly this spelling, including case and spaces.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/19.png", "FYR Macedonia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/20.png", "Georgia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/22.png", "Greece"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/23.png", "Hungary"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/24.png", "Iceland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/25.png", "Republic of Ireland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/26.png", "Israel"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/28.png", "Latvia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/29.png", "Liechtenstein"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/30.png", "Lithuania"));
        // This display spelling is kept exactly as written, so any match by name must use this
        // form.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/31.png", "Luxemburg"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/32.png", "Malta"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/33.png", "Moldova"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/35.png", "Northern Ireland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/36.png", "Norway"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/37.png", "Poland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/39.png", "Romania"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/42.png", "Scotland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/43.png", "Slovakia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/44.png", "Slovenia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/46.png", "Sweden"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/47.png", "Switzerland"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/48.png", "Turkey"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/49.png", "Ukraine"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/50.png", "Wales"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/51.png", "Serbia"));
        // The run of South American names starts here with Bolivia. Brazil and Argentina are not
        // repeated because they are already in the head block.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/53.png", "Bolivia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/55.png", "Chile"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/56.png", "Colombia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/57.png", "Ecuador"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/58.png", "Paraguay"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/59.png", "Peru"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/60.png", "Uruguay"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/61.png", "Venezuela"));
        // North and Central American and Caribbean names start here. The numbering has gaps, so
        // the next number in a file name does not always belong to the next entry; for example,
        // the address after Antigua and Barbuda's belongs to Belize.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/63.png", "Antigua and Barbuda"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/67.png", "Belize"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/68.png", "Bermuda"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/70.png", "Canada"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/72.png", "Costa Rica"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/73.png", "Cuba"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/76.png", "El Salvador"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/77.png", "Grenada"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/78.png", "Guatemala"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/79.png", "Guyana"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/80.png", "Haiti"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/81.png", "Honduras"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/82.png", "Jamaica"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/83.png", "Mexico"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/84.png", "Montserrat"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/85.png", "Netherlands Antilles"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/87.png", "Panama"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/88.png", "Puerto Rico"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/89.png", "St Kitts Nevis"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/90.png", "St Lucia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/92.png", "Suriname"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/93.png", "Trinidad and Tobago"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/95.png", "United States"));
        // African names start here with Algeria and run up to Zimbabwe. Several entries use short
        // or local forms, such as CAR and DR Congo, so any match against these names has to copy
        // their exact text.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/97.png", "Algeria"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/98.png", "Angola"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/99.png", "Benin"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/101.png", "Burkina Faso"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/102.png", "Burundi"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/103.png", "Cameroon"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/104.png", "Cape Verde Islands"));
        // This short form is stored as written, with no longer name kept anywhere in this class.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/105.png", "CAR"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/106.png", "Chad"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/107.png", "Congo"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/108.png", "Ivory Coast"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/110.png", "DR Congo"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/111.png", "Egypt"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/112.png", "Equatorial Guinea"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/113.png", "Eritrea"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/114.png", "Ethiopia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/115.png", "Gabon"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/116.png", "Gambia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/117.png", "Ghana"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/118.png", "Guinea"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/119.png", "Guinea Bissau"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/120.png", "Kenya"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/122.png", "Liberia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/123.png", "Libya"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/124.png", "Madagascar"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/126.png", "Mali"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/127.png", "Mauritania"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/128.png", "Mauritius"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/129.png", "Morocco"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/130.png", "Mozambique"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/131.png", "Namibia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/132.png", "Niger"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/133.png", "Nigeria"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/136.png", "Senegal"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/138.png", "Sierra Leone"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/140.png", "South Africa"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/141.png", "Sudan"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/143.png", "Tanzania"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/144.png", "Togo"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/145.png", "Tunisia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/146.png", "Uganda"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/147.png", "Zambia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/148.png", "Zimbabwe"));
        // Asian names start here with Afghanistan; Guam also falls in this run because the order
        // follows the file-name numbers and not geography.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/149.png", "Afghanistan"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/155.png", "China PR"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/157.png", "Guam"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/158.png", "Hong Kong"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/161.png", "Iran"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/162.png", "Iraq"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/163.png", "Japan"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/165.png", "Kazakhstan"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/166.png", "Korea DPR"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/167.png", "Korea Republic"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/180.png", "Palestinian Authority"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/181.png", "Philippines"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/183.png", "Saudi Arabia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/186.png", "Syria"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/188.png", "Thailand"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/190.png", "United Arab Emirates"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/191.png", "Uzbekistan"));
        // Australia and New Zealand sit together here, after the Asian run and before the last few
        // entries.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/195.png", "Australia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/198.png", "New Zealand"));
        // The last five entries mix regions (Dominican Republic, Estonia, Comoros, New Caledonia,
        // Kosovo) because they still follow the rising file-name numbers. Adding a new nation at
        // the end keeps every existing index the same.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/207.png", "Dominican Republic"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/208.png", "Estonia"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/214.png", "Comoros"));
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/215.png", "New Caledonia"));
        // Kosovo is the final entry, at index 147; getAlleNations().size() is 148 as long as no
        // caller has changed the list.
        alleNations.add(new Nation("https://futhead.cursecdn.com/static/img/20/nations/219.png", "Kosovo"));
    }
}

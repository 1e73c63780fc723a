/*
 * Builds a fixed catalogue of football leagues from a hard-coded table of club names. A jagged
 * two-dimensional array holds one row of club names per league. The constructor turns each of its
 * 45 rows into a League by pairing the row with a display name and a number, wrapping the row with
 * Arrays.asList. The leagues are appended to an instance list in an order that differs from the
 * row order, and getAlleLeagues hands out that list. Nothing is loaded or computed at run time, so
 * every new helper rebuilds the same table and the same list.
 */
package com.solvoza.draft20simulator.Classes;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Each instance owns its own copy of the table and its own list, and there is no static state. Two
 * helpers built separately therefore give two independent lists with equal contents, and changing
 * one leaves the other untouched.
 */
public class LeaguesHelper {

    /**
     * The constructor reaches each row only by its position, from 0 to 44, so the row index is the
     * only link between a club list and its league name. Inserting, removing or reordering a row
     * shifts every later index and pairs names with the wrong clubs. Rows differ in length: rows
     * 27, 29, 42 and 43 hold a single club, and rows 4, 11, 18 and 39 hold 24. The field is
     * neither private nor final, so code in the same package can read it or replace it.
     */
    String[][] leaguesWithCLubs = {
                                                        {        "Brøndby IF",
                                                                "Silkeborg IF",
                                                                "Aarhus GF",
                                                                "Odense Boldklub",
                                                                "FC København",
                                                                "Aalborg BK",
                                                                "Esbjerg fB",
                                                                "AC Horsens",
                                                                "SønderjyskE",
                                                                "FC Midtjylland",
                                                                "Randers FC",
                                                                "FC Nordsjælland",
                                                                "Lyngby BK",
                                                                "Hobro IK"   },
                                                               { "Anderlecht",
                                                                "Antwerp",
                                                                "Club Brugge",
                                                                "Standard Liège",
                                                                "Charleroi",
                                                                "RC Genk",
                                                                "AA Gent",
                                                                "Sint-Truiden",
                                                                "Oostende",
                                                                "Cercle Brugge",
                                                                "Eupen",
                                                                "Zulte Waregem",
                                                                "Kortrijk",
                                                                "KV Mechelen",
                                                                "Waasland-Beveren",
                                                                "Mouscron" },
                                                                {
                                                                "Ajax",
                                                                "Feyenoord",
                                                                "PSV",
                                                                "Fortuna Sittard",
                                                                "ADO Den Haag",
                                                                "FC Utrecht",
                                                                "RKC Waalwijk",
                                                                "AZ",
                                                                "Willem II",
                                                                "FC Twente",
                                                                "Vitesse",
                                                                "sc Heerenveen",
                                                                "PEC Zwolle",
                                                                "FC Groningen",
                                                                "FC Emmen",
                                                                "Heracles Almelo",
                                                                "Sparta Rotterdam",
                                                                "VVV-Venlo"
                                                                },
                                                                {
                                                                "Arsenal",
                                                                "Aston Villa",
                                                                "Chelsea",
                                                                "Everton",
                                                                "Liverpool",
                                                                "Manchester City",
                                                                "Manchester United",
                                                                "Newcastle United",
                                                                "Southampton",
                                                                "Tottenham Hotspur",
                                                                "West Ham United",
                                                                "Leicester City",
                                                                "Wolverhampton Wanderers",
                                                                "Norwich City",
                                                                "Sheffield United",
                                                                "Watford",
                                                                "Burnley",
                                                                "Crystal Palace",
                                                                "Brighton and Hove Albion",
                                                                "Bournemouth"
                                                                },
                                                                {
                                                                "Blackburn Rovers",
                                                                "Leeds United",
                                                                "Middlesbrough",
                                                                "Nottingham Forest",
                                                                "Queens Park Rangers",
                                                                "Birmingham City",
                                                                "Charlton Athletic",
                                                                "Derby County",
                                                                "Millwall",
                                                                "West Bromwich Albion",
                                                                "Fulham",
                                                                "Reading",
                                                                "Preston North End",
                                                                "Stoke City",
                                                                "Sheffield Wednesday",
                                                                "Wigan Athletic",
                                                                "Bristol City",
                                                                "Luton Town",
                                                                "Brentford",
                                                                "Barnsley",
                                                                "Huddersfield Town",
                                                                "Hull City",
                                                                "Swansea City",
                                                                "Cardiff City"
                                                                },
                                                                {
                                                                "Girondins de Bordeaux",
                                                                "LOSC Lille",
                                                                "Olympique Lyonnais",
                                                                "FC Metz",
                                                                "AS Monaco",
                                                                "Montpellier HSC",
                                                                "FC Nantes",
                                                                "OGC Nice",
                                                                "Paris Saint-Germain",
                                                                "Stade Rennais",
                                                                "RC Strasbourg",
                                                                "Olympique de Marseille",
                                                                "Nîmes Olympique",
                                                                "Stade Brestois 29",
                                                                "Stade de Reims",
                                                                "Angers SCO",
                                                                "Toulouse FC",
                                                                "Amiens SC",
                                                                "AS Saint-Étienne",
                                                                "Dijon FCO"
                                                                },
                                                                {
                                                                "AJ Auxerre",
                                                                "En Avant Guingamp",
                                                                "Racing Club de Lens",
                                                                "SM Caen",
                                                                "La Berrichonne",
                                                                "FC Lorient",
                                                                "FC Sochaux",
                                                                "ESTAC Troyes",
                                                                "AC Ajaccio",
                                                                "Havre AC",
                                                                "Le Mans FC",
                                                                "Grenoble Foot 38",
                                                                "Chamois Niortais FC",
                                                                "Clermont Foot",
                                                                "AS Nancy",
                                                                "Valenciennes FC",
                                                                "Rodez Aveyron Football",
                                                                "Paris FC",
                                                                "US Orléans",
                                                                "FC Chambly Oise"
                                                                },
                                                                {
                                                                "Bayern München",
                                                                "Borussia Dortmund",
                                                                "Borussia M.gladbach",
                                                                "SC Freiburg",
                                                                "1. FC Köln",
                                                                "Bayer 04 Leverkusen",
                                                                 "FC Schalke 04",
                                                                "Werder Bremen",
                                                                "Hertha BSC",
                                                                "1. FSV Mainz 05",
                                                                "VfL Wolfsburg",
                                                                "Eintracht Frankfurt",
                                                                "1. FC Union Berlin",
                                                                "TSG 1899 Hoffenheim",
                                                                "SC Paderborn 07",
                                                                "FC Augsburg",
                                                                "Fortuna Düsseldorf",
                                                                "RB Leipzig"
                                                                },
                                                                {
                                                                "Hamburger SV",
                                                                "VfB Stuttgart",
                                                                "Arminia Bielefeld",
                                                                "VfL Bochum",
                                                                "SpVgg Greuther Fürth",
                                                                "1. FC Nürnberg",
                                                                "Hannover 96",
                                                                "VfL Osnabrück",
                                                                "SV Wehen Wiesbaden",
                                                                "Dynamo Dresden",
                                                                "Erzgebirge Aue",
                                                                "Jahn Regensburg",
                                                                "Holstein Kiel",
                                                                "Karlsruher SC",
                                                                "SV Sandhausen",
                                                                "FC St. Pauli",
                                                                "SV Darmstadt 98",
                                                                "1. FC Heidenheim"
                                                                },
                                                                {
                                                                "Atalanta",
                                                                "Inter",
                                                                "Piemonte Calcio",
                                                                "Lazio",
                                                                "Milan",
                                                                "Napoli",
                                                                "Parma",
                                                                "Roma",
                                                                "Torino",
                                                                "Udinese",
                                                                "Bologna",
                                                                "Brescia",
                                                                "Hellas Verona",
                                                                "Lecce",
                                                                "Sampdoria",
                                                                "Cagliari",
                                                                "Fiorentina",
                                                                "Genoa",
                                                                "Sassuolo",
                                                                "Spal"
                                                                },
                                                                {
                                                                "Chievo Verona",
                                                                "Perugia",
                                                                "Pescara",
                                                                "Venezia",
                                                                "Empoli",
                                                                "Livorno",
                                                                "Ascoli",
                                                                "Salernitana",
                                                                "Crotone",
                                                                "Pisa",
                                                                "Spezia",
                                                                "Cremonese",
                                                                "Frosinone",
                                                                "Cittadella",
                                                                "Benevento",
                                                                "Juve Stabia",
                                                                "Cosenza",
                                                                "Trapani",
                                                                "Virtus Entella",
                                                                "Pordenone"
                                                                },
                                                                {
                                                                "Columbus Crew SC",
                                                                "D.C. United",
                                                                "New York Red Bulls",
                                                                "New England Revolution",
                                                                "Chicago Fire",
                                                                "Colorado Rapids",
                                                                "FC Dallas",
                                                                "Sporting KC",
                                                                "Los Angeles Galaxy",
                                                                "Houston Dynamo",
                                                                "Vancouver Whitecaps",
                                                                "Real Salt Lake",
                                                                "Minnesota United FC",
                                                                "Montreal Impact",
                                                                "Portland Timbers",
                                                                "Seattle Sounders",
                                                                "Toronto FC",
                                                                "San Jose Earthquakes",
                                                                "Philadelphia Union",
                                                                "Orlando City SC",
                                                                "New York City FC",
                                                                "Atlanta United FC",
                                                                "Los Angeles FC",
                                                                "FC Cincinnati"
                                                                },
                                                                {
                                                                "Rosenborg BK",
                                                                "Lillestrøm SK",
                                                                "Viking FK",
                                                                "Molde FK",
                                                                "Tromsø IL",
                                                                "Stabæk Fotball",
                                                                "FK Bodø/Glimt",
                                                                "SK Brann",
                                                                "Vålerenga",
                                                                "Strømsgodset Toppfotball",
                                                                "Odds Ballklubb",
                                                                "FK Haugesund",
                                                                "Sarpsborg 08 FF",
                                                                "Ranheim Fotball",
                                                                "Mjondalen IF",
                                                                "Kristiansund BK"
                                                                },
                                                                {
                                                                "Aberdeen",
                                                                "Celtic",
                                                                "Heart of Midlothian",
                                                                "Hibernian",
                                                                "Kilmarnock",
                                                                "Motherwell",
                                                                "Rangers",
                                                                "Hamilton Academical",
                                                                "Livingston",
                                                                "Ross County",
                                                                "St. Johnstone",
                                                                "St. Mirren"
                                                                },
                                                                {
                                                                "Atlético de Madrid",
                                                                "FC Barcelona",
                                                                "Real Madrid",
                                                                "Athletic Club de Bilbao",
                                                                "Real Betis Balompié",
                                                                "RC Celta de Vigo",
                                                                "RCD Espanyol",
                                                                "RCD Mallorca",
                                                                "Real Sociedad",
                                                                "Valencia CF",
                                                                "Real Valladolid",
                                                                "Deportivo Alavés",
                                                                "SD Eibar",
                                                                "CA Osasuna",
                                                                "Sevilla FC",
                                                                "Villarreal CF",
                                                                "Levante UD",
                                                                "Getafe CF",
                                                                "CD Leganés",
                                                                "Granada CF"
                                                                },
                                                                {
                                                                "RC Deportivo",
                                                                "Real Zaragoza",
                                                                "CD Tenerife",
                                                                "Racing de Santander",
                                                                "Real Sporting de Gijón",
                                                                "Elche CF",
                                                                "Extremadura UD",
                                                                "UD Las Palmas",
                                                                "CD Numancia",
                                                                "Rayo Vallecano",
                                                                "Málaga CF",
                                                                "Albacete Balompié",
                                                                "UD Almería",
                                                                "Cádiz CF",
                                                                "SD Ponferradina",
                                                                "AD Alcorcón",
                                                                "Girona FC",
                                                                "CF Fuenlabrada",
                                                                "CD Mirandes",
                                                                "Real Oviedo",
                                                                "CD Lugo",
                                                                "SD Huesca"
                                                                },
                                                                {
                                                                "IFK Göteborg",
                                                                "Malmö FF",
                                                                "Helsingborgs IF",
                                                                "AIK",
                                                                "IF Elfsborg",
                                                                "IFK Norrköping",
                                                                "Örebro SK",
                                                                "Hammarby IF",
                                                                "Djurgårdens IF",
                                                                "BK Häcken",
                                                                "Kalmar FF",
                                                                "GIF Sundsvall",
                                                                "Falkenbergs FF",
                                                                "AFC Eskilstuna",
                                                                "Östersunds FK",
                                                                "IK Sirius"
                                                                },
                                                                {
                                                                "Bolton Wanderers",
                                                                "Ipswich Town",
                                                                "Sunderland",
                                                                "Shrewsbury Town",
                                                                "Doncaster Rovers",
                                                                "Lincoln City",
                                                                "Portsmouth",
                                                                "Rotherham United",
                                                                "Milton Keynes Dons",
                                                                "Coventry City",
                                                                "Gillingham",
                                                                "Blackpool",
                                                                "Wycombe Wanderers",
                                                                "Peterborough United",
                                                                "Oxford United",
                                                                "Southend United",
                                                                "Rochdale",
                                                                "Bristol Rovers",
                                                                "Burton Albion",
                                                                "Tranmere Rovers",
                                                                "Accrington Stanley",
                                                                "AFC Wimbledon",
                                                                "Fleetwood Town"
                                                                },
                                                                {
                                                                "Grimsby Town",
                                                                "Crewe Alexandra",
                                                                "Exeter City",
                                                                "Morecambe",
                                                                "Stevenage",
                                                                "Forest Green Rovers",
                                                                "Carlisle United",
                                                                "Walsall",
                                                                "Bradford City",
                                                                "Oldham Athletic",
                                                                "Port Vale",
                                                                "Plymouth Argyle",
                                                                "Northampton Town",
                                                                "Swindon Town",
                                                                "Colchester United",
                                                                "Cheltenham Town",
                                                                "Mansfield Town",
                                                                "Cambridge United",
                                                                "Scunthorpe United",
                                                                "Leyton Orient",
                                                                "Macclesfield Town",
                                                                "Crawley Town",
                                                                "Newport County",
                                                                "Salford City"
                                                                },
                                                                {
                                                                "AEK Athens",
                                                                "Olympiacos CFP",
                                                                "PAOK FC",
                                                                "Panathinaikos FC"
                                                                },
                                                                {"Bohemians","Shamrock Rovers","Cork City","St. Patricks Athletic","Derry City","Sligo Rovers","Waterford FC","Dundalk FC","Finn Harps","UCD"},
                                                                {"Górnik Zabrze","Lech Poznań","Wisła Płock","Legia Warszawa","Wisła Kraków","Jagiellonia Białystok","Pogoń Szczecin","Cracovia Kraków","Zagłębie Lubin","Arka Gdynia","Korona Kielce","LKS Lodz","Piast Gliwice","Lechia Gdańsk","Śląsk Wrocław","Rakow Czestochowa"},
                                                                {"Galatasaray","Fenerbahçe","Besiktas","Trabzonspor","Antalyaspor","Denizlispor","MKE Ankaragücü","Medipol Başakşehir","Kayserispor","Gençlerbirligi","Göztepe","Atiker Konyaspor","Çaykur Rizespor","Sivasspor","Gazişehir Gaziantep F.K.","Kasımpaşa","Alanyaspor","Yeni Malatyaspor"},
                                                                {"Red Bull Salzburg","Sturm Graz","LASK","Rapid Wien","Austria Wien","SV Mattersburg","TSV Hartberg","SCR Altach","WSG Tirol","Admira Wacker","Wolfsberger AC","SKN St. Pölten"},
                                                                {"Seongnam FC","FC Seoul","Suwon Bluewings","Ulsan Hyundai","Pohang Steelers","Jeonbuk Hyundai Motors","Jeju United","Sangju Sangmu","Daegu FC","Incheon United","Gyeongnam FC","Gangwon FC"},
                                                                {"Servette FC","Neuchâtel Xamax","FC Zürich","FC Basel","FC Luzern","FC St. Gallen","BSC Young Boys","FC Thun","FC Lugano","FC Sion"},
                                                                {"SL Benfica","FC Porto","Sporting CP","Vitória Setúbal","Desportivo Aves","Rio Ave","Santa Clara","Vitória Guimarães","Gil Vicente FC","Belenenses","Paços de Ferreira","Marítimo","Braga","Boavista","Moreirense","Portimonense","Tondela","Famalicao"},
                                                                { "Dinamo Zagreb"},
                                                                { "Slavia Praha","Sparta Praha","Viktoria Plzeň"},
                                                                { "HJK Helsinki"},
                                                                { "Universitatea Craiova","Dinamo București","FCSB (Steaua)","FC Botoșani","Politehnica Iași","Gaz Metan Mediaș","Astra Giurgiu","FC Viitorul","FC Voluntari","Sepsi OSK","Chindia Târgoviște","Academica Clinceni","FC Hermannstadt","CFR Cluj"},
                                                                { "Dynamo Kyiv","Shakhtar Donetsk"},
                                                                 { "Audax Italiano","Universidad Católica","Unión Española","Cobresal","Huachipato","Palestino","O'Higgins","Deportes Iquique","Deportes Antofagasta","Universidad de Concepción","Union La Calera","Everton de Viña del Mar","Curicó Unido","Coquimbo Unido","CD Vinazur","Deportes Nunoa"},
                                                                { "América de Cali","Atlético Nacional","Junior de Barranquilla","Deportivo Cali","Independiente Medellín","Independiente Santa Fe","Millonarios","Once Caldas","Cucuta Deportivo","Deportes Tolima","Deportivo Pasto","La Equidad","Envigado","Patriotas Boyacá","Atlético Huila","Rionegro Águilas Doradas","Alianza Petrolera","Union Magdalena","Jaguares de Córdoba","Atlético Bucaramanga"},
                                                                {"Monarcas Morelia","Monterrey","Cruz Azul","América","Guadalajara","U.N.A.M.","Toluca","Tigres U.A.N.L.","Atlas","Necaxa","Santos Laguna","Tiburones Rojos de Veracruz","Pachuca","Gallos Blancos de Querétaro","Puebla","León","Club Tijuana","Atletico de San Luis","FC Juarez"},
                                                                { "Kaizer Chiefs","Orlando Pirates"},
                                                                 { "Júbilo Iwata","Vissel Kobe","Kashima Antlers","Cerezo Osaka","Shimizu S-Pulse","F.C. Tokyo","Yokohama F·Marinos","Urawa Red Diamonds","Kawasaki Frontale","Nagoya Grampus","Gamba Osaka","Hokkaido Consadole Sapporo","Vegalta Sendai","Sanfrecce Hiroshima","Matsumoto Yamaga","Sagan Tosu","Shonan Bellmare","Oita Trinita"},
                                                                { "Al Hilal","Al Ittihad","Al Shabab","Al Ettifaq","Al Nassr","Al Ahli","Al Faisaly","Al Fateh","Al Raed","Al Taawoun","Al Wehda","Al Fayha","Abha Club","Damac FC","Al Hazem","Al Adalah"},
                                                                { "Adelaide United","Brisbane Roar","Central Coast Mariners","Melbourne Victory","Newcastle Jets","Perth Glory","Sydney FC","Wellington Phoenix","Melbourne City","Western Sydney Wanderers","Western United FC"},
                                                                {  "San Lorenzo de Almagro","Estudiantes de La Plata","Gimnasia y Esgrima La Plata","Racing Club de Avellaneda","Vélez Sarsfield","Independiente","Arsenal de Sarandí","Lanús","Newell's Old Boys","Banfield","Colón","Rosario Central","Patronato","Argentinos Juniors","Godoy Cruz","Aldosivi","Atlético Tucumán","Defensa y Justicia","Huracán","Unión Santa Fe","Talleres de Córdoba","Central Cordoba","Nunez","Buenos Aires"},
                                                                { "Shanghai Greenland Shenhua","Shandong Luneng Taishan","Beijing Sinobo Guoan","Shenzhen FC","Tianjin Teda","Henan Jianye","Guangzhou Evergrande Taobao","Jiangsu Suning","Chongqing Lifan","Dalian Yifang","Guangzhou RF","Beijing Renhe","Shanghai SIPG","Wuhan Zall","Hebei China Fortune","Tianjin Quanjian"},
                                                                { "Hansa Rostock","1. FC Kaiserslautern","TSV 1860 München","KFC Uerdingen 05","SpVgg Unterhaching","Chemnitzer FC","Preußen Münster","MSV Duisburg","Würzburger Kickers","Hallescher FC","Eintracht Braunschweig","SV Waldhof Mannheim","1. FC Magdeburg","FC Carl Zeiss Jena","FSV Zwickau","SV Meppen","Viktoria Köln","Bayern München II","FC Ingolstadt 04","SG Sonnenhof Großaspach"},
                                                                { "Icons"},
                                                                {"Al Ain FC"},
                                                                { "CSKA Moskva","Lokomotiv Moskva","Spartak Moskva"}
                                                            };



    /**
     * Starts empty and is filled only by the constructor, in the order of its add calls. Right
     * after construction, index 0 holds the league built from row 42 and index 44 holds the one
     * built from row 44.
     */
    private ArrayList<League> alleLeagues=new ArrayList<>();

    /**
     * Returns the field itself rather than a copy. A caller that adds, removes or sorts entries
     * therefore changes the list that every later caller of this getter sees.
     */
    public ArrayList<League> getAlleLeagues(){
        return alleLeagues;
    }

    /**
     * Field initialisers run before this body, so the table and the empty list both exist when the
     * first add executes. Each call takes one row by index and wraps it with Arrays.asList; for a
     * String[] this yields a List<String> of the row's elements, not a list holding the array. It
     * then appends the new League. The first six calls take rows 42, 14, 3, 9, 5 and 7. The rest
     * go through the remaining rows in ascending index order, with 43 and 44 last, so each row
     * from 0 to 44 is used exactly once.
     */
    public LeaguesHelper(){

        // Row 42 holds the single name Icons, so this league's club list has size 1 and its only
        // entry equals the league name. This entry is added first and sits at index 0. Its number,
        // 2118, falls outside the rising run that the numbers follow from the 3F Superliga call
        // onward.
        alleLeagues.add(new League("Icons",2118, Arrays.asList(leaguesWithCLubs[42])));
        // Row 14 lists 20 clubs, from Atlético de Madrid to Granada CF. Taking this row here,
        // rather than in index order, puts the league second in the list, at index 1.
        alleLeagues.add(new League("LaLiga Santander",53, Arrays.asList(leaguesWithCLubs[14])));
        // Row 3 gives 20 clubs, from Arsenal to Bournemouth, and this league lands at index 2.
        // Arrays.asList returns a fixed-size view of the row. Calling add or remove on that view
        // throws UnsupportedOperationException, while set writes straight through to the table.
        alleLeagues.add(new League("Premier League",13, Arrays.asList(leaguesWithCLubs[3])));
        // Row 9 supplies 20 clubs, with Atalanta first and Spal last, and becomes index 3. Its
        // number, 31, sits just below the 32 passed with row 10 further down.
        alleLeagues.add(new League("Serie A TIM",31, Arrays.asList(leaguesWithCLubs[9])));
        // Row 5 holds 20 clubs, from Girondins de Bordeaux to Dijon FCO, placed at index 4. Row 6,
        // which also has 20 clubs, is used later with the number 17, one above the 16 given here.
        alleLeagues.add(new League("Ligue 1 Conforama",16, Arrays.asList(leaguesWithCLubs[5])));
        // Row 7 has 18 clubs, starting with Bayern München, which is fewer than the 20 of the rows
        // used just before it. This is the last of the six out-of-order adds and takes index 5.
        // Row 8, which also has 18 clubs, is paired later with the number 20.
        alleLeagues.add(new League("Bundesliga",19, Arrays.asList(leaguesWithCLubs[7])));
        // From here on, the rows are taken in rising index order, skipping the six already used.
        // The numbers passed also rise with every call, from 1 here to 3006 at the end. Row 0 has
        // 14 clubs, and names such as Brøndby IF and FC Nordsjælland keep their non-ASCII letters
        // only if the compiler reads the source in the encoding it was saved in.
        alleLeagues.add(new League("3F Superliga",1, Arrays.asList(leaguesWithCLubs[0])));
        // Row 1 yields 16 clubs, from Anderlecht to Mouscron, placed at index 7.
        alleLeagues.add(new League("Pro League",4, Arrays.asList(leaguesWithCLubs[1])));
        // Row 2 gives 18 clubs, from Ajax to VVV-Venlo, and ends up at index 8.
        alleLeagues.add(new League("Eredivisie",10, Arrays.asList(leaguesWithCLubs[2])));
        // Row 4 is one of the four longest rows, with 24 clubs from Blackburn Rovers to Cardiff
        // City. The rows on either side of it, 3 and 5, are skipped here because they went in near
        // the top.
        alleLeagues.add(new League("EFL Championship",14, Arrays.asList(leaguesWithCLubs[4])));
        // The league name contains a typographic apostrophe (’) rather than the ASCII one. An
        // exact String.equals comparison against a name typed with a plain apostrophe would
        // therefore not match. Row 6 gives 20 clubs, from AJ Auxerre to FC Chambly Oise.
        alleLeagues.add(new League("Domino’s Ligue 2",17, Arrays.asList(leaguesWithCLubs[6])));
        // Row 8 has 18 clubs, with Hamburger SV first and 1. FC Heidenheim last, the same length
        // as row 7 used near the top.
        alleLeagues.add(new League("Bundesliga 2",20, Arrays.asList(leaguesWithCLubs[8])));
        // Row 10 provides 20 clubs, from Chievo Verona to Pordenone. Its number, 32, follows the
        // 31 passed with row 9 above.
        alleLeagues.add(new League("Calcio B",32, Arrays.asList(leaguesWithCLubs[10])));
        // Row 11 is another 24-club row, running from Columbus Crew SC to FC Cincinnati, and it is
        // placed at index 13.
        alleLeagues.add(new League("MLS",39, Arrays.asList(leaguesWithCLubs[11])));
        // Row 12 gives 16 clubs, from Rosenborg BK to Kristiansund BK. The letters ø and å in
        // several of these names depend on the source encoding, just as for row 0.
        alleLeagues.add(new League("Eliteserien",41, Arrays.asList(leaguesWithCLubs[12])));
        // Row 13 has 12 clubs, from Aberdeen to St. Mirren.
        alleLeagues.add(new League("Scottish Prem",50, Arrays.asList(leaguesWithCLubs[13])));
        // Row 15 has 22 clubs, from RC Deportivo to SD Huesca. Row 14 is skipped just before it
        // because that row went in second.
        alleLeagues.add(new League("LaLiga SmartBank",54, Arrays.asList(leaguesWithCLubs[15])));
        // Row 16 yields 16 clubs, from IFK Göteborg to IK Sirius, and sits at index 17.
        alleLeagues.add(new League("Allsvenskan",56, Arrays.asList(leaguesWithCLubs[16])));
        // Row 17 has 23 clubs, from Bolton Wanderers to Fleetwood Town. It is the only odd count
        // above 19 anywhere in the table.
        alleLeagues.add(new League("EFL League One",60, Arrays.asList(leaguesWithCLubs[17])));
        // Row 18 lists 24 clubs, from Grimsby Town to Salford City. Its number, 61, directly
        // follows the 60 of the previous call.
        alleLeagues.add(new League("EFL League Two",61, Arrays.asList(leaguesWithCLubs[18])));
        // Row 19 holds just four clubs: AEK Athens, Olympiacos CFP, PAOK FC and Panathinaikos FC.
        // This league's list therefore has size 4.
        alleLeagues.add(new League("Hellas Liga",63, Arrays.asList(leaguesWithCLubs[19])));
        // Row 20 is written on one line and gives 10 clubs, from Bohemians to UCD. The single-line
        // layout changes nothing about how the row is read.
        alleLeagues.add(new League("SSE Airtricity Lge",65, Arrays.asList(leaguesWithCLubs[20])));
        // Row 21 gives 16 clubs, from Górnik Zabrze to Rakow Czestochowa. Some names carry Polish
        // letters and others, such as Rakow and Lodz, do not, so each string holds exactly the
        // letters typed.
        alleLeagues.add(new League("PKO Ekstraklasa",66, Arrays.asList(leaguesWithCLubs[21])));
        // Row 22 contains 18 clubs, with Galatasaray first and Yeni Malatyaspor last, and it lands
        // at index 23.
        alleLeagues.add(new League("Super Lig",68, Arrays.asList(leaguesWithCLubs[22])));
        // Row 23 has 12 clubs, from Red Bull Salzburg to SKN St. Pölten. Three league names here
        // contain the word Bundesliga, at indices 5, 11 and 24, and only the full string tells
        // them apart.
        alleLeagues.add(new League("O. Bundesliga",80, Arrays.asList(leaguesWithCLubs[23])));
        // Row 24 gives 12 clubs, from Seongnam FC to Gangwon FC, the same length as row 23.
        alleLeagues.add(new League("K-League 1",83, Arrays.asList(leaguesWithCLubs[24])));
        // Row 25 gives 10 clubs, starting with Servette FC and ending with FC Sion. This entry
        // takes index 26.
        alleLeagues.add(new League("RSL",189, Arrays.asList(leaguesWithCLubs[25])));
        // Row 26 provides 18 clubs, from SL Benfica to Famalicao. From this call on, the numbers
        // rise past 300, up from the 189 of the previous call.
        alleLeagues.add(new League("Liga NOS",308, Arrays.asList(leaguesWithCLubs[26])));
        // Row 27 holds only Dinamo Zagreb, so the list built here has exactly one element. It is
        // one of the four one-club rows.
        alleLeagues.add(new League("Liga Hrvatska",317, Arrays.asList(leaguesWithCLubs[27])));
        // Row 28 holds three clubs: Slavia Praha, Sparta Praha and Viktoria Plzeň.
        alleLeagues.add(new League("Ceska Liga",319, Arrays.asList(leaguesWithCLubs[28])));
        // Row 29 again has a single club, HJK Helsinki. Its number, 322, is three above the 319 of
        // the previous call.
        alleLeagues.add(new League("Finnliiga",322, Arrays.asList(leaguesWithCLubs[29])));
        // Row 30 contains 14 clubs, from Universitatea Craiova to CFR Cluj. Diacritics in names
        // such as FC Botoșani are kept as typed.
        alleLeagues.add(new League("Liga I",330, Arrays.asList(leaguesWithCLubs[30])));
        // Row 31 holds two clubs, Dynamo Kyiv and Shakhtar Donetsk, giving a two-entry list at
        // index 32.
        alleLeagues.add(new League("Ukrayina Liha",332, Arrays.asList(leaguesWithCLubs[31])));
        // Row 32 gives 16 clubs, from Audax Italiano to Deportes Nunoa. O'Higgins uses an ASCII
        // apostrophe, unlike the league name at index 10.
        alleLeagues.add(new League("Camp. AFP PlanVital",335, Arrays.asList(leaguesWithCLubs[32])));
        // Row 33 has 20 clubs, from América de Cali to Atlético Bucaramanga, and sits at index 34.
        alleLeagues.add(new League("Liga Dimayor",336, Arrays.asList(leaguesWithCLubs[33])));
        // Row 34 gives 19 clubs, from Monarcas Morelia to FC Juarez. The string América here
        // differs from América de Cali in row 33, so the two never compare equal.
        alleLeagues.add(new League("LIGA BBVA MX",341, Arrays.asList(leaguesWithCLubs[34])));
        // Row 35 holds two clubs, Kaizer Chiefs and Orlando Pirates, which makes this a two-entry
        // list like the one at index 32.
        alleLeagues.add(new League("South African FL",347, Arrays.asList(leaguesWithCLubs[35])));
        // Row 36 gives 18 clubs, from Júbilo Iwata to Oita Trinita. Yokohama F·Marinos uses a
        // middle dot, which is another non-ASCII character that depends on the source encoding.
        alleLeagues.add(new League("Meiji Yasuda J1",349, Arrays.asList(leaguesWithCLubs[36])));
        // Row 37 has 16 clubs, with Al Hilal first and Al Adalah last, and it is placed at index
        // 38.
        alleLeagues.add(new League("Saudi Pro League",350, Arrays.asList(leaguesWithCLubs[37])));
        // Row 38 gives 11 clubs, from Adelaide United to Western United FC. It is the only row
        // with exactly 11 entries.
        alleLeagues.add(new League("Hyundai A-League",351, Arrays.asList(leaguesWithCLubs[38])));
        // Row 39 is the last of the four 24-club rows, running from San Lorenzo de Almagro to
        // Buenos Aires. Its list sits at index 40.
        alleLeagues.add(new League("SAF",353, Arrays.asList(leaguesWithCLubs[39])));
        // Row 40 gives 16 clubs, from Shanghai Greenland Shenhua to Tianjin Quanjian. The number
        // jumps from 353 in the previous call to 2012 here.
        alleLeagues.add(new League("CSL",2012, Arrays.asList(leaguesWithCLubs[40])));
        // Row 41 has 20 clubs, from Hansa Rostock to SG Sonnenhof Großaspach. Bayern München II in
        // this row is a different string from Bayern München in row 7.
        alleLeagues.add(new League("3. Liga",2076, Arrays.asList(leaguesWithCLubs[41])));
        // Row 43 holds the single club Al Ain FC. Row 42 is skipped here because it went in first,
        // so this call and the next one finish off the table's last two rows.
        alleLeagues.add(new League("United Emirates League", 2172, Arrays.asList(leaguesWithCLubs[43])));
        // Row 44 holds three clubs: CSKA Moskva, Lokomotiv Moskva and Spartak Moskva. With this
        // call the list reaches 45 leagues, at indices 0 to 44, and 3006 is the largest number
        // passed in the constructor.
        alleLeagues.add(new League("League of Russia", 3006, Arrays.asList(leaguesWithCLubs[44])));

    }
}

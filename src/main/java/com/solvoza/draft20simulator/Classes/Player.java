/*
 * Holds one player's card data: name, overall rating, position, six face stats, image addresses
 * for the face, club and nation, club and league details, a nation name and three integer ids. All
 * of it is set once in the constructor and only read through getters. The class is Serializable,
 * and every field is a String or an int, so default Java serialization can write each value
 * without any custom code.
 */
package com.solvoza.draft20simulator.Classes;

import java.io.Serializable;

public class Player implements Serializable {
    String name;
    int rating;
    String position;
    int pac;
    int dri;
    int sho;
    int def;
    int pas;
    int phy;
    String face_link;
    String club_link_dark;
    String club_link_light;
    String nation_link;
    String club;
    String league;
    int leagueid;
    String nation;
    /**
     * This field and baseId are public, so code outside the package can read and change them
     * directly. The other fields have no setters, so only code in this package can change them.
     */
    public int colorId;
    public int baseId;
    int id;

    /**
     * The twenty arguments are taken by position only. Each one is copied into the field of the
     * same name with no checks, so a null String or an out-of-range number is stored as given.
     * Many neighbours share a type, for example the six stats pac, dri, sho, def, pas and phy, or
     * the two club image addresses. Swapping any two of them still compiles and quietly puts
     * values in the wrong fields, so call sites must keep this exact order.
     */
    public Player(String name, int rating, String position, int pac, int dri, int sho, int def, int pas, int phy,
                  String face_link, String club_link_dark, String club_link_light, String nation_link,
                  String club, String league, int leagueid, String nation, int colorId, int baseId, int id) {
        this.name = name;
        this.rating = rating;
        this.position = position;
        this.pac = pac;
        this.dri = dri;
        this.sho = sho;
        this.def = def;
        this.pas = pas;
        this.phy = phy;
        this.face_link = face_link;
        this.club_link_dark = club_link_dark;
        this.club_link_light = club_link_light;
        this.nation_link = nation_link;
        this.club = club;
        this.league = league;
        this.leagueid = leagueid;
        this.nation = nation;
        this.colorId = colorId;
        this.baseId = baseId;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getRating() {
        return rating;
    }

    public String getPosition() {
        return position;
    }

    public int getPac() {
        return pac;
    }

    public int getDri() {
        return dri;
    }

    public int getSho() {
        return sho;
    }

    public int getDef() {
        return def;
    }

    public int getPas() {
        return pas;
    }

    public int getPhy() {
        return phy;
    }

    public String getFace_link() {
        return face_link;
    }

    public String getClub_link_dark() {
        return club_link_dark;
    }

    public String getClub_link_light() {
        return club_link_light;
    }

    public String getNation_link() {
        return nation_link;
    }

    public String getClub() {
        return club;
    }

    public String getLeague() {
        return league;
    }

    /**
     * Returns the league's number, which is stored apart from the league name; nothing in this
     * class checks that the two agree.
     */
    public int getLeagueid() {
        return leagueid;
    }

    public String getNation() {
        return nation;
    }

    public int getColorId() {
        return colorId;
    }

    public int getBaseId() {
        return baseId;
    }

    public int getId() {
        return id;
    }
}

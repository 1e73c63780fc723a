/*
 * Groups a league name and numeric id with its club names. The list passed in is stored and
 * returned by reference, not copied.
 */
package com.solvoza.draft20simulator.Classes;

import java.util.List;

public class League {
    List<String> clubsDerLiga;
    int leagueId;
    String ligaName;

    public League(String ligaName,int leagueId,List<String> clubsDerLiga) {
        this.clubsDerLiga = clubsDerLiga;
        this.leagueId = leagueId;
        this.ligaName = ligaName;
    }

    public List<String> getClubsDerLiga() {
        return clubsDerLiga;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLigaName() {
        return ligaName;
    }





}

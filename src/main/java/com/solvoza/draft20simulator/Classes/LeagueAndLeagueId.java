/*
 * Pairs a numeric league id with a league name string, both set once in the constructor.
 */
package com.solvoza.draft20simulator.Classes;

public class LeagueAndLeagueId {

    int leagueId;
    String league;

    public LeagueAndLeagueId(int leagueId, String league) {
        this.leagueId = leagueId;
        this.league = league;
    }

    public int getLeagueId() {
        return leagueId;
    }

    public String getLeague() {
        return league;
    }
}

/*
 * Holds what the draft games are played with: the squad's players with empty slots left out, plus
 * its rounded rating and its chemistry. Menu_Page builds it from the squad builder's current
 * state.
 */
package com.solvoza.draft20simulator.Draft;

import com.solvoza.draft20simulator.Classes.Player;

import java.util.ArrayList;

/**
 * The drafted squad that the draft games are played with.
 */
public class DraftSummaryData {
    ArrayList<Player> draftPlayersOhneRes;
    int rating;
    int chemistry;

    /**
     * Keeps the given list itself, not a copy.
     */
    public DraftSummaryData(ArrayList<Player> draftPlayersOhneRes, int rating, int chemistry) {
        this.draftPlayersOhneRes = draftPlayersOhneRes;
        this.rating = rating;
        this.chemistry = chemistry;
    }

    public ArrayList<Player> getDraftPlayersOhneRes() {
        return draftPlayersOhneRes;
    }

    public int getRating() {
        return rating;
    }

    public int getChemistry() {
        return chemistry;
    }
}

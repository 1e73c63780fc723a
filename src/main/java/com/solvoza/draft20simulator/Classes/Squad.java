/*
 * Stores a saved line-up: a list of players with a formation, a name, a rating and a chemistry
 * value. It is Serializable, and Player is Serializable too, so writing a Squad also writes every
 * player in it.
 */
package com.solvoza.draft20simulator.Classes;

import java.io.Serializable;
import java.util.ArrayList;

public class Squad implements Serializable {
    ArrayList<Player> players;
    String formation;
    String squadName;
    int rating;
    int chemistry;

    /**
     * The rating and chemistry are stored exactly as passed in and are never worked out from the
     * players list. If a caller later changes that list through getPlayers, these two numbers can
     * stop matching the players.
     */
    public Squad(ArrayList<Player> players, String formation, String squadName, int rating, int chemistry) {
        this.players = players;
        this.formation = formation;
        this.squadName = squadName;
        this.rating = rating;
        this.chemistry = chemistry;
    }

    public ArrayList<Player> getPlayers() {
        return players;
    }

    public String getFormation() {
        return formation;
    }

    public String getSquadName() {
        return squadName;
    }

    public int getRating() {
        return rating;
    }

    public int getChemistry() {
        return chemistry;
    }
}

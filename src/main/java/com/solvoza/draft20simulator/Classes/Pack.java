/*
 * Groups a named set of players; the list passed in is stored as the same object, not copied, so
 * changes the caller makes later show up here.
 */
package com.solvoza.draft20simulator.Classes;

import java.util.ArrayList;

public class Pack {
    ArrayList<Player> playerArrayList;
    String name;

    /**
     * Keeps both references exactly as passed, with no null check, so a null list becomes null
     * from getPlayerArrayList.
     */
    public Pack(String name, ArrayList<Player> playerArrayList) {
        this.playerArrayList = playerArrayList;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Player> getPlayerArrayList() {
        return playerArrayList;
    }
}

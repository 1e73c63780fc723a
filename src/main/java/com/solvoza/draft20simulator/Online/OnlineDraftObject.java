/*
 * Bundles an online draft as a list of five-player groups and a formation index, exposed through
 * getters; the list reference is stored and returned exactly as passed.
 */
package com.solvoza.draft20simulator.Online;

import java.util.ArrayList;

public class OnlineDraftObject {
    ArrayList<OnlineFivePlayers> onlineFivePlayersArrayList;
    int indexFormation;

    public OnlineDraftObject(ArrayList<OnlineFivePlayers> onlineFivePlayersArrayList, int indexFormation) {
        this.onlineFivePlayersArrayList = onlineFivePlayersArrayList;
        this.indexFormation = indexFormation;

    }

    public ArrayList<OnlineFivePlayers> getOnlineFivePlayersArrayList() {
        return onlineFivePlayersArrayList;
    }

    public int getIndexFormation() {
        return indexFormation;
    }

}

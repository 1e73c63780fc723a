/*
 * Wraps a list of players passed in as one group; the size of the list is not checked here.
 */
package com.solvoza.draft20simulator.Online;

import com.solvoza.draft20simulator.Classes.Player;

import java.util.ArrayList;

class OnlineFivePlayers {
    ArrayList<Player> fivePlayers;

    public OnlineFivePlayers(ArrayList<Player> fivePlayers) {
        this.fivePlayers = fivePlayers;
    }

    public ArrayList<Player> getFivePlayers() {
        return fivePlayers;
    }

}

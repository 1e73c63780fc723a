package com.solvoza.draft20simulator.OpenPacks;

import com.solvoza.draft20simulator.Classes.Player;

import java.util.ArrayList;

/**
 * The duplicates offered in the sell dialog, shown without the duplicate mark.
 */
public class DuplicateDialogAdapter extends CurrentPackAdapter {

    public DuplicateDialogAdapter(ArrayList<Player> players) {
        super(players, new int[players.size()]);
    }
}

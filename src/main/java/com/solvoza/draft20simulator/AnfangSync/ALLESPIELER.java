package com.solvoza.draft20simulator.AnfangSync;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.Squad;

import java.util.ArrayList;

/**
 * The app's shared data: every card, the synced list waiting to replace it, the ids of the cards
 * the user owns and the saved squads once read. All stay null until loaded.
 */
public class ALLESPIELER {
    public static ArrayList<Player> ALLESPIELER;
    public static ArrayList<Player> ALLESPIELERsynced;
    public static ArrayList<Integer> myCards;
    public static ArrayList<Squad> SQUADS;
}

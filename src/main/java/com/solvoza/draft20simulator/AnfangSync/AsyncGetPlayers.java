/*
 * Loads the app's shared lists in the background: the players from the bundled asset file and the
 * ids of the owned cards from preferences. Each list is read only while its ALLESPIELER field is
 * still null, so a later run reuses what is already loaded. When showCards is set, the card count
 * then goes into the bar on the UI thread. readPlayers is the parser for the one-line-per-card
 * format and also reads the list AsyncInet downloads.
 */
package com.solvoza.draft20simulator.AnfangSync;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.MainMenu.MainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads the players shipped in assets/players.txt and the ids of the owned cards, then shows the
 * card count in the bar when showCards is set.
 */
public class AsyncGetPlayers extends AsyncTask<Void, Void, Void> {
    /**
     * Read on the background thread for assets and preferences, and cast to MainActivity
     * afterwards when showCards is set.
     */
    Activity activity;
    boolean showCards;

    public AsyncGetPlayers(Activity activity, boolean showCards) {
        this.activity = activity;
        this.showCards = showCards;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        // Loaded once; once set, the field is kept for all later runs.
        if (ALLESPIELER.ALLESPIELER == null) {
            try {
                ALLESPIELER.ALLESPIELER = readPlayers(activity.getAssets().open("players.txt"));
            } catch (IOException e) {
                // An unreadable asset is rethrown unchecked, so the task fails instead of leaving
                // the list null.
                throw new RuntimeException(e);
            }
        }
        if (ALLESPIELER.myCards == null) {
            ArrayList<Integer> cards = new ArrayList<>();
            String saved = activity.getSharedPreferences("dateienfut", Context.MODE_PRIVATE).getString("myCards", "");
            // Ids are saved as one comma-joined string, e.g. "3,17" gives [3, 17]; empty pieces,
            // as from a missing preference or a doubled comma, are skipped.
            for (String id : saved.split(",")) {
                if (!id.isEmpty()) cards.add(Integer.parseInt(id));
            }
            // Assigned only after the whole string is parsed, so the shared field never holds a
            // half-filled list.
            ALLESPIELER.myCards = cards;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        // Runs on the UI thread after doInBackground, when myCards is set.
        if (showCards) ((MainActivity) activity).cards_tv.setText(ALLESPIELER.myCards.size() + "");
    }

    /**
     * One card a line, its 20 fields separated by ';' in the order of Player's constructor.
     */
    public static ArrayList<Player> readPlayers(InputStream in) throws IOException {
        ArrayList<Player> players = new ArrayList<>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            // A line with fewer than 20 fields, or a non-number in a numeric one, throws and ends
            // the whole read.
            String[] f = line.split(";");
            players.add(new Player(f[0], Integer.parseInt(f[1]), f[2], Integer.parseInt(f[3]), Integer.parseInt(f[4]), Integer.parseInt(f[5]),
                    Integer.parseInt(f[6]), Integer.parseInt(f[7]), Integer.parseInt(f[8]), f[9], f[10], f[11], f[12], f[13], f[14],
                    Integer.parseInt(f[15]), f[16], Integer.parseInt(f[17]), Integer.parseInt(f[18]), Integer.parseInt(f[19])));
        }
        reader.close();
        return players;
    }
}

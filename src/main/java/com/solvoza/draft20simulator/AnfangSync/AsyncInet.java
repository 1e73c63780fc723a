package com.solvoza.draft20simulator.AnfangSync;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the player list from the player-data server into ALLESPIELERsynced. The server's
 * address is the string player_server_url, or the preference of that name when it is set. A
 * failed download leaves ALLESPIELERsynced as it was.
 */
public class AsyncInet extends AsyncTask<Void, Void, ArrayList<Player>> {
    String url;

    public AsyncInet(Activity activity) {
        url = activity.getSharedPreferences("dateienfut", Context.MODE_PRIVATE)
                .getString("player_server_url", activity.getString(R.string.player_server_url));
    }

    @Override
    protected void onPreExecute() {
        MainActivity.asyncInetRunning = true;
    }

    @Override
    protected ArrayList<Player> doInBackground(Void... voids) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            try {
                return AsyncGetPlayers.readPlayers(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<Player> players) {
        if (players != null) ALLESPIELER.ALLESPIELERsynced = players;
        MainActivity.asyncInetRunning = false;
    }
}

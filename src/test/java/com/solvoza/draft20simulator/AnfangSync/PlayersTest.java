/*
 * Robolectric tests of the player load. The first checks that Launcher.start loads one card per
 * line of the shipped players.txt asset and that GetLeagueDelete prints a league table, captured
 * from System.out. The others serve a generated list from a local HttpServer and point the
 * player_server_url preference at it. They then wait for the background load, revisit the menu or
 * open a pack, and read how many players ALLESPIELER holds.
 */
package com.solvoza.draft20simulator.AnfangSync;

import android.content.Context;
import android.view.ViewGroup;

import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.Sonstiges.GetLeagueDelete;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    static int shippedCards() throws IOException {
        InputStream in = RuntimeEnvironment.getApplication().getAssets().open("players.txt");
        // \A makes the whole asset one token; split drops trailing empty strings, so a final
        // newline adds no card.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next().split("\n").length;
    }

    @Test
    public void startLoadsTheShippedPlayersAndTheLeagueTablePrintsThem() throws IOException {
        Launcher.start();
        assertEquals(shippedCards(), ALLESPIELER.ALLESPIELER.size());

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Redirected only around the constructor and restored in finally, even if the constructor
        // throws.
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            new GetLeagueDelete();
        } finally {
            System.setOut(out);
        }
        String table = printed.toString("UTF-8");
        assertTrue(table.contains("size of listtt " + ALLESPIELER.ALLESPIELER.size()));
        assertTrue(table.contains("alleLeagues.add(new League(\"Premier League\", 13, Arrays.asList(leaguesWithCLubs["));
        assertTrue(table.contains("\"Liverpool\", "));
    }

    @Test
    public void aSyncedListOfMoreThan2000ReplacesThePlayersAtTheNextMenuVisit() throws IOException {
        // 2001 is just past the limit the three sync tests bracket, so the served list must
        // replace the players.
        assertEquals(2001, syncAndRevisit(2001, false));
    }

    @Test
    public void aSyncedListOfMoreThan2000ReplacesThePlayersWhenAPackIsOpened() throws IOException {
        assertEquals(2001, syncAndRevisit(2001, true));
    }

    @Test
    public void aSyncedListOf2000OrFewerIsDropped() throws IOException {
        // 2000 is the largest size that must be dropped, leaving the shipped count.
        assertEquals(shippedCards(), syncAndRevisit(2000, false));
    }

    int syncAndRevisit(int players, boolean openPack) throws IOException {
        StringBuilder list = new StringBuilder();
        for (int i = 1; i <= players; i++) {
            // Every line carries i in its name and in its last two fields, so no two lines are the
            // same.
            list.append("Synced ").append(i).append(";80;ST;80;80;80;40;70;75;http://127.0.0.1/f.png;http://127.0.0.1/d.png;")
                    .append("http://127.0.0.1/l.png;http://127.0.0.1/n.png;Liverpool;Premier League;13;England;1;").append(i).append(';').append(i).append('\n');
        }
        final byte[] body = list.toString().getBytes("UTF-8");
        // Port 0 lets the system pick a free port, which is read back when the URL is written.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/players.txt", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            }
        });
        server.start();
        try {
            // Written before Launcher.start, so the start finds the local server's address.
            RuntimeEnvironment.getApplication().getSharedPreferences("dateienfut", Context.MODE_PRIVATE).edit()
                    .putString("player_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/players.txt").commit();
            MainActivity activity = Launcher.start();
            // Runs main-looper tasks while the background load is flagged as running, yielding so
            // the other thread can move on.
            while (MainActivity.asyncInetRunning) {
                ShadowLooper.idleMainLooper();
                Thread.yield();
            }
            // The synced list must hold every served line before any screen change.
            assertEquals(players, ALLESPIELER.ALLESPIELERsynced.size());
            if (openPack) {
                activity.findViewById(R.id.btn_packs).performClick();
                // Idled so the packs fragment is shown before the first child of its root is
                // clicked.
                ShadowLooper.idleMainLooper();
                ((ViewGroup) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView()).getChildAt(0).performClick();
            } else {
                activity.changeFragment("squadBuilder");
                ShadowLooper.idleMainLooper();
                // Leaving the squad builder is the menu revisit that the test name refers to.
                activity.onBackPressed();
            }
            // Lets the tasks from the last step run before the size is read.
            ShadowLooper.idleMainLooper();
            return ALLESPIELER.ALLESPIELER.size();
        } finally {
            // Stopped with no delay, whatever the outcome.
            server.stop(0);
        }
    }
}

package com.solvoza.draft20simulator;

import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its host does: Picasso's content provider, MainActivity, its looper run until
 * the players are loaded. The host has no network, so Picasso's downloads fail. Run it with
 * mvn -q test -Dtest=Launcher to see the first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    public static MainActivity start() {
        ALLESPIELER.ALLESPIELER = null;
        ALLESPIELER.ALLESPIELERsynced = null;
        ALLESPIELER.myCards = null;
        ALLESPIELER.SQUADS = null;
        MainActivity.asyncInetRunning = false;
        Robolectric.setupContentProvider(PicassoProvider.class);
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override
                public Response load(Request request) throws IOException {
                    throw new IOException("no network");
                }

                @Override
                public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySet) {
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntilLoaded();
        return activity;
    }

    /**
     * Runs the main looper until the background loading has finished and posted its result.
     */
    public static void runUntilLoaded() {
        try {
            while (ALLESPIELER.ALLESPIELER == null || ALLESPIELER.myCards == null) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            Thread.sleep(50);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launch() {
        MainActivity activity = start();
        LinearLayout tabs = (LinearLayout) activity.smartTabLayout.getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            System.out.println("tab " + tab.getText() + (tab.isSelected() ? "  (selected)" : ""));
        }
        System.out.println("coins " + activity.coins_tv.getText() + "   cards " + activity.cards_tv.getText());
    }
}

/*
 * Checks the main menu after launch: the three tabs and their colours, the coin and card bar, and
 * the visit counter "adcount" in the "dateienfut" preferences. Each arrival at the menu raises
 * that counter by one, and its value decides whether a rewarding dialog appears. The tests preset
 * the counter so that the start lands on the visit under test.
 */
package com.solvoza.draft20simulator.MainMenu;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The same preferences the activity uses, so values put here before Launcher.start are read at
     * startup and rewards can be checked here afterwards.
     */
    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
    }

    @Test
    public void startShowsThreeTabsOnSinglePlayerAndTheBar() {
        MainActivity activity = Launcher.start();
        LinearLayout tabs = (LinearLayout) activity.smartTabLayout.getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("MULTIPLAYER", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("SINGLE PLAYER", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("MY CLUB", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.viewpagerdefault)).getCurrentItem());
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
        assertEquals("0", activity.coins_tv.getText().toString());
        assertEquals("0", activity.cards_tv.getText().toString());
        // A fresh start counts as the first visit, so presetting 9 makes the next start the tenth.
        assertEquals(1, prefs().getInt("adcount", 0));

        tabs.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(2)).getCurrentTextColor());
        // Selecting a tab turns its text white and the other tabs grey 0xFF999999.
        assertEquals(0xFF999999, ((TextView) tabs.getChildAt(1)).getCurrentTextColor());
    }

    @Test
    public void tenthVisitShowsTheRateDialogWhoseIconRewardsOnce() {
        prefs().edit().putInt("adcount", 9).commit();
        MainActivity activity = Launcher.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.ad_title)).getText().toString().startsWith("RATE THE GAME"));
        dialog.findViewById(R.id.ad_iv).performClick();
        // The reward is 100,000 coins, shown with grouping and stored under "coins"; the tap also
        // starts an activity whose data names the app's package.
        assertEquals("100,000", activity.coins_tv.getText().toString());
        assertEquals(100000, prefs().getInt("coins", 0));
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().contains("com.solvoza.draft20simulator"));

        // The twentieth visit: a clicked dialog does not come back.
        prefs().edit().putInt("adcount", 19).commit();
        // Cleared so that any dialog from here on would be seen; going to openPacks and back
        // counts as a visit, taking 19 to 20.
        ShadowDialog.reset();
        activity.changeFragment("openPacks");
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals(20, prefs().getInt("adcount", 0));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fifthVisitShowsTheFollowDialog() {
        prefs().edit().putInt("adcount", 4).commit();
        MainActivity activity = Launcher.start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("FOLLOW US", ((TextView) dialog.findViewById(R.id.ad_title)).getText().toString());
        dialog.findViewById(R.id.ad_iv).performClick();
        assertEquals("100,000", activity.coins_tv.getText().toString());
        assertTrue(prefs().getBoolean("instadialogclicked", false));
        // The follow dialog records its click under "instadialogclicked" and opens an
        // instagram.com link.
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().contains("instagram.com"));
    }
}

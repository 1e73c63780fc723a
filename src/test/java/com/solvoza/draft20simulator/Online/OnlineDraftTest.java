/*
 * Runs two MainActivity instances in one Robolectric process as the two players of an online
 * draft. It checks that both see the same offers, each other's picks and mirrored results. Both
 * reach the online menu in @Before. idle() advances the main looper in quarter-second steps, and
 * pick() opens a slot's offer dialog and taps a card. Each pick needs an idle before the other
 * side shows it, and opponentsName stays null until a match is made.
 */
package com.solvoza.draft20simulator.Online;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.CustomViews.SmallCardFormation;
import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineDraftTest {
    MainActivity a, b;

    @Before
    public void bothOnTheOnlineMenu() {
        a = Launcher.start();
        b = Robolectric.buildActivity(MainActivity.class).setup().get();
        Launcher.runUntilLoaded();
        a.findViewById(R.id.btn_online).performClick();
        b.findViewById(R.id.btn_online).performClick();
        idle(1);
    }

    @Test
    public void quickMatchDraftEndsWithOneResultForBothAndTheRecord() {
        a.findViewById(R.id.quickmatch_iv).performClick();
        b.findViewById(R.id.quickmatch_iv).performClick();
        idle(1);
        assertEquals("Player2", a.opponentsName);
        assertEquals("Player1", b.opponentsName);
        assertEquals(text(b.onlineDraft.getView(), R.id.formtion_tv), text(a.onlineDraft.getView(), R.id.formtion_tv));
        assertEquals(text(a.onlineDraft.getView(), R.id.formtion_tv), text(a.onlineGegnerDraft.getView(), R.id.formtion_tv));
        HashSet<Player> offered = new HashSet<>();
        for (int slot = 1; slot <= 11; slot++) {
            ArrayList<Player> five = pick(a, slot, 0);
            // Both players are offered the same five cards per slot; a takes the first and b the
            // one at slot % 5, so the picks differ except at slots 5 and 10.
            assertEquals(five, pick(b, slot, slot % 5));
            offered.addAll(five);
            if (slot == 1) for (Player p : five) assertEquals("GK", p.getPosition());
            if (slot == 11) break;
            // Each side's opponent view shows the other's pick at that slot; after the eleventh
            // pick the test goes straight to the results.
            assertSame(five.get(0), card(b.onlineGegnerDraft, slot).getSmallCard().getPlayer());
            assertSame(five.get(slot % 5), card(a.onlineGegnerDraft, slot).getSmallCard().getPlayer());
            assertEquals(slot + "/11", text(a, R.id.players_reached));
        }
        // Fifty-five distinct players means no card is offered twice across the eleven slots.
        assertEquals(55, offered.size());
        String resultA = text(a, R.id.result_tv);
        // b's result mirrors a's: DRAW stays DRAW, YOU WIN becomes YOU LOSE, and any other text
        // becomes YOU WIN.
        assertEquals(resultA.equals("DRAW") ? "DRAW" : resultA.equals("YOU WIN") ? "YOU LOSE" : "YOU WIN", text(b, R.id.result_tv));
        assertEquals(text(a, R.id.mysquad_tv).split(": ")[1], text(b, R.id.opponentsquad_tv).split(": ")[1]);
        // Once the draft ends, the squad is emptied to eleven nulls and the formation is reset to
        // 4-3-3.
        assertEquals(Arrays.asList(null, null, null, null, null, null, null, null, null, null, null), a.squadList);
        assertEquals("4-3-3", a.currentFormation);

        // The mean of both ratings, rounded half up: 80 and 83 give 81.5 and so 82.
        String average = Math.round((rating(a) + rating(b)) / 2f) + "";
        a.findViewById(R.id.backtoonline_btn).performClick();
        idle(2);
        int wins = Integer.parseInt(text(a, R.id.winsqd)), draws = Integer.parseInt(text(a, R.id.drawsqd));
        assertEquals(wins, Integer.parseInt(text(a, R.id.lossesqd)));
        // The record on a must be one win and one loss or two draws, the only values with wins
        // equal to losses and 2·wins+draws = 2.
        assertEquals(2, 2 * wins + draws);
        assertEquals(average, text(a, R.id.squadratingtv));
    }

    @Test
    public void invitationAcceptedStartsTheDraftForBoth() {
        a.findViewById(R.id.challengefriend_iv).performClick();
        ShadowAlertDialog invite = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[]{"Player2"}, invite.getItems());
        invite.clickOnItem(0);
        idle(1);
        assertNull(b.opponentsName);
        // b is only matched once it opens the invitations list from save_iv and accepts Player1.
        b.save_iv.performClick();
        ShadowAlertDialog invitations = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertArrayEquals(new CharSequence[]{"Player1"}, invitations.getItems());
        invitations.clickOnItem(0);
        idle(1);
        assertEquals("Player2", a.opponentsName);
        assertEquals("Player1", b.opponentsName);
        assertEquals(pick(a, 1, 0), pick(b, 1, 0));
        assertEquals("1/11", text(b, R.id.players_reached));
    }

    @Test
    public void whenTimeIsUpTheOneWithMoreRatingAndChemistryWins() {
        a.findViewById(R.id.quickmatch_iv).performClick();
        b.findViewById(R.id.quickmatch_iv).performClick();
        idle(1);
        pick(b, 1, 0);
        // Only b has picked a card. After 170 seconds a's summary is not yet added; ten seconds
        // later time is up, and b, holding the pick, wins.
        idle(170);
        assertFalse(a.onlineDraftSummaryFragment.isAdded());
        idle(10);
        assertEquals("YOU LOSE", text(a, R.id.result_tv));
        assertEquals("YOU WIN", text(b, R.id.result_tv));
    }

    @Test
    public void withoutNetworkOnlyTheToastShows() {
        // With no active network, a toast is shown and b, who did tap quick match, gets no
        // opponent.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.findViewById(R.id.quickmatch_iv).performClick();
        b.findViewById(R.id.quickmatch_iv).performClick();
        idle(1);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(b.opponentsName);
    }

    static void idle(int seconds) {
        // Four 250 ms steps per second, so idle(1) runs the looper through one second of simulated
        // time.
        for (int i = 0; i < seconds * 4; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    static String text(Object root, int id) {
        View view = root instanceof MainActivity ? ((MainActivity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    static int rating(MainActivity m) {
        // Takes the number between "RATING " and the next comma, so "... RATING 84, ..." gives 84;
        // text without that pattern fails in parseInt.
        return Integer.parseInt(text(m, R.id.mysquad_tv).replaceAll(".*RATING (\\d+),.*", "$1"));
    }

    static SmallCardFormation card(Fragment draft, int slot) {
        // Resolves the view id by resource name, so slot 3 finds the view with id card3 in the
        // fragment's layout.
        return (SmallCardFormation) draft.getView().findViewById(draft.getResources().getIdentifier("card" + slot, "id", draft.getActivity().getPackageName()));
    }

    /**
     * Taps the slot's card in MY DRAFT, returns the five cards offered and picks one of them.
     */
    static ArrayList<Player> pick(MainActivity m, int slot, int choice) {
        card(m.onlineDraft, slot).performClick();
        // The offer dialog's custom view is a row of SmallCards, read in order before one is
        // tapped; choice must be below the number of cards.
        ViewGroup row = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ArrayList<Player> five = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) five.add(((SmallCard) row.getChildAt(i)).getPlayer());
        row.getChildAt(choice).performClick();
        idle(1);
        return five;
    }
}

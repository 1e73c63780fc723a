/*
 * Drives the single-player draft screen under Robolectric and checks the game logic in GameHelper.
 * The @Before method puts eleven players into the squad, passes through the squad builder and
 * back, and opens the draft, so each screen test starts on the overview with four games. The
 * helpers click the overview button, run the looper for simulated match time and read text views.
 * score() rebuilds a Game's home-away result the way the screen must show it.
 */
package com.solvoza.draft20simulator.Draft;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Goal;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayDraftTest {
    MainActivity a;

    @Before
    public void draftSquad() {
        a = Launcher.start();
        // Takes indices 0, 17, … 170 of the loaded player list, so that list must hold at least
        // 171 players.
        for (int i = 0; i < 11; i++) a.squadList.set(i, ALLESPIELER.ALLESPIELER.get(i * 17));
        a.findViewById(R.id.btn_squadbuilder).performClick();
        ShadowLooper.idleMainLooper();
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.btn_draft).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstGamePlaysOutAndItsScoreShowsOnTheOverview() {
        assertEquals(11, a.draftSummaryData.getDraftPlayersOhneRes().size());
        assertEquals(a.rating_tv.getText().toString(), a.draftSummaryData.getRating() + "");
        assertEquals(a.chemistry_bar.getProgress(), a.draftSummaryData.getChemistry());
        assertTrue(a.draftSummaryData.getRating() > 0);
        // Before any game is played, each of the four overview rows shows its opponent's club and
        // a dash for the score.
        for (int i = 0; i < 4; i++) {
            assertEquals(a.the4Games.get(i).getClub(), text(row(i), R.id.overview_club));
            assertEquals("-", text(row(i), R.id.overview_score));
        }
        playNext();
        Game game = a.the4Games.get(0);
        assertEquals("90'", text(a.getWindow().getDecorView(), R.id.minuteDraft));
        // Goals reached in one frame come in the Game's order, so the rows are compared as a set.
        ArrayList<String> expected = new ArrayList<>(), shown = new ArrayList<>();
        for (Goal goal : game.getGoals()) {
            expected.add((goal.isForMe() == game.isMeHome() ? "home " : "away ") + goal.getMinute() + "' " + goal.getScorer().getName());
        }
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_playDraft);
        RecyclerView.Adapter adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every position is bound into a fresh holder, so rows not laid out on screen are
            // checked too; the visible name view tells the side.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
            adapter.bindViewHolder(holder, i);
            boolean home = holder.itemView.findViewById(R.id.name_home).getVisibility() == View.VISIBLE;
            shown.add((home ? "home " : "away ") + text(holder.itemView, home ? R.id.name_home : R.id.name_away));
        }
        Collections.sort(expected);
        Collections.sort(shown);
        assertEquals(expected, shown);
        View decor = a.getWindow().getDecorView();
        assertEquals(score(game), text(decor, R.id.home_tv) + " - " + text(decor, R.id.away_tv));
        finish();
        // Only after finishgame is clicked does the first overview row take the score; the second
        // game stays unplayed.
        assertEquals(score(game), text(row(0), R.id.overview_score));
        assertEquals("-", text(row(1), R.id.overview_score));
    }

    @Test
    public void afterFourGamesTheButtonLeadsToTheMenu() {
        for (int n = 1; n <= 4; n++) {
            // The button names the next game's number, and after the fourth game it switches to
            // MENU, which returns to the main menu.
            assertEquals("PLAY GAME " + n, button().getTextView().getText().toString());
            playNext();
            finish();
        }
        for (int i = 0; i < 4; i++) assertEquals(score(a.the4Games.get(i)), text(row(i), R.id.overview_score));
        assertEquals("MENU", button().getTextView().getText().toString());
        button().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(a.findViewById(R.id.btn_draft).isShown());
    }

    @Test
    public void strengthBandsHomeRuleAndNoDraws() {
        GameHelper helper = new GameHelper();
        helper.random = new Random(7);
        int[] strength = {190, 189, 185, 184};
        double[] myGoals = new double[4];
        for (int s = 0; s < 4; s++) {
            // The two numbers add up to the strength under test (190, 189, 185, 184), so the bands
            // around 190 and 185 are probed from both sides.
            a.draftSummaryData = new DraftSummaryData(a.squadList, strength[s] - 90, 90);
            for (int n = 1; n <= 300; n++) {
                Game game = helper.getRandomGame(a, n);
                int mine = helper.getMyGoalsAmount(game.getGoals());
                // No game may end level, and odd game numbers are played at home.
                assertNotEquals(mine, game.getGoals().size() - mine);
                assertEquals(n % 2 != 0, game.isMeHome());
                // Summed over 300 games, this gives the mean number of my goals per game at this
                // strength.
                myGoals[s] += mine / 300.0;
            }
        }
        // per round a goal for us with 10, 7 and 3 in 14
        assertTrue(myGoals[0] > 3.3);
        for (int s = 1; s < 3; s++) assertTrue(myGoals[s] > 2.3 && myGoals[s] < 3.0);
        assertTrue(myGoals[3] < 1.8);
    }

    /**
     * Counts home goals by comparing each goal's owner with isMeHome, so two home goals out of
     * three give "2 - 1".
     */
    static String score(Game game) {
        int home = 0;
        for (Goal goal : game.getGoals()) if (goal.isForMe() == game.isMeHome()) home++;
        return home + " - " + (game.getGoals().size() - home);
    }

    View row(int i) {
        return ((ViewGroup) a.findViewById(R.id.overview_games)).getChildAt(i);
    }

    CustomButton button() {
        return (CustomButton) a.findViewById(R.id.overview_btn);
    }

    void playNext() {
        button().performClick();
        // Frames a second apart, so most match minutes are never shown.
        ShadowChoreographer.setFrameDelay(Duration.ofSeconds(1));
        // Sixteen seconds of simulated time let the game run to 90', which the first test asserts.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(16));
    }

    void finish() {
        a.findViewById(R.id.finishgame).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

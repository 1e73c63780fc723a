/*
 * Robolectric tests that drive the squad builder through the app's own views. Each test starts
 * from the activity returned by Launcher.start, and screen() reads whichever fragment currently
 * fills fragment_container. After each click, the helpers call idle() so queued main-looper work
 * runs before the next screen is read. The first test fills a 4-4-2 through the player filter,
 * then checks per-card chemistry, the chemistry bar, the rating text and link colours after a
 * swap, an exchange and a removal. The other tests call GetRatingAndChemistry and
 * SquadBuild_Fragment directly on single cards.
 */
package com.solvoza.draft20simulator.SquadBuilder;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.SmallCardFormationAndLink;
import com.solvoza.draft20simulator.CustomViews.Link;
import com.solvoza.draft20simulator.CustomViews.SmallCardFormation;
import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.Sonstiges.GetRatingAndChemistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SquadBuilderTest {
    /**
     * The four link colours, picked in assertSquad by the letters R, O, G and H that end each link
     * spec. G is a parsed shade, while H is the platform's pure green.
     */
    static final int R_ = Color.RED, O = Color.parseColor("#d29e16"), G = Color.parseColor("#05c209"), H = Color.GREEN;
    MainActivity a;

    @Before
    public void start() {
        // Reassigned before every test, so no test reads an activity left over from another.
        a = Launcher.start();
    }

    static Player p(String name, String position, int rating, String club, String league, int leagueId, String nation) {
        // Every other constructor argument is fixed to zero, null or one, so the test players
        // differ only in the fields passed here. Note that rating and position swap places
        // relative to this helper's order.
        return new Player(name, rating, position, 0, 0, 0, 0, 0, 0, null, null, null, null, club, league, leagueId, nation, 1, 0, 0);
    }

    static final Player KEEPER = p("Keeper", "GK", 80, "FC Barcelona", "LaLiga Santander", 53, "Spain"),
            BARCA_CB = p("Centre One", "CB", 84, "FC Barcelona", "LaLiga Santander", 53, "Spain"),
            REAL_ES = p("Centre Two", "CB", 82, "Real Madrid", "LaLiga Santander", 53, "Spain"),
            REAL_FR = p("Midfielder", "CDM", 80, "Real Madrid", "LaLiga Santander", 53, "France"),
            CHELSEA = p("Right Back", "RB", 78, "Chelsea", "Premier League", 13, "England"),
            ICON_ES = p("Icon Striker", "ST", 92, "Icons", "Icons", 2118, "Spain");

    void idle() {
        // Runs the main-looper tasks queued within 100 ms, such as fragment changes started by a
        // click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @SuppressWarnings("unchecked")
    <T> T screen() {
        // The unchecked cast only fails at the caller's assignment, with a ClassCastException, if
        // another fragment is showing.
        return (T) a.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    void select(Spinner spinner, String item) {
        // There is no break, so the last matching item wins. If nothing matches, the selection is
        // left as it was.
        for (int i = 0; i < spinner.getCount(); i++) if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        idle();
    }

    ArrayList<String> shown() {
        ArrayList<String> names = new ArrayList<>();
        // Only valid while the filter screen is showing, because screen() is cast to
        // FilterPlayers_Fragment.
        for (Player player : ((FilterPlayers_Fragment) screen()).filteredPlayers) names.add(player.getName());
        return names;
    }

    void pick(int index) {
        ((FilterPlayers_Fragment) screen()).recyclerView.getChildAt(index).performClick();
        idle();
    }

    /**
     * Tapping the formation holder opens PickSquad_Fragment, whose root view is a ListView. The
     * row clicked is the name's index in FORMATIONS, and the result is read back as the squad
     * screen after idle().
     */
    SquadBuild_Fragment formation(String name) {
        tap(R.id.formation_holder);
        ((ListView) ((PickSquad_Fragment) screen()).getView()).performItemClick(null, Arrays.asList(PickSquad_Fragment.FORMATIONS).indexOf(name), 0);
        idle();
        return screen();
    }

    void tap(int id) {
        ((SquadBuild_Fragment) screen()).getView().findViewById(id).performClick();
        idle();
    }

    /**
     * Colour of the line that only the Link draws, once its midpoint is seen halfway between the two cards' centres.
     */
    static int colour(Link link, View from, View to) {
        Canvas canvas = new Canvas();
        link.draw(canvas);
        ShadowCanvas.LinePaintHistoryEvent line = ((ShadowLegacyCanvas) Shadow.extract(canvas)).getDrawnLine(0);
        // Both ends summed give twice the midpoint. For 10-wide cards at x 0 and 90, the centres
        // are 5 and 95, so the sum must be 0 + 90 + 10 = 100.
        assertEquals(from.getX() + to.getX() + from.getWidth(), line.startX + line.stopX, 0.01);
        assertEquals(from.getY() + to.getY() + from.getHeight(), line.startY + line.stopY, 0.01);
        return line.paint.getColor();
    }

    void assertSquad(String chemistries, int chemistry, String rating, String links) {
        SquadBuild_Fragment f = screen();
        String[] shown = new String[11];
        // Reads each of the 11 cards' chemistry labels in slot order, to compare with the
        // space-separated spec.
        for (int i = 0; i < 11; i++) shown[i] = ((TextView) f.sCardsList.get(i).findViewById(R.id.scf_chemistry)).getText().toString();
        assertArrayEquals(chemistries.split(" "), shown);
        // The chemistry bar's progress holds the squad total, so the expected value is the capped
        // sum of the card figures.
        assertEquals(chemistry, a.chemistry_bar.getProgress());
        assertEquals(rating, a.rating_tv.getText().toString());
        for (String link : links.split(" ")) {
            // A spec such as "1-3H" drops its last letter and splits "1-3" into slots 1 and 3.
            // These are one-based, hence the minus one when reading sCardsList.
            String[] slots = link.substring(0, link.length() - 1).split("-");
            int from = Integer.parseInt(slots[0]), to = Integer.parseInt(slots[1]);
            // "ROGH".indexOf('H') is 3, which selects H from the array.
            int expected = new int[]{R_, O, G, H}["ROGH".indexOf(link.charAt(link.length() - 1))];
            assertEquals(link, expected, colour((Link) f.lineView.getChildAt(f.lineExists(from, to)), f.sCardsList.get(from - 1), f.sCardsList.get(to - 1)));
        }
    }

    @Test
    public void buildA442SquadThroughTheFilterThenSwapExchangeAndRemove() {
        // Players made here stand in for the loaded list, so every figure below follows from the rules by hand.
        ALLESPIELER.ALLESPIELER.clear();
        ALLESPIELER.ALLESPIELER.addAll(Arrays.asList(p("Decoy Keeper", "GK", 90, "Liverpool", "Premier League", 13, "England"),
                p("Other Keeper", "GK", 85, "Real Madrid", "LaLiga Santander", 53, "France"), KEEPER,
                p("Left Back", "LWB", 79, "Real Madrid", "LaLiga Santander", 53, "France"), BARCA_CB, REAL_ES, CHELSEA,
                p("Left Mid", "LM", 81, "FC Barcelona", "LaLiga Santander", 53, "Spain"),
                p("Playmaker", "CAM", 83, "FC Barcelona", "LaLiga Santander", 53, "Spain"), REAL_FR,
                p("Right Wing", "RW", 77, "Celtic", "Scottish Prem", 50, "England"), p("Wide Man", "RM", 66, "Chelsea", "Premier League", 13, "England"),
                ICON_ES, p("Icon Forward", "CF", 90, "Icons", "Icons", 2118, "Brazil")));
        a.findViewById(R.id.btn_squadbuilder).performClick();
        idle();
        SquadBuild_Fragment f = formation("4-4-2");
        assertEquals("4-4-2", f.changeFormation_tv.getText().toString());

        f.sCardsList.get(0).performClick();
        idle();
        FilterPlayers_Fragment filter = screen();
        // The goalkeeper slot lists the three GK players in the order they were added to
        // ALLESPIELER.
        assertEquals(Arrays.asList("Decoy Keeper", "Other Keeper", "Keeper"), shown());
        select(filter.leagueSpinner, "LaLiga Santander");
        assertEquals(Arrays.asList("Other Keeper", "Keeper"), shown());
        select(filter.clubSpinner, "Real Madrid");
        assertEquals(Arrays.asList("Other Keeper"), shown());
        // The club is reset before filtering by nation: Other Keeper, the only Real Madrid keeper,
        // is French, so club and nation together would leave nothing.
        select(filter.clubSpinner, "ALL CLUBS");
        select(filter.nationSpinner, "Spain");
        assertEquals(Arrays.asList("Keeper"), shown());
        pick(0);
        // CB, CDM/CM/CAM and CF/ST slots come in pairs: the second of each takes the filter's second card.
        for (int slot = 2; slot <= 11; slot++) {
            f.sCardsList.get(slot - 1).performClick();
            idle();
            pick(slot == 4 || slot == 8 || slot == 11 ? 1 : 0);
        }
        // 10+9+10+10+7+10+10+9+6+10+10 = 101 is capped at 100; the rating is 906 / 11.
        assertSquad("10 9 10 10 7 10 10 9 6 10 10", 100, "82",
                "1-3H 1-4G 2-3O 2-6O 3-4G 3-7H 4-5R 4-8G 5-9O 6-7H 6-10G 7-10G 7-8O 8-9R 8-11O 9-11O 10-11G");

        // Clicking two cards in turn swaps them. Slots 2 and 5 drop to 2 and 3, so the total
        // becomes 10+2+10+10+3+10+10+9+6+10+10 = 90, while the rating holds because the players
        // are the same.
        f.sCardsList.get(1).performClick();
        f.sCardsList.get(4).performClick();
        assertSquad("10 2 10 10 3 10 10 9 6 10 10", 90, "82", "2-3R 2-6R 4-5G 5-9R");

        // Slot 9 holds Right Wing (77), and pick(1) exchanges it for Wide Man (66). That gives 906
        // − 77 + 66 = 895, and 895 / 11 ≈ 81.4 is shown as 81, while slot 9's chemistry rises to 7
        // and the total to 91.
        f.sCardsList.get(8).performClick();
        tap(R.id.exchangePlayer);
        assertEquals(Arrays.asList("Right Wing", "Wide Man"), shown());
        pick(1);
        assertSquad("10 2 10 10 3 10 10 9 7 10 10", 91, "81", "8-9R 9-11O");

        // Removing slot 10 leaves null in squadList. Slots 10 and 11 then read 0 and 6, and the
        // total becomes 77, with every link into slot 10 turning red.
        f.sCardsList.get(9).performClick();
        tap(R.id.deletePlayer);
        assertEquals(null, a.squadList.get(9));
        assertSquad("10 2 10 10 3 10 10 9 7 0 6", 77, "79", "6-10R 7-10R 10-11R");
    }

    /**
     * Holds the card built last by chem(), so label() reads that card's position colour.
     */
    SmallCardFormation card;

    int chem(String slot, Player player, Player... neighbours) {
        // The card under test sits at x 0 and each neighbour at x 90. Each neighbour gets its own
        // fresh Link.
        card = card(player, 0);
        ArrayList<SmallCardFormationAndLink> list = new ArrayList<>();
        for (Player neighbour : neighbours) list.add(new SmallCardFormationAndLink(new Link(a), card(neighbour, 90)));
        int chemistry = new GetRatingAndChemistry(a).getCardChem(slot, card, list);
        // getCardChem also writes its result into the card's chemistry label, and this checks the
        // two agree.
        assertEquals(String.valueOf(chemistry), ((TextView) card.findViewById(R.id.scf_chemistry)).getText().toString());
        return chemistry;
    }

    SmallCardFormation card(Player player, int x) {
        SmallCardFormation card = new SmallCardFormation(a, null);
        // With a null player the card is left empty. Either way it is laid out 10 by 10 at x, so
        // link ends can be checked against real positions.
        if (player != null) card.getSmallCard().setUpCard(player, 1);
        card.layout(x, 0, x + 10, 10);
        return card;
    }

    int label() {
        return card.getPositionTv().getCurrentTextColor();
    }

    @Test
    public void iconsOfOneNationLinkHyperGreenForThreeAndAHalf() {
        Player iconEs2 = p("Icon Two", "CF", 90, "Icons", "Icons", 2118, "Spain");
        SmallCardFormation from = card(ICON_ES, 0), to = card(iconEs2, 90);
        Link link = new Link(a);
        // getCardChem is run for the Link's colour it leaves behind, and its returned chemistry is
        // ignored here.
        new GetRatingAndChemistry(a).getCardChem("ST", from, new ArrayList<>(Arrays.asList(new SmallCardFormationAndLink(link, to))));
        assertEquals(H, colour(link, from, to));
        // An ST in a CF slot fits 3: (3.5 + 1 + 1 + 1) / 4 > 1.3 gives 10, where a link of 2 would give 9.
        assertEquals(10, chem("CF", ICON_ES, iconEs2, CHELSEA, CHELSEA, CHELSEA));
    }

    @Test
    public void positionFitCapsTheCardChemistryAndColoursItsLabel() {
        Player st = p("Striker", "ST", 80, "FC Barcelona", "LaLiga Santander", 53, "Spain");
        // Fit 1 (an ST in an LF slot): 0 -> 1, 0.5 -> 2.
        assertEquals(1, chem("LF", st, CHELSEA));
        assertEquals(2, chem("LF", st, REAL_FR, CHELSEA));
        assertEquals(R_, label());
        // Fit 2 (an LF in an ST slot): 3.5 still gives only 6.
        assertEquals(6, chem("ST", p("Left Forward", "LF", 80, "FC Barcelona", "LaLiga Santander", 53, "Spain"), KEEPER));
        assertEquals(Color.parseColor("#FFA500"), label());
        // Fit 3: 0 -> 3, (3.5 + 1 + 2) / 5 = 1.3 -> 9.
        assertEquals(3, chem("CF", st, CHELSEA));
        assertEquals(9, chem("CF", st, KEEPER, REAL_FR, REAL_ES, CHELSEA, CHELSEA));
        assertEquals(Color.parseColor("#FFA500"), label());
        // Fit 4: 1 / 4 -> 4.
        assertEquals(4, chem("ST", st, REAL_FR, CHELSEA, CHELSEA, CHELSEA));
        assertEquals(H, label());
        // A slot the table lacks fits 0: chemistry 0, label colour left as it was.
        assertEquals(0, chem("SW", st, KEEPER));
        // White is the label colour of a fresh card, which an unfitting slot does not change.
        assertEquals(Color.WHITE, label());
    }

    @Test
    public void squadRatingOfNoneAndOneCardAndFilterGroupsOfOtherNames() {
        a.findViewById(R.id.btn_squadbuilder).performClick();
        idle();
        SquadBuild_Fragment f = screen();
        // With no cards placed the squad rating is exactly 0. One card rated 92 in slot 3 is
        // expected to give 92 / 6.
        assertEquals(0, f.getRatingOfSquad(), 0);
        f.setUpCard(ICON_ES, 3);
        assertEquals(92 / 6f, f.getRatingOfSquad(), 0.001);

        // In each row, the first entry is passed to setPositionForFilter. The rest are the
        // expected position, position2 and position3, where null means unset.
        String[][] groups = {{"LWB", "LB", "LWB", null}, {"RWB", "RB", "RWB", null}, {"CAM", "CDM", "CM", "CAM"}, {"LW", "LM", "LW", null},
                {"RW", "RM", "RW", null}, {"CF", "CF", "ST", null}, {"LF", "LF", null, null}};
        for (String[] group : groups) {
            // Set to a non-zero value first so that the reset to 0 is actually observed.
            a.baseId = 7;
            f.setPositionForFilter(group[0]);
            assertArrayEquals(group, new Object[]{group[0], a.position, a.position2, a.position3});
            assertEquals(0, a.baseId);
        }
        // A slot paired with itself has no line, so lineExists returns -1.
        assertEquals(-1, formation("5-2-1-2").lineExists(2, 2));
    }
}

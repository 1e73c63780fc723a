/*
 * Opens gold packs through the pack screen and checks duplicate marking, selling duplicates for
 * coins, and the growth of ALLESPIELER.myCards. The first test opens packs until one holds a card
 * already owned, then sells the duplicates and returns to the pack list. The second test checks
 * that leaving after opening a pack adds nothing further. item() binds a recycler row directly,
 * and find() locates a view by its exact text.
 */
package com.solvoza.draft20simulator.OpenPacks;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Coins;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.NumberFormat;
import java.util.ArrayList;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class OpenPacksTest {
    @Test
    public void packsAreOpenedUntilOneHoldsDuplicatesWhichAreSold() {
        MainActivity a = Launcher.start();
        a.findViewById(R.id.btn_packs).performClick();
        ShadowLooper.idleMainLooper();
        ArrayList<Integer> owned;
        int dups = 0, sum = 0;
        RecyclerView grid;
        Coins coins = new Coins();
        int coinsBefore = coins.getCoins(a);
        // Each round copies the owned ids before opening, so duplicates are judged against the
        // cards owned before this pack.
        do {
            owned = new ArrayList<>(ALLESPIELER.myCards);
            int cards = Integer.parseInt(a.cards_tv.getText().toString());
            // From the second round on, the pack view is still showing, and its OPEN button leads
            // back to the pack list before the next purchase.
            if (owned.size() > 0) {
                assertEquals("OPEN", ((CustomButton) a.findViewById(R.id.opendup)).getTextView().getText().toString());
                ((CustomButton) a.findViewById(R.id.opendup)).performClick();
                ShadowLooper.idleMainLooper();
            }
            ((View) find(a.getWindow().getDecorView(), "GOLD").getParent()).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(a.konfetti.isActive());
            assertEquals(cards + 9, Integer.parseInt(a.cards_tv.getText().toString()));
            grid = (RecyclerView) a.findViewById(R.id.currentPackRv);
            for (int i = 0; i < 9; i++) {
                Player p = a.currentPackList.get(i);
                boolean dup = owned.contains(p.getId());
                assertTrue(p.getColorId() == 0 || p.getColorId() == 1);
                // A card already owned is flagged 4 and shows its duplicate marker; new cards are
                // flagged 0 and their marker is invisible.
                assertEquals(dup ? 4 : 0, a.duplicateFlags[i]);
                assertEquals(dup ? View.VISIBLE : View.INVISIBLE, item(grid, i).findViewById(R.id.pack_duplicate).getVisibility());
                assertTrue(ALLESPIELER.myCards.contains(p.getId()));
                if (dup) {
                    dups++;
                    sum += coins.getPlayerValue(p.getRating());
                }
            }
            // Only new ids are added to myCards, so it grows by nine minus the duplicates.
            assertEquals(owned.size() + 9 - dups, ALLESPIELER.myCards.size());
        } while (dups == 0 && owned.size() < 300);

        CustomButton opendup = (CustomButton) a.findViewById(R.id.opendup);
        assertEquals("DUPLICATES", opendup.getTextView().getText().toString());
        opendup.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog lists each duplicate once, and its price is the sum of getPlayerValue over
        // their ratings, formatted in the default locale.
        assertEquals(dups, ((RecyclerView) dialog.findViewById(R.id.rv_duplicatesdialog)).getAdapter().getItemCount());
        CustomButton price = (CustomButton) dialog.findViewById(R.id.price_btn);
        assertEquals(NumberFormat.getInstance().format(sum), price.getTextView().getText().toString());
        price.performClick();
        assertEquals(coinsBefore + sum, coins.getCoins(a));
        // After selling, the grid keeps only the new cards, with no duplicate markers.
        assertEquals(9 - dups, grid.getAdapter().getItemCount());
        for (int i = 0; i < 9 - dups; i++) {
            View card = item(grid, i);
            assertFalse(owned.contains(((SmallCard) card.findViewById(R.id.pack_card)).getPlayer().getId()));
            assertEquals(View.INVISIBLE, card.findViewById(R.id.pack_duplicate).getVisibility());
        }

        assertEquals("OPEN", opendup.getTextView().getText().toString());
        opendup.performClick();
        ShadowLooper.idleMainLooper();
        // OPEN now closes the pack view and shows the pack list, which includes a LEGEND entry.
        assertNull(a.findViewById(R.id.currentPackRv));
        assertNotNull(find(a.getWindow().getDecorView(), "LEGEND"));

        // The owned cards are kept: started again, the bar counts them.
        int ownedCards = ALLESPIELER.myCards.size();
        // A second start rereads the saved cards, so the bar shows the owned count.
        assertEquals(ownedCards + "", Launcher.start().cards_tv.getText().toString());
    }

    @Test
    public void backAfterOpenLeadsToTheMenuAndAddsNoCards() {
        MainActivity a = Launcher.start();
        a.findViewById(R.id.btn_packs).performClick();
        ShadowLooper.idleMainLooper();
        ((View) find(a.getWindow().getDecorView(), "GOLD").getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // Cards are counted when the pack opens, so leaving by back must not add more.
        String cards = a.cards_tv.getText().toString();
        a.findViewById(R.id.opendup).performClick();
        ShadowLooper.idleMainLooper();
        a.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNotNull(a.findViewById(R.id.btn_packs));
        assertEquals(cards, a.cards_tv.getText().toString());
    }

    static View item(RecyclerView rv, int i) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // A fresh holder bound to position i, so any position can be read whether or not it is
        // laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    static View find(View v, String text) {
        // Searches the tree depth-first and returns the first TextView whose text equals the given
        // one, or null.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}

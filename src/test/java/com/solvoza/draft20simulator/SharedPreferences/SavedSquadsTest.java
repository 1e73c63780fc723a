/*
 * Checks that squads saved from the squad builder are kept, listed again after a restart, loaded
 * back into the builder and deleted. saveSquad sets the formation and eleven consecutive players,
 * then saves them under a name through the save dialog. Launcher.start clears the static lists, so
 * the second start must reread everything.
 */
package com.solvoza.draft20simulator.SharedPreferences;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Launcher;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SavedSquadsTest {

    void saveSquad(MainActivity activity, String formation, int firstCard, String name) {
        activity.currentFormation = formation;
        // Players firstCard to firstCard + 10 of the loaded list fill the eleven slots in order.
        for (int slot = 0; slot < 11; slot++) activity.squadList.set(slot, ALLESPIELER.ALLESPIELER.get(firstCard + slot));
        activity.changeFragment("squadBuilder");
        ShadowLooper.idleMainLooper();
        activity.save_iv.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void savedSquadsSurviveARestartOpenAndDelete() throws IOException {
        MainActivity activity = Launcher.start();
        saveSquad(activity, "4-4-2", 0, "First");
        saveSquad(activity, "3-5-2", 20, "Second");

        activity = Launcher.start();
        LinearLayout list = activity.menu_fragment3_myClub.getView().findViewById(R.id.squads_list);
        assertEquals(2, list.getChildCount());
        View second = null;
        View first = null;
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            String text = ((TextView) row.findViewById(R.id.squad_tv)).getText().toString();
            // Row text begins with the name, three spaces and the formation.
            if (text.startsWith("Second   3-5-2")) second = row;
            if (text.startsWith("First   4-4-2")) first = row;
        }
        // Squads are listed in the order they were saved.
        assertEquals(first, list.getChildAt(0));
        // Throws if a reread squad cannot be written by Java serialization.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(ALLESPIELER.SQUADS.get(0));

        // Tapping a row's text loads that squad's formation and players into the builder.
        second.findViewById(R.id.squad_tv).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("3-5-2", activity.currentFormation);
        for (int slot = 0; slot < 11; slot++) {
            assertEquals(ALLESPIELER.ALLESPIELER.get(20 + slot).getId(), activity.squadList.get(slot).getId());
        }

        // Deleting removes the row at once and lowers the stored squadCount to 1; reading the
        // squads back gives only Second, with player 20 in the first slot.
        first.findViewById(R.id.squad_delete).performClick();
        assertEquals(1, list.getChildCount());
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("dateienfut", Context.MODE_PRIVATE).getInt("squadCount", 0));
        SharedPrefsSquadBuilder prefs = new SharedPrefsSquadBuilder(activity);
        prefs.alleSquadsAuslesen();
        assertEquals("Second", prefs.getAllSquadList().get(0).getSquadName());
        Player keeper = prefs.getAllSquadList().get(0).getPlayers().get(0);
        assertEquals(ALLESPIELER.ALLESPIELER.get(20).getId(), keeper.getId());
    }
}

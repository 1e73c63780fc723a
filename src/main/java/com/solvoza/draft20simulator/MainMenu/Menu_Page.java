/*
 * Serves as all three menu pages, each inflating the layout id stored in its arguments. Each
 * layout holds only some of the known buttons, so every lookup is null-checked; a tap leads to
 * another screen through MainActivity.changeFragment. The draft button first builds the draft data
 * from the squad builder's current squad and draws four random games. The page whose layout has
 * squads_list also lists the saved squads. These are read from preferences only while
 * ALLESPIELER.SQUADS is null, then kept there for later lists.
 */
package com.solvoza.draft20simulator.MainMenu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.Squad;
import com.solvoza.draft20simulator.Draft.DraftSummaryData;
import com.solvoza.draft20simulator.Draft.GameHelper;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.SharedPreferences.SharedPrefsSquadBuilder;

import java.util.ArrayList;

/**
 * One page of the menu's pager, a layout each: MULTIPLAYER, SINGLE PLAYER and MY CLUB with the
 * saved squads.
 */
public class Menu_Page extends Fragment implements View.OnClickListener {
    LinearLayout squadsList;

    /**
     * The layout id goes into the arguments rather than a field, so a page recreated by the system
     * inflates the same layout.
     */
    public static Menu_Page newInstance(int layout) {
        Menu_Page page = new Menu_Page();
        Bundle args = new Bundle();
        args.putInt("layout", layout);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getArguments().getInt("layout"), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A button missing from this page's layout is skipped.
        for (int id : new int[]{R.id.btn_online, R.id.btn_draft, R.id.btn_squadbuilder, R.id.btn_packs}) {
            View button = view.findViewById(id);
            if (button != null) button.setOnClickListener(this);
        }
        squadsList = view.findViewById(R.id.squads_list);
        // Only the MY CLUB layout has this list.
        if (squadsList != null) showSquads();
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) getActivity();
        switch (v.getId()) {
            case R.id.btn_online:
                activity.changeFragment("onlineDraftMenu");
                break;
            case R.id.btn_squadbuilder:
                activity.changeFragment("squadBuilder");
                break;
            case R.id.btn_packs:
                activity.changeFragment("openPacks");
                break;
            case R.id.btn_draft:
                // Empty slots are nulls in squadList and are left out, so the draft may have fewer
                // than 11 players.
                ArrayList<Player> drafted = new ArrayList<>();
                for (Player player : activity.squadList) {
                    if (player != null) drafted.add(player);
                }
                // Uses the rating and chemistry the squad builder recorded last, not values
                // computed from drafted.
                activity.draftSummaryData = new DraftSummaryData(drafted, Math.round(activity.rating), activity.chemistry);
                activity.the4Games = new ArrayList<>();
                GameHelper gameHelper = new GameHelper();
                // Games numbered 1 to 4, in play order.
                for (int n = 1; n <= 4; n++) activity.the4Games.add(gameHelper.getRandomGame(activity, n));
                // Reset so the overview shows no scores and offers game 1.
                activity.gameCount = 0;
                activity.changeFragment("playDraftOverview");
                break;
        }
    }

    /**
     * Lists the saved squads; a tap opens one in the squad builder, DELETE removes it.
     */
    void showSquads() {
        final SharedPrefsSquadBuilder prefs = new SharedPrefsSquadBuilder(getActivity());
        // The squads are read from preferences only the first time; later lists reuse the shared
        // field.
        if (ALLESPIELER.SQUADS == null) {
            prefs.alleSquadsAuslesen();
            ALLESPIELER.SQUADS = prefs.getAllSquadList();
        }
        // Cleared first because a delete calls this again to rebuild the list.
        squadsList.removeAllViews();
        for (int i = 0; i < ALLESPIELER.SQUADS.size(); i++) {
            final Squad squad = ALLESPIELER.SQUADS.get(i);
            // The row's index is captured for the delete button; it is only valid until the list
            // changes, which is why the list is rebuilt after each delete.
            final int index = i;
            View row = getLayoutInflater().inflate(R.layout.squad_row, squadsList, false);
            ((TextView) row.findViewById(R.id.squad_tv)).setText(squad.getSquadName() + "   " + squad.getFormation()
                    + "   RAT " + squad.getRating() + "   CHEM " + squad.getChemistry());
            row.findViewById(R.id.squad_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity activity = (MainActivity) getActivity();
                    // Copied so edits in the builder do not change the listed squad.
                    activity.squadList = new ArrayList<>(squad.getPlayers());
                    activity.currentFormation = squad.getFormation();
                    activity.changeFragment("squadBuilder");
                }
            });
            row.findViewById(R.id.squad_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the squad by its position, then rebuilds the rows from
                    // ALLESPIELER.SQUADS.
                    prefs.removeSquad(index);
                    showSquads();
                }
            });
            squadsList.addView(row);
        }
    }
}

/*
 * The three spinners use one Filter listener class that reruns filterPlayers. The grid's adapter
 * reads filteredPlayers, which filterPlayers clears, refills, sorts and announces in place. The
 * league spinner also swaps the club spinner's items before filtering, so a club can only be
 * chosen within a chosen league. A tap writes the player into MainActivity.squadList and then
 * shows the squad builder again.
 */
package com.solvoza.draft20simulator.SquadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.League;
import com.solvoza.draft20simulator.Classes.LeaguesHelper;
import com.solvoza.draft20simulator.Classes.Nation;
import com.solvoza.draft20simulator.Classes.NationsHelper;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Shows the players of MainActivity.position, position2 and position3, best rating first, narrowed
 * by league, club and nation. A tap puts the player into the squad builder's slot clickedPosSquad.
 */
public class FilterPlayers_Fragment extends Fragment {
    Spinner leagueSpinner, clubSpinner, nationSpinner;
    RecyclerView recyclerView;
    /**
     * Loaded once per fragment; the league spinner's entry i is entry i - 1 of this list, both in
     * filterPlayers and in the club lookup.
     */
    ArrayList<League> leagues = new LeaguesHelper().getAlleLeagues();
    /**
     * The adapter reads this list, so it is changed in place and never replaced.
     */
    ArrayList<Player> filteredPlayers = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.filter_players, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("filterPlayers");
        leagueSpinner = view.findViewById(R.id.filter_league);
        clubSpinner = view.findViewById(R.id.filter_club);
        nationSpinner = view.findViewById(R.id.filter_nation);
        recyclerView = view.findViewById(R.id.filter_rv);

        // Each spinner gets its "ALL" item at index 0, ahead of the names.
        ArrayList<String> leagueNames = new ArrayList<>();
        for (League league : leagues) leagueNames.add(league.getLigaName());
        leagueSpinner.setAdapter(spinnerAdapter("ALL LEAGUES", leagueNames));
        // Holds only "ALL CLUBS" until a league is chosen.
        clubSpinner.setAdapter(spinnerAdapter("ALL CLUBS", new ArrayList<String>()));
        ArrayList<String> nationNames = new ArrayList<>();
        for (Nation nation : new NationsHelper().getAlleNations()) nationNames.add(nation.getNation_name());
        nationSpinner.setAdapter(spinnerAdapter("ALL NATIONS", nationNames));

        // Three cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The inflated root is treated as a SmallCard both here and in onBindViewHolder,
                // so the root of filter_card must be one.
                View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_card, parent, false);
                card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        // clickedPosSquad is a 1-based slot, e.g. slot 4 writes index 3; the
                        // player is taken from the tapped card, so it is the one bound to it last.
                        mainActivity.squadList.set(mainActivity.clickedPosSquad - 1, ((SmallCard) v).getPlayer());
                        mainActivity.changeFragment("squadBuilder");
                    }
                });
                return new RecyclerView.ViewHolder(card) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((SmallCard) holder.itemView).setUpCard(filteredPlayers.get(position), -1);
            }

            @Override
            public int getItemCount() {
                return filteredPlayers.size();
            }
        });

        // A league choice offers that league's clubs; "ALL LEAGUES" offers none.
        leagueSpinner.setOnItemSelectedListener(new Filter() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Entry 0 gives an empty club list; entry 3 gives the clubs of leagues entry 2.
                List<String> clubs = position == 0 ? new ArrayList<String>() : leagues.get(position - 1).getClubsDerLiga();
                clubSpinner.setAdapter(spinnerAdapter("ALL CLUBS", clubs));
                // super filters after the new club adapter is set, and setting an adapter moves
                // the club selection to its first item, "ALL CLUBS", so the club test is skipped.
                super.onItemSelected(parent, view, position, id);
            }
        });
        clubSpinner.setOnItemSelectedListener(new Filter());
        nationSpinner.setOnItemSelectedListener(new Filter());
        // Fills the grid at once instead of waiting for a spinner callback.
        filterPlayers();
    }

    ArrayAdapter<String> spinnerAdapter(String all, List<String> names) {
        ArrayList<String> items = new ArrayList<>();
        items.add(all);
        items.addAll(names);
        // simple_spinner_item is used for the closed spinner and the dropdown layout for the open
        // list.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    class Filter implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            filterPlayers();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Entry 0 of each spinner means no restriction. A null position2 or position3 matches no one.
     */
    void filterPlayers() {
        MainActivity mainActivity = (MainActivity) getActivity();
        // Read once for the loop; clubs and nations are matched by name against the selected
        // String.
        int league = leagueSpinner.getSelectedItemPosition();
        filteredPlayers.clear();
        for (Player player : ALLESPIELER.ALLESPIELER) {
            // A player is kept only if every test passes, and a spinner at index 0 skips its test.
            if ((player.getPosition().equals(mainActivity.position) || player.getPosition().equals(mainActivity.position2) || player.getPosition().equals(mainActivity.position3))
                    && (league == 0 || player.getLeagueid() == leagues.get(league - 1).getLeagueId())
                    && (clubSpinner.getSelectedItemPosition() == 0 || player.getClub().equals(clubSpinner.getSelectedItem()))
                    && (nationSpinner.getSelectedItemPosition() == 0 || player.getNation().equals(nationSpinner.getSelectedItem()))) {
                filteredPlayers.add(player);
            }
        }
        Collections.sort(filteredPlayers, new Comparator<Player>() {
            @Override
            public int compare(Player a, Player b) {
                // Sorts by descending rating, e.g. a at 85 and b at 90 gives 5, so b comes first.
                return b.getRating() - a.getRating();
            }
        });
        // Redraws the whole grid, since the list was rebuilt.
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}

/*
 * FORMATIONS serves two roles: its strings fill the list and are stored in
 * MainActivity.currentFormation, and online drafts pass an index into it. Changing the order
 * therefore changes which formation a drafted or sent index names. A tap stores the string before
 * switching fragments, so the squad builder finds the formation in place.
 */
package com.solvoza.draft20simulator.SquadBuilder;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solvoza.draft20simulator.MainMenu.MainActivity;

/**
 * Lists the formations; a tap opens the squad builder in that formation.
 */
public class PickSquad_Fragment extends Fragment {

    /**
     * Spelled and ordered as SquadBuild_Fragment.getLayoutId's cases.
     */
    public static final String[] FORMATIONS = {"4-3-3", "4-3-3 (2)", "4-3-3 (3)", "4-3-3 (4)", "4-3-3 (5)", "4-3-2-1", "3-4-1-2", "3-5-2",
            "3-4-2-1", "3-4-3", "4-1-2-1-2", "4-1-2-1-2 (2)", "4-3-1-2", "4-1-4-1", "4-2-3-1", "4-2-3-1 (2)", "4-2-2-2", "4-4-2", "4-4-2 (2)",
            "4-4-1-1", "4-5-1", "4-5-1 (2)", "5-3-2", "5-2-1-2", "5-2-2-1"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(getActivity());
        // The adapter shows FORMATIONS in array order, so the clicked position is the array index.
        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, FORMATIONS));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((MainActivity) getActivity()).currentFormation = FORMATIONS[position];
                ((MainActivity) getActivity()).changeFragment("squadBuilder");
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("pickSquad");
    }
}

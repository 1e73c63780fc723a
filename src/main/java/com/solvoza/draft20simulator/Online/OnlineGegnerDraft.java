package com.solvoza.draft20simulator.Online;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.SquadBuilder.PickSquad_Fragment;
import com.solvoza.draft20simulator.SquadBuilder.SquadBuild_Fragment;

/**
 * The opponent's tab: the draft's formation in the squad builder's layout, filled with the
 * opponent's picks as they arrive. The user's own squad and formation stay untouched.
 */
public class OnlineGegnerDraft extends SquadBuild_Fragment {
    Player[] picks = new Player[11];

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) getActivity();
        // getLayoutId and init read the formation from MainActivity; the draft's is set only meanwhile.
        String ownFormation = activity.currentFormation;
        activity.currentFormation = PickSquad_Fragment.FORMATIONS[activity.playOnlineHelper.draftObject.getIndexFormation()];
        View view = inflater.inflate(getLayoutId(), container, false);
        init(view);
        activity.currentFormation = ownFormation;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.formation_holder).setOnClickListener(null);
        for (int i = 0; i < picks.length; i++) {
            if (picks[i] != null) placePlayer(i + 1, picks[i]);
        }
        initLinks();
    }

    void placePlayer(int slot, Player player) {
        picks[slot - 1] = player;
        if (sCardsList != null) sCardsList.get(slot - 1).getSmallCard().setUpCard(player, slot);
    }
}

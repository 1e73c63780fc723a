/*
 * Builds the two pack lists from ALLESPIELER each time the view is created and adds one button per
 * pack to the root view. openPack leaves its result in MainActivity: currentPackList, with
 * duplicateFlags at matching indexes. It also updates the owned ids in ALLESPIELER.myCards and in
 * preferences before switching fragments.
 */
package com.solvoza.draft20simulator.OpenPacks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Confetti;
import com.solvoza.draft20simulator.Classes.Pack;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The packs on offer. A tap opens nine different random cards of that pack and shows them on
 * currentPack.
 */
public class OpenPacks_Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.open_packs, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("openPacks");

        ArrayList<Player> gold = new ArrayList<>();
        ArrayList<Player> icons = new ArrayList<>();
        for (Player player : ALLESPIELER.ALLESPIELER) {
            // A card can land in both lists: gold is chosen by color id 0 or 1, legend by league
            // alone.
            if (player.getColorId() == 0 || player.getColorId() == 1) {
                gold.add(player);
            }
            if (player.getLeague().equals("Icons")) {
                icons.add(player);
            }
        }

        // The layout's root must be a ViewGroup; the buttons are appended after any children it
        // already has.
        ViewGroup packsHolder = (ViewGroup) view;
        for (final Pack pack : new Pack[]{new Pack("GOLD", gold), new Pack("LEGEND", icons)}) {
            CustomButton packButton = (CustomButton) LayoutInflater.from(getActivity()).inflate(R.layout.pack_button, packsHolder, false);
            packButton.setText(pack.getName());
            packButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPack(pack);
                }
            });
            packsHolder.addView(packButton);
        }
    }

    void openPack(Pack pack) {
        MainActivity mainActivity = (MainActivity) getActivity();
        // The shuffle works on a copy, so the pack's own list keeps its order; a pack with fewer
        // than nine cards throws at subList.
        ArrayList<Player> cards = new ArrayList<>(pack.getPlayerArrayList());
        Collections.shuffle(cards);
        // Copied out of the subList so the result doesn't refer to the whole shuffled list.
        mainActivity.currentPackList = new ArrayList<>(cards.subList(0, 9));
        mainActivity.duplicateFlags = new int[9];

        // 4 flags a card already owned; the others become owned now.
        for (int i = 0; i < 9; i++) {
            int id = mainActivity.currentPackList.get(i).getId();
            // A duplicate isn't added again, so each id appears once in myCards.
            if (ALLESPIELER.myCards.contains(id)) {
                mainActivity.duplicateFlags[i] = 4;
            } else {
                ALLESPIELER.myCards.add(id);
            }
        }
        // Saved at once with commit, as ids joined by commas, e.g. 12 and 40 become "12,40".
        mainActivity.getSharedPreferences("dateienfut", Context.MODE_PRIVATE).edit().putString("myCards", TextUtils.join(",", ALLESPIELER.myCards)).commit();

        // The quality key is the pack's name in lower case, e.g. GOLD -> "gold".
        new Confetti().startConfetti(mainActivity.konfetti, pack.getName().toLowerCase(), 2000);
        mainActivity.changeFragment("currentPack");
    }
}

/*
 * Builds on the opponent view's layout and its pick storage. super.onCreateView inflates the
 * draft's formation, and only while the shared draft object still has no slots, as for the match's
 * creator, this side fills them and sends them. onViewCreated then wires each slot card to a
 * dialog of that slot's cards, looked up by the same 1-based slot number in the draft's list. A
 * chosen card goes through placePlayer, the chemistry recount and PlayOnlineHelper.sendPick, in
 * that order.
 */
package com.solvoza.draft20simulator.Online;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.MainMenu.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * MY DRAFT: a tap on an empty card shows that slot's five cards, and the one picked is placed and
 * sent to the opponent. For the one who made the match it first fills the draft's slots, five
 * different cards of the slot's position group each, no card twice, and sends the draft.
 */
public class OnlineDraft extends OnlineGegnerDraft {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MainActivity activity = (MainActivity) getActivity();
        // A draft built from the opponent's message already has its slots, so filling and sending
        // happen only while the list is empty; a view made again after that keeps the list as it
        // is.
        if (activity.playOnlineHelper.draftObject.getOnlineFivePlayersArrayList().isEmpty()) {
            ArrayList<Player> cards = new ArrayList<>(ALLESPIELER.ALLESPIELER);
            // One shuffle serves all slots, and each card taken is removed through the iterator,
            // so no card lands in two slots; a slot gets fewer than five cards if its group runs
            // out of remaining cards.
            Collections.shuffle(cards);
            for (String positionName : currentPositionNames) {
                // The group is read from activity.position, position2 and position3 after this
                // call for the slot's name, so these two steps must stay in this order.
                setPositionForFilter(positionName);
                List<String> group = Arrays.asList(activity.position, activity.position2, activity.position3);
                ArrayList<Player> five = new ArrayList<>();
                for (Iterator<Player> it = cards.iterator(); it.hasNext() && five.size() < 5; ) {
                    Player card = it.next();
                    if (group.contains(card.getPosition())) {
                        five.add(card);
                        it.remove();
                    }
                }
                // Slots are appended in currentPositionNames order, so list index 0 is slot 1.
                activity.playOnlineHelper.draftObject.getOnlineFivePlayersArrayList().add(new OnlineFivePlayers(five));
            }
            // Sent only after every slot is added, since sendDraft serializes the whole list.
            activity.playOnlineHelper.sendDraft();
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < sCardsList.size(); i++) {
            // Slots are 1-based: card i serves slot i + 1 and reads list entry slot - 1.
            final int slot = i + 1;
            sCardsList.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored once myPosition is no longer -1, so a slot's choice is
                    // shown only while its card is empty.
                    if (sCardsList.get(slot - 1).getSmallCard().myPosition != -1) return;
                    LinearLayout row = new LinearLayout(getActivity());
                    // 120 dp in pixels, e.g. 240 at density 2.0.
                    int cardHeight = (int) (120 * getResources().getDisplayMetrics().density);
                    // The dialog is made before its cards so that each card's listener can dismiss
                    // it; cards added to row after show() still appear, because row is the
                    // dialog's content.
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(row).show();
                    for (final Player player : ((MainActivity) getActivity()).playOnlineHelper.draftObject.getOnlineFivePlayersArrayList().get(slot - 1).getFivePlayers()) {
                        SmallCard card = new SmallCard(getActivity());
                        card.setUpCard(player, slot);
                        card.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Placing comes before sendPick because sendPick may count the
                                // eleventh pick and open the summary, which reads this squad's
                                // rating.
                                placePlayer(slot, player);
                                setCardChemLinksAllChemAndRating();
                                ((MainActivity) getActivity()).playOnlineHelper.sendPick(slot, player);
                            }
                        });
                        // Width 0 with weight 1 gives each offered card an equal share of the row.
                        row.addView(card, new LinearLayout.LayoutParams(0, cardHeight, 1));
                    }
                }
            });
        }
        // Counted after super has placed any stored picks, so a recreated view shows their
        // chemistry.
        setCardChemLinksAllChemAndRating();
    }
}

/*
 * Binds each player to a SmallCard, and the flag at the same index to the duplicate label;
 * duplicateFlags must be at least as long as players.
 */
package com.solvoza.draft20simulator.OpenPacks;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.R;

import java.util.ArrayList;

/**
 * The cards of a pack; a card whose flag at its index is 4 is marked as a duplicate.
 */
public class CurrentPackAdapter extends RecyclerView.Adapter<CurrentPackAdapter.ViewHolderKlasse> {
    ArrayList<Player> players;
    int[] duplicateFlags;

    public CurrentPackAdapter(ArrayList<Player> players, int[] duplicateFlags) {
        this.players = players;
        this.duplicateFlags = duplicateFlags;
    }

    @Override
    public ViewHolderKlasse onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderKlasse(LayoutInflater.from(parent.getContext()).inflate(R.layout.current_pack_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderKlasse holder, int position) {
        // Cards here fill no squad slot, so -1 is passed as the slot, as FilterPlayers_Fragment
        // also does.
        holder.smallCard.setUpCard(players.get(position), -1);
        // INVISIBLE keeps the label's space, so marked and unmarked items stay the same size; any
        // flag other than 4, such as the zeros DuplicateDialogAdapter passes, hides the label.
        holder.duplicate.setVisibility(duplicateFlags[position] == 4 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public class ViewHolderKlasse extends RecyclerView.ViewHolder {
        SmallCard smallCard;
        TextView duplicate;

        public ViewHolderKlasse(View itemView) {
            super(itemView);
            smallCard = itemView.findViewById(R.id.pack_card);
            duplicate = itemView.findViewById(R.id.pack_duplicate);
        }
    }
}

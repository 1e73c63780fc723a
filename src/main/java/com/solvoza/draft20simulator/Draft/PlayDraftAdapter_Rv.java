/*
 * Shows a match's goals in a RecyclerView, one row per goal. The list starts empty and grows only
 * through addGoal, which the play screen calls as its clock reaches each goal. Each row places the
 * scorer's card and a "minute' name" label on the home or away half and hides the other half. The
 * side comes from pairing the goal's isForMe with the game's isMeHome.
 */
package com.solvoza.draft20simulator.Draft;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solvoza.draft20simulator.Classes.Goal;
import com.solvoza.draft20simulator.CustomViews.AutoResizeTextView;
import com.solvoza.draft20simulator.CustomViews.SmallCard;
import com.solvoza.draft20simulator.R;

import java.util.ArrayList;

public class PlayDraftAdapter_Rv extends RecyclerView.Adapter<PlayDraftAdapter_Rv.ViewHolderKlasse>
{
    /**
     * Holds the goals revealed so far, in the order they were added, not the Game's full list.
     */
    ArrayList<Goal> goalArrayList = new ArrayList<>();
    /**
     * Only isMeHome is read from it, to pick each row's side.
     */
    Game game;

    public PlayDraftAdapter_Rv(Game game)
    {
        this.game = game;
    }

    @Override
    public ViewHolderKlasse onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.playdraft_row, null, false);
        return new ViewHolderKlasse(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderKlasse holder, int position)
    {

        // A goal lands on the home half when its team is the home team. A user goal with meHome
        // true goes home, and so does an opponent goal with meHome false; the other two cases go
        // away.
        if ((goalArrayList.get(position).isForMe() && game.isMeHome()) || !goalArrayList.get(position).isForMe() && !game.isMeHome())
        {
            //home stuff to be initiated

            holder.smallCardHome.setVisibility(View.VISIBLE);
            // Both halves are set on every bind because holders are recycled: a holder that last
            // showed an away goal must hide that half again.
            holder.homeTv.setVisibility(View.VISIBLE);
            holder.smallCardAway.setVisibility(View.INVISIBLE);
            holder.awayTv.setVisibility(View.INVISIBLE);

            holder.smallCardHome.setUpCard(goalArrayList.get(position).getScorer(), -1);
            // The label reads as the minute, an apostrophe, then the scorer's name, e.g. "57' "
            // followed by the name.
            holder.homeTv.setText(goalArrayList.get(position).getMinute() + "' " + goalArrayList.get(position).getScorer().getName());
        }

        else
        {
            //away stuff to be initiated

            holder.smallCardHome.setVisibility(View.INVISIBLE);
            holder.homeTv.setVisibility(View.INVISIBLE);

            holder.smallCardAway.setVisibility(View.VISIBLE);
            holder.awayTv.setVisibility(View.VISIBLE);

            holder.smallCardAway.setUpCard(goalArrayList.get(position).getScorer(), -1);
            holder.awayTv.setText(goalArrayList.get(position).getMinute() + "' " + goalArrayList.get(position).getScorer().getName());
        }

    }

    @Override
    public int getItemCount() {
        return goalArrayList.size();
    }

    void addGoal (Goal goal)
    {
        goalArrayList.add(goal);
        // The list only grows, and a full data-set change rebinds every visible row.
        this.notifyDataSetChanged();
    }

    public class ViewHolderKlasse extends RecyclerView.ViewHolder
    {
        SmallCard smallCardHome, smallCardAway;
        AutoResizeTextView homeTv, awayTv;
        Typeface typeface;

        public ViewHolderKlasse(View itemView) {
            super(itemView);

            smallCardHome = itemView.findViewById(R.id.scorer_playerhomesc);
            smallCardAway = itemView.findViewById(R.id.scorer_playerawayesc);
            homeTv = itemView.findViewById(R.id.name_home);
            awayTv = itemView.findViewById(R.id.name_away);


            // Each holder loads the condensed font from assets and uses it bold on both labels.
            typeface = Typeface.createFromAsset(itemView.getContext().getAssets(), "cond.otf");
            homeTv.setTypeface(typeface, Typeface.BOLD);
            awayTv.setTypeface(typeface, Typeface.BOLD);
        }
    }
}

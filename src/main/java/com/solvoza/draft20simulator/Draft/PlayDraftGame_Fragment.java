/*
 * Plays back the current game on screen. It reads the Game at gameCount - 1 from MainActivity's
 * the4Games and places the user's logo and the opponent's logo by the parity of gameCount. A
 * 15-second ValueAnimator then drives the clock from 0 to 90. On every frame, goals whose minute
 * has been reached are passed once to the adapter and bump the matching score label. When the
 * clock ends, the Finish button fades in and gets its click handler, which switches to the
 * overview. onDestroyView cancels the animator.
 */
package com.solvoza.draft20simulator.Draft;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.solvoza.draft20simulator.Classes.Goal;
import com.solvoza.draft20simulator.CustomViews.AutoResizeTextView;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import java.util.ArrayList;

public class PlayDraftGame_Fragment extends Fragment
{
    View view;
    ArrayList<Goal> goals;
    CustomButton finishGame;

    //tv + iv
    AutoResizeTextView minute, homeTv, awayTv;
    ImageView homeIv, awayIv;
    //recyclerview
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    PlayDraftAdapter_Rv adapter;
    boolean heim;
    Typeface typeface;
    /**
     * Holds the goals already shown, so a later frame does not show the same goal again.
     */
    ArrayList<Goal> goalsLoaded;
    ValueAnimator valueAnimator;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        ((MainActivity) getActivity()).setToolbar("playDraftGame");
        view = inflater.inflate(R.layout.playdraft_game, container, false);
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "cond.otf");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // gameCount is 1-based, so game 1 is index 0.
        goals = ((MainActivity) getActivity()).the4Games.get(((MainActivity) getActivity()).gameCount - 1).getGoals();
        //initilaize tv
        minute = view.findViewById(R.id.minuteDraft);
        homeTv = view.findViewById(R.id.home_tv);
        awayTv = view.findViewById(R.id.away_tv);
        awayIv = view.findViewById(R.id.away_iv);
        homeIv = view.findViewById(R.id.home_iv);
        homeTv.setTypeface(typeface, Typeface.BOLD);
        awayTv.setTypeface(typeface, Typeface.BOLD);
        minute.setTypeface(typeface, Typeface.BOLD);


        finishGame = view.findViewById(R.id.finishgame);
        // The button starts transparent and gets no click listener here; the listener is attached
        // only when the clock ends.
        finishGame.setAlpha(0f);
        finishGame.setText("FINISH");

        heim = false;
        // This uses the same parity rule as GameHelper: an odd gameCount puts the user on the home
        // side.
        if (((MainActivity) getActivity()).gameCount % 2 != 0)
        {
            heim = true;
        }

        if (heim)
        {
            // The user's side always shows the bundled logo, and the opponent's logo is loaded
            // from its club link with Picasso.
            homeIv.setImageResource(R.drawable.tapsoftvereinlogo);
            Picasso.get().load(((MainActivity) getActivity()).the4Games.get(((MainActivity) getActivity()).gameCount - 1).getClub_link()).into(awayIv);
        }

        else
        {
            awayIv.setImageResource(R.drawable.tapsoftvereinlogo);
            Picasso.get().load(((MainActivity) getActivity()).the4Games.get(((MainActivity) getActivity()).gameCount - 1).getClub_link()).into(homeIv);
        }

        //initialize rv
        recyclerView = view.findViewById(R.id.rv_playDraft);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        runAnimation(recyclerView);
        runGame();

    }

    private void runAnimation(RecyclerView recyclerView) {

        Context context = recyclerView.getContext();
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context, R.anim.rv_anim);

        // The adapter gets the same Game, so its home/away row choice matches the logos and score
        // labels set here.
        adapter = new PlayDraftAdapter_Rv(((MainActivity) getActivity()).the4Games.get(((MainActivity) getActivity()).gameCount - 1));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutAnimation(controller);
        // The adapter is still empty at this point; the layout animation is scheduled so rows
        // animate as they are laid out.
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();

    }

    void runGame()
    {

        // The clock sweeps minutes 0 to 90 over 15000 ms, about 167 ms per match minute on
        // average.
        valueAnimator = ValueAnimator.ofInt(0, 90);
        valueAnimator.setDuration(15000);
        goalsLoaded = new ArrayList<>();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation)
            {
                minute.setText(animation.getAnimatedValue() + "'");

                // ofInt makes the animated value an Integer, so this cast holds.
                int minuteAnimator = (int) animation.getAnimatedValue();

                for (final Goal goal : goals)
                {
                    // Each goal up to the current minute is checked separately, so a minute that a
                    // long frame skips still counts. goalsLoaded stops later frames adding it again.
                    if (goal.getMinute() <= minuteAnimator)
                    {
                        //to indicate that the goal has been loaded only once!
                        if (!goalsLoaded.contains(goal))
                        {


                            adapter.addGoal(goal);
                            //updateen des tvs
                            if ((heim && goal.isForMe()) || !heim && !goal.isForMe())
                            {
                                //home team score
                                increaseTvByOne(homeTv);
                            }

                            else
                            {
                                //away team scored
                                increaseTvByOne(awayTv);
                            }
                        }

                        // This runs on every frame after the goal's minute, so goalsLoaded
                        // collects repeats; only the contains check above depends on it.
                        goalsLoaded.add(goal);
                    }
                }
            }
        });

        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

                //set onclick listener for finish button!
                finishGame.animate().alpha(1f);
                finishGame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) getActivity()).changeFragment("playDraftOverview");
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        valueAnimator.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops further minute updates that would otherwise write to labels of a view
        // that no longer exists.
        valueAnimator.cancel();
    }

    /**
     * Counts goals with isForMe true; an empty list gives 0.
     */
    int getMyGoalsAmount(ArrayList<Goal> goalArrayList)
    {
        int result = 0;

        for (Goal goal : goalArrayList)
        {
            if (goal.isForMe())
            {
                result++;
            }
        }

        return result;

    }

    /**
     * Counts goals with isForMe false; an empty list gives 0.
     */
    int getGegnerGoalsAmount(ArrayList<Goal> goalArrayList)
    {
        int result = 0;

        for (Goal goal : goalArrayList)
        {
            if (!goal.isForMe())
            {
                result++;
            }
        }

        return result;

    }

    void increaseTvByOne (AutoResizeTextView tv)
    {
        // The label's current text must be a plain integer (e.g. "2" becomes "3"); any other text
        // makes Integer.valueOf throw NumberFormatException.
        int tvTextInt = Integer.valueOf(tv.getText().toString());
        tvTextInt++;

        tv.setText(tvTextInt + "");
    }

}

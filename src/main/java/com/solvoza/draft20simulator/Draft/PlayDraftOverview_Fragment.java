/*
 * Lists the four draft games as rows, built from MainActivity.the4Games. MainActivity.gameCount
 * decides which rows get a score and what the button does. Each tap raises gameCount and opens the
 * game screen, so the game about to be played already counts as played. When this screen shows
 * again, that game's row therefore carries its score.
 */
package com.solvoza.draft20simulator.Draft;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.squareup.picasso.Picasso;
import com.solvoza.draft20simulator.CustomViews.AutoResizeTextView;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

/**
 * The four draft games in order, with the score of each one played (home side first), and a
 * button that plays the next game or, after the fourth, leads back to the menu.
 */
public class PlayDraftOverview_Fragment extends Fragment {
    LinearLayout gamesHolder;
    CustomButton playNext;
    Typeface typeface;
    GameHelper gameHelper = new GameHelper();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.playdraft_overview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final MainActivity mainActivity = (MainActivity) getActivity();
        // Hides the menu tabs and the squad builder's bar items for this screen.
        mainActivity.setToolbar("playDraftOverview");
        typeface = Typeface.createFromAsset(mainActivity.getAssets(), "cond.otf");

        gamesHolder = view.findViewById(R.id.overview_games);
        // Rows are built afresh each time the view is created, so they reflect the current
        // gameCount.
        for (int i = 0; i < mainActivity.the4Games.size(); i++) {
            Game game = mainActivity.the4Games.get(i);
            View row = LayoutInflater.from(mainActivity).inflate(R.layout.playdraft_overview_row, gamesHolder, false);
            AutoResizeTextView club = row.findViewById(R.id.overview_club);
            AutoResizeTextView score = row.findViewById(R.id.overview_score);
            ImageView homeIv = row.findViewById(R.id.overview_home_iv);
            ImageView awayIv = row.findViewById(R.id.overview_away_iv);
            club.setTypeface(typeface, Typeface.BOLD);
            score.setTypeface(typeface, Typeface.BOLD);
            club.setText(game.getClub());

            // The user's own logo goes on the side they play, and the opponent's logo is loaded
            // into the other side.
            if (game.isMeHome()) {
                homeIv.setImageResource(R.drawable.tapsoftvereinlogo);
                Picasso.get().load(game.getClub_link()).into(awayIv);
            } else {
                awayIv.setImageResource(R.drawable.tapsoftvereinlogo);
                Picasso.get().load(game.getClub_link()).into(homeIv);
            }

            // gameCount is the number of games played, so game i (0-based) is played once it is
            // above i.
            if (mainActivity.gameCount > i) {
                // Both counts come from the same goals data of the game; only their order on
                // screen depends on isMeHome.
                int myGoals = gameHelper.getMyGoalsAmount(game.getGoals());
                int gegnerGoals = gameHelper.getGegnerGoalsAmount(game.getGoals());
                score.setText(game.isMeHome() ? myGoals + " - " + gegnerGoals : gegnerGoals + " - " + myGoals);
            }
            gamesHolder.addView(row);
        }

        playNext = view.findViewById(R.id.overview_btn);
        // E.g. gameCount 2 gives "PLAY GAME 3"; at 4 all games are played and the button reads
        // "MENU".
        playNext.setText(mainActivity.gameCount < 4 ? "PLAY GAME " + (mainActivity.gameCount + 1) : "MENU");
        playNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainActivity.gameCount < 4) {
                    // Incremented before switching, so gameCount never goes above 4.
                    mainActivity.gameCount++;
                    mainActivity.changeFragment("playDraftGame");
                } else {
                    // Pops the whole back stack, back to the menu below it.
                    mainActivity.changeFragment("menu");
                }
            }
        });
    }
}

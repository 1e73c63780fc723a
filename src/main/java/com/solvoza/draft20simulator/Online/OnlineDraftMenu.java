/*
 * Shows the online draft menu, with quick match, friend challenge and an invitations button, plus
 * the stored quick-draft record and an animated average squad rating. Each time its view is
 * created it replaces the activity's holder, own-draft, opponent-draft and summary fragments with
 * new instances, so a new online draft starts from fresh pages. All three buttons go through the
 * activity's playOnlineHelper, and only while a network connection is up; otherwise a toast asks
 * the user to check the connection.
 */
package com.solvoza.draft20simulator.Online;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvoza.draft20simulator.CustomViews.AutoResizeTextView;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.SharedPreferences.SharedPrefsQuickDraftRecord;

import java.util.ArrayList;

public class OnlineDraftMenu extends Fragment {

    View view;

    ProgressBar averagesquadrating;
    AutoResizeTextView averagesquadrating_tv, averagesquadrating_title, winstitle, lossestitle, drawstitle, wins, losses, draws;
    public ImageView challengefriends, startRandomMatch;

    Typeface cond;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across recreations, but onViewCreated still runs on each
        // return, so buttons, fonts and statistics are rebound every time.
        if(view == null) {
            view = inflater.inflate(R.layout.onlinedraftmenu_layout, container, false);
        }

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("onlineDraftMenu");


        startRandomMatch = view.findViewById(R.id.quickmatch_iv);
        challengefriends = view.findViewById(R.id.challengefriend_iv);

        ((MainActivity) getActivity()).onlineDraftHolder = new OnlineDraftHolder();
        ((MainActivity) getActivity()).onlineDraft = new OnlineDraft();
        ((MainActivity) getActivity()).onlineGegnerDraft = new OnlineGegnerDraft();
        ((MainActivity) getActivity()).onlineDraftSummaryFragment = new OnlineDraftSummaryFragment();

        startRandomMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    ((MainActivity) getActivity()).playOnlineHelper.startQuickGame();
                } else {
                    MainActivity.showToast("Check your internet connection", getActivity(), true);
                }

            }
        });

        // This listener and the one set next on the activity's save_iv toolbar icon use the same
        // network check; setting the icon's listener replaces whatever listener it had before.
        challengefriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    ((MainActivity) getActivity()).playOnlineHelper.invitePlayersOnClick();
                } else {
                    MainActivity.showToast("Check your internet connection", getActivity(), true);
                }
            }
        });

        ((MainActivity) getActivity()).save_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isNetworkAvailable()) {
                    ((MainActivity) getActivity()).playOnlineHelper.seeInvitationsOnClick();
                } else {
                    MainActivity.showToast("Check your internet connection", getActivity(), true);
                }
            }
        });

        averagesquadrating = view.findViewById(R.id.averagesquadratingprogress);
        averagesquadrating_tv = view.findViewById(R.id.squadratingtv);
        averagesquadrating_title = view.findViewById(R.id.squadratingtitle);
        winstitle = view.findViewById(R.id.winstitleqd);
        wins = view.findViewById(R.id.winsqd);
        drawstitle = view.findViewById(R.id.drawstitleqd);
        draws = view.findViewById(R.id.drawsqd);
        lossestitle = view.findViewById(R.id.lossestitleqd);
        losses = view.findViewById(R.id.lossesqd);

        cond = Typeface.createFromAsset(getActivity().getAssets(), "cond.otf");
        averagesquadrating_title.setTypeface(cond);
        averagesquadrating_tv.setTypeface(cond, Typeface.BOLD);
        winstitle.setTypeface(cond, Typeface.BOLD);
        wins.setTypeface(cond);
        lossestitle.setTypeface(cond, Typeface.BOLD);
        losses.setTypeface(cond);
        drawstitle.setTypeface(cond, Typeface.BOLD);
        draws.setTypeface(cond);

        SharedPrefsQuickDraftRecord prefsQuickDraftRecord = new SharedPrefsQuickDraftRecord();
        // The record is read as three counts in the order wins, draws, losses, matching the labels
        // they fill.
        int[] results = prefsQuickDraftRecord.getQuickDraftRecord(getActivity());
        wins.setText(results[0] + "");
        draws.setText(results[1] + "");
        losses.setText(results[2] + "");

        // The stored ratings are copied into a local list and summed as a float.
        ArrayList<Integer> ratings = new ArrayList<>();
        ratings.addAll(prefsQuickDraftRecord.readDraftRatings(getActivity()));
        float rating=0;
        for(int z=0; z<ratings.size();z++) {
            rating = rating + ratings.get(z);
        }

        // The mean of the stored ratings is rounded for the bar. Example: 80, 85 and 89 sum to
        // 254, average 84.67, rounded to 85. With no stored ratings, 0/0 gives NaN and
        // Math.round(NaN) is 0, so the bar animates to 0.
        float average = rating / ratings.size();
        animateProgressbar(averagesquadrating, averagesquadrating_tv, Math.round(average));

    }

    /**
     * True only when the system reports an active network that is connected; getActiveNetworkInfo
     * returns null when there is none.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Counts from 0 up to value over one second and writes each intermediate integer to both the
     * bar's progress and zugehoerigeTv, so label and bar stay in step. Example: value 85 ends with
     * the bar at 85 and the text "85".
     */
    void animateProgressbar(final ProgressBar progressBar, final TextView zugehoerigeTv, int value) {
        final ValueAnimator animator = ValueAnimator.ofInt(0, value);

        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressBar.setProgress((Integer) animation.getAnimatedValue());
                zugehoerigeTv.setText("" + animation.getAnimatedValue());
            }
        });

        animator.start();

    }

}

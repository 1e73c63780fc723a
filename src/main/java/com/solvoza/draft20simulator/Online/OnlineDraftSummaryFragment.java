/*
 * Reads both squads from the activity's two draft fragments and compares rating plus chemistry. It
 * writes the outcome through SharedPrefsQuickDraftRecord and fills three text views; the back
 * button returns to the online menu.
 */
package com.solvoza.draft20simulator.Online;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.SharedPreferences.SharedPrefsQuickDraftRecord;

/**
 * Both drafted squads' rating and chemistry; the higher rating plus chemistry wins. The result and
 * the user's rating are stored once, when the view is first made.
 */
public class OnlineDraftSummaryFragment extends Fragment {
    View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in a field, so a second onCreateView on the same fragment returns it
        // without counting or storing the result again.
        if (view == null) {
            view = inflater.inflate(R.layout.onlinedraft_summary, container, false);
            MainActivity activity = (MainActivity) getActivity();
            // getRatingOfSquad is rounded to the nearest whole number, e.g. 83.5 becomes 84, and
            // the rounded value is both shown and stored.
            int myRating = Math.round(activity.onlineDraft.getRatingOfSquad());
            // The chemistry is the return value of this call, which also recomputes the links on
            // that fragment.
            int myChemistry = activity.onlineDraft.setCardChemLinksAllChemAndRating();
            int opponentsRating = Math.round(activity.onlineGegnerDraft.getRatingOfSquad());
            int opponentsChemistry = activity.onlineGegnerDraft.setCardChemLinksAllChemAndRating();
            // 0 win, 1 draw, 2 loss, the order of the stored record
            int result = Integer.compare(opponentsRating + opponentsChemistry, myRating + myChemistry) + 1;
            // Example: mine 84 + 95 = 179 and the opponent's 83 + 100 = 183; Integer.compare(183,
            // 179) is 1, so result is 2, a loss, and its text is entry 2 of the array below.
            SharedPrefsQuickDraftRecord record = new SharedPrefsQuickDraftRecord();
            record.addResult(activity, result);
            record.addDraftRating(activity, myRating);
            ((TextView) view.findViewById(R.id.result_tv)).setText(new String[]{"YOU WIN", "DRAW", "YOU LOSE"}[result]);
            ((TextView) view.findViewById(R.id.mysquad_tv)).setText("MY DRAFT: RATING " + myRating + ", CHEMISTRY " + myChemistry);
            ((TextView) view.findViewById(R.id.opponentsquad_tv)).setText(activity.opponentsName + ": RATING " + opponentsRating + ", CHEMISTRY " + opponentsChemistry);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("onlineDraftSummary");
        view.findViewById(R.id.backtoonline_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).changeFragment("onlineDraftMenu");
            }
        });
    }
}

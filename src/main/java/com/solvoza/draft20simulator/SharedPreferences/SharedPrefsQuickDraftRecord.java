package com.solvoza.draft20simulator.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The online draft's record in the "dateienfut" preferences: "qdResult0".."qdResult2" count wins,
 * draws and losses; "qdRatingCount" ratings of the user's drafts are under "qdRating<n>".
 */
public class SharedPrefsQuickDraftRecord {

    public int[] getQuickDraftRecord(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
        return new int[]{sp.getInt("qdResult0", 0), sp.getInt("qdResult1", 0), sp.getInt("qdResult2", 0)};
    }

    /**
     * result is 0 for a win, 1 for a draw and 2 for a loss.
     */
    public void addResult(Context ctx, int result) {
        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
        sp.edit().putInt("qdResult" + result, sp.getInt("qdResult" + result, 0) + 1).apply();
    }

    public ArrayList<Integer> readDraftRatings(Context ctx) {
        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
        ArrayList<Integer> ratings = new ArrayList<>();
        for (int n = 0; n < sp.getInt("qdRatingCount", 0); n++) {
            ratings.add(sp.getInt("qdRating" + n, 0));
        }
        return ratings;
    }

    public void addDraftRating(Context ctx, int rating) {
        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
        int count = sp.getInt("qdRatingCount", 0);
        sp.edit().putInt("qdRating" + count, rating).putInt("qdRatingCount", count + 1).apply();
    }
}

package com.solvoza.draft20simulator.Classes;

import android.content.Context;
import android.widget.TextView;

import java.text.NumberFormat;

/**
 * The coin balance, kept in "dateienfut" under "coins".
 */
public class Coins {

    public int getCoins(Context ctx) {
        return ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE).getInt("coins", 0);
    }

    public void addAndSaveCoins(TextView tv, int amount, Context ctx) {
        int coins = getCoins(ctx) + amount;
        ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE).edit().putInt("coins", coins).commit();
        tv.setText(NumberFormat.getInstance().format(coins));
    }

    /**
     * What a card of that rating sells for, rising with the rating: 75 gives 11,250 and 90 gives
     * 45,000.
     */
    public int getPlayerValue(int rating) {
        int overSixty = Math.max(rating - 60, 1);
        return overSixty * overSixty * 50;
    }
}

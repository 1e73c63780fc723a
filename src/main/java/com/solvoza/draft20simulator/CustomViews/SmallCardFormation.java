/*
 * Wraps a SmallCard in a vertical layout with the slot's position label and a chemistry number
 * below it. The child views are inflated from small_card_formation and looked up once in the
 * constructor. enableSwichAnim and stopSwichAnim start and end a blinking animation that marks the
 * card as selected.
 */
package com.solvoza.draft20simulator.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.R;

/**
 * A card in a formation, with its slot's position name and the card's chemistry below it.
 */
public class SmallCardFormation extends LinearLayout {
    SmallCard smallCard;
    TextView positionTv, chemistryTv;

    public SmallCardFormation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflated into this LinearLayout, whose VERTICAL orientation stacks the card above the
        // two labels.
        inflate(context, R.layout.small_card_formation, this);
        smallCard = findViewById(R.id.scf_card);
        positionTv = findViewById(R.id.scf_position);
        chemistryTv = findViewById(R.id.scf_chemistry);
    }

    public SmallCard getSmallCard() {
        return smallCard;
    }

    public TextView getPositionTv() {
        return positionTv;
    }

    public void setChemistrySmallCard(int chemistry) {
        chemistryTv.setText(String.valueOf(chemistry));
    }

    /**
     * Blinks the card to mark it selected, until stopSwichAnim.
     */
    public void enableSwichAnim(Context context) {
        // Fades between full and 30% opacity, 400 ms each way; REVERSE with INFINITE makes it
        // pulse until cleared.
        Animation blink = new AlphaAnimation(1f, 0.3f);
        blink.setDuration(400);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(Animation.INFINITE);
        startAnimation(blink);
    }

    /**
     * Clearing the animation also restores full opacity.
     */
    public void stopSwichAnim() {
        clearAnimation();
    }
}

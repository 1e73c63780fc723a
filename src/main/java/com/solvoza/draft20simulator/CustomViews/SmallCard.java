/*
 * Shows one player as a small card, or an empty placeholder. setUpCard fills every view from a
 * Player and records the slot; setCardEmpty clears them all and sets player back to null and
 * myPosition back to -1. The constructor ends with setCardEmpty, so a new card starts empty until
 * setUpCard is called.
 */
package com.solvoza.draft20simulator.CustomViews;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvoza.draft20simulator.Classes.ColorHelper;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.R;
import com.squareup.picasso.Picasso;

/**
 * One small card. myPosition is the slot it shows a player for, -1 while it is empty.
 */
public class SmallCard extends FrameLayout {
    public int myPosition = -1;
    Player player;
    ImageView background, face, club, nation;
    TextView rating, position, name;

    public SmallCard(Context context) {
        this(context, null);
    }

    public SmallCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates into this card itself, so the findViewById calls below find the layout's
        // children.
        inflate(context, R.layout.small_card, this);
        background = findViewById(R.id.sc_background);
        face = findViewById(R.id.sc_face);
        club = findViewById(R.id.sc_club);
        nation = findViewById(R.id.sc_nation);
        rating = findViewById(R.id.sc_rating);
        position = findViewById(R.id.sc_position);
        name = findViewById(R.id.sc_name);
        setCardEmpty();
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * The player's color id picks both the background image and the text color of rating, position
     * and name.
     */
    public void setUpCard(Player player, int slot) {
        this.player = player;
        myPosition = slot;
        ColorHelper colorHelper = new ColorHelper();
        background.setImageResource(colorHelper.getSmallCardById(player.getColorId()));
        // Color.parseColor throws IllegalArgumentException if the helper's string is not a valid
        // color.
        int textColor = Color.parseColor(colorHelper.getTextColorById(player.getColorId()));
        rating.setText(String.valueOf(player.getRating()));
        position.setText(player.getPosition());
        name.setText(player.getName());
        rating.setTextColor(textColor);
        position.setTextColor(textColor);
        name.setTextColor(textColor);
        // Picasso loads the three images asynchronously, so they appear some time after the texts.
        Picasso.get().load(player.getFace_link()).into(face);
        Picasso.get().load(player.getClub_link_dark()).into(club);
        Picasso.get().load(player.getNation_link()).into(nation);
    }

    /**
     * After this, getPlayer returns null; callers use that and myPosition == -1 to tell an empty
     * slot.
     */
    public void setCardEmpty() {
        player = null;
        myPosition = -1;
        background.setImageResource(R.color.empty_card);
        rating.setText("");
        position.setText("");
        name.setText("");
        face.setImageDrawable(null);
        club.setImageDrawable(null);
        nation.setImageDrawable(null);
    }
}

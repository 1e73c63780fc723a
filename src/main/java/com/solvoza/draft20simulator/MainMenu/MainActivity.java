/*
 * Hosts the app's single window: a bar over one container that shows one screen at a time. Each
 * screen is a fragment instance created once and reused, so a screen keeps its fields between
 * visits. The screens reach this activity for shared state: the current squad and formation, the
 * draft data and games, the last chemistry and rating, and the coin balance shown in coins_tv.
 * changeFragment does the navigation over a back stack of named entries, and each screen calls
 * setToolbar for its bar layout. The menu holder is added without a back stack entry, so it stays
 * below every other screen.
 */
package com.solvoza.draft20simulator.MainMenu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvoza.draft20simulator.Classes.Coins;
import com.solvoza.draft20simulator.Classes.Pack;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.Squad;
import com.solvoza.draft20simulator.Draft.DraftSummaryData;
import com.solvoza.draft20simulator.Draft.Game;
import com.solvoza.draft20simulator.Draft.PlayDraftGame_Fragment;
import com.solvoza.draft20simulator.Draft.PlayDraftOverview_Fragment;
import com.solvoza.draft20simulator.Online.OnlineDraft;
import com.solvoza.draft20simulator.Online.OnlineDraftHolder;
import com.solvoza.draft20simulator.Online.OnlineDraftMenu;
import com.solvoza.draft20simulator.Online.OnlineDraftSummaryFragment;
import com.solvoza.draft20simulator.Online.OnlineGegnerDraft;
import com.solvoza.draft20simulator.Online.PlayOnlineHelper;
import com.solvoza.draft20simulator.OpenPacks.CurrentPack;
import com.solvoza.draft20simulator.OpenPacks.OpenPacks_Fragment;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.SharedPreferences.SharedPrefsSquadBuilder;
import com.solvoza.draft20simulator.SquadBuilder.FilterPlayers_Fragment;
import com.solvoza.draft20simulator.SquadBuilder.PickSquad_Fragment;
import com.solvoza.draft20simulator.SquadBuilder.SquadBuild_Fragment;

import java.util.ArrayList;
import java.util.Collections;

import nl.dionsegijn.konfetti.KonfettiView;

/**
 * The start: a bar (coins, card count, team chemistry and rating, save button and the menu's tabs)
 * over a container that shows one screen at a time. Each screen is one instance held here.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set by AsyncInet from just before its download starts until its result is handled.
     */
    public static boolean asyncInetRunning;

    public DraftSummaryData draftSummaryData;
    public ArrayList<Game> the4Games;
    /**
     * How many of the4Games have been started; PlayDraftOverview_Fragment compares it with the
     * game index and with 4.
     */
    public int gameCount;
    public ArrayList<Pack> lightningPacks;
    public int[] duplicateFlags;
    public ArrayList<Player> currentPackList;

    public SmartTabLayout smartTabLayout;
    public TextView cards_tv, coins_tv, rating_tv;
    public ImageView save_iv;
    public ProgressBar chemistry_bar;
    public KonfettiView konfetti;

    public Fragment menu_fragment1_multiplayer, menu_fragment2_singlePlayer, menu_fragment3_myClub;
    public OnlineDraftHolder onlineDraftHolder;
    public OnlineDraft onlineDraft;
    public OnlineGegnerDraft onlineGegnerDraft;
    public OnlineDraftSummaryFragment onlineDraftSummaryFragment;
    public PlayOnlineHelper playOnlineHelper;
    public String opponentsName;

    public String currentFormation = "4-3-3";
    /**
     * Always 11 slots, one per position; a null entry is an empty slot (see resetSquadList).
     */
    public ArrayList<Player> squadList;
    public int clickedPosSquad;
    public int baseId;
    public String position, position2, position3;
    /**
     * The team chemistry and rating the squad builder showed last; the online drafts' screens
     * show theirs without changing these.
     */
    public int chemistry;
    public float rating;

    /**
     * These instances are the only ones changeFragment uses, so a screen's state survives leaving
     * and returning to it.
     */
    Menu_Holder menu_holder = new Menu_Holder();
    SquadBuild_Fragment squadBuild_fragment = new SquadBuild_Fragment();
    PickSquad_Fragment pickSquad_fragment = new PickSquad_Fragment();
    FilterPlayers_Fragment filterPlayers_fragment = new FilterPlayers_Fragment();
    PlayDraftOverview_Fragment playDraftOverview_fragment = new PlayDraftOverview_Fragment();
    PlayDraftGame_Fragment playDraftGame_fragment = new PlayDraftGame_Fragment();
    OpenPacks_Fragment openPacks_fragment = new OpenPacks_Fragment();
    CurrentPack currentPack = new CurrentPack();
    OnlineDraftMenu onlineDraftMenu = new OnlineDraftMenu();
    Coins coins = new Coins();
    Typeface typeface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        typeface = Typeface.createFromAsset(getAssets(), "cond.otf");
        smartTabLayout = findViewById(R.id.smartTabLayout);
        cards_tv = findViewById(R.id.cards_tv);
        coins_tv = findViewById(R.id.coins_tv);
        rating_tv = findViewById(R.id.rating_tv);
        save_iv = findViewById(R.id.save_iv);
        chemistry_bar = findViewById(R.id.chemistry_bar);
        konfetti = findViewById(R.id.konfetti);
        // Restyles every tab each time the page changes, so only the selected one is white.
        smartTabLayout.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                changeTabsTypeface((LinearLayout) smartTabLayout.getChildAt(0), position);
            }
        });

        // The three menu pages are one class with different layouts, passed through newInstance's
        // arguments.
        menu_fragment1_multiplayer = Menu_Page.newInstance(R.layout.menu_multiplayer);
        menu_fragment2_singlePlayer = Menu_Page.newInstance(R.layout.menu_singleplayer);
        menu_fragment3_myClub = Menu_Page.newInstance(R.layout.menu_myclub);
        playOnlineHelper = new PlayOnlineHelper(this);
        // Must run before any screen reads squadList.
        resetSquadList();
        // Adding 0 shows the stored balance, formatted, in coins_tv.
        setMenuBar();
        // Not added to the back stack, so popping everything, as changeFragment("menu") does,
        // leaves the menu showing.
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, menu_holder).commit();
    }

    /**
     * Shows the screen of that name. The screen left stays on the back stack, so a screen that
     * keeps its view also keeps its child fragments; a screen already on the back stack (the menu
     * below all) is popped back to, so back leads the way the user came from the menu.
     */
    public void changeFragment(String screen) {
        FragmentManager manager = getSupportFragmentManager();
        if (screen.equals("menu")) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry.
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            return;
        }
        // Back stack entries are named by screen, so an open screen is found by its name.
        for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
            if (screen.equals(manager.getBackStackEntryAt(i).getName())) {
                // Flag 0 pops the entries above the named one and keeps it; e.g. with squadBuilder
                // then pickSquad on the stack, asking for squadBuilder pops only pickSquad.
                manager.popBackStack(screen, 0);
                return;
            }
        }
        Fragment fragment;
        switch (screen) {
            case "squadBuilder":
                fragment = squadBuild_fragment;
                break;
            case "pickSquad":
                fragment = pickSquad_fragment;
                break;
            case "filterPlayers":
                fragment = filterPlayers_fragment;
                break;
            case "playDraftOverview":
                fragment = playDraftOverview_fragment;
                break;
            case "playDraftGame":
                fragment = playDraftGame_fragment;
                break;
            case "openPacks":
                fragment = openPacks_fragment;
                break;
            case "currentPack":
                fragment = currentPack;
                break;
            case "onlineDraftMenu":
                fragment = onlineDraftMenu;
                break;
            case "onlineDraftHolder":
                // Assigned elsewhere than here; if still null when asked for, the transaction gets
                // no fragment.
                fragment = onlineDraftHolder;
                break;
            case "onlineDraftSummary":
                fragment = onlineDraftSummaryFragment;
                break;
            default:
                // An unknown name is an error rather than a silent no-op.
                throw new IllegalArgumentException(screen);
        }
        // The entry is named by screen so the scan above can find it later.
        manager.beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(screen).commit();
    }

    /**
     * The tabs show only on the menu, team chemistry and rating only in the squad builder, where
     * save_iv saves the squad; on the online draft menu save_iv opens the invitations.
     */
    public void setToolbar(String screen) {
        // Each call resets every bar item, so a screen only has to name itself.
        boolean squadBuilder = screen.equals("squadBuilder");
        smartTabLayout.setVisibility(screen.equals("menu") ? View.VISIBLE : View.GONE);
        chemistry_bar.setVisibility(squadBuilder ? View.VISIBLE : View.GONE);
        rating_tv.setVisibility(squadBuilder ? View.VISIBLE : View.GONE);
        save_iv.setVisibility(squadBuilder || screen.equals("onlineDraftMenu") ? View.VISIBLE : View.GONE);
        if (squadBuilder) {
            // A new listener is set each time the squad builder shows; other screens keep whatever
            // listener was set last.
            save_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final EditText name = new EditText(MainActivity.this);
                    new AlertDialog.Builder(MainActivity.this).setTitle("SQUAD NAME").setView(name)
                            .setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // squadList is copied so later edits in the builder do not
                                    // change the saved squad; the rating is rounded, e.g. 84.6
                                    // saves as 85.
                                    new SharedPrefsSquadBuilder(MainActivity.this).addSquadToSquads(new Squad(new ArrayList<>(squadList),
                                            currentFormation, name.getText().toString(), Math.round(rating), chemistry));
                                }
                            }).show();
                }
            });
        }
    }

    public void changeTabsTypeface(LinearLayout tabStrip, int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Assumes every child of the tab strip is a TextView.
            TextView tab = (TextView) tabStrip.getChildAt(i);
            tab.setTypeface(typeface, Typeface.BOLD);
            tab.setTextColor(Color.parseColor(i == position ? "#ffffff" : "#FF999999"));
        }
    }

    public void rewardCoins(int amount) {
        // Adds the amount to the stored balance, saves it and shows the new total.
        coins.addAndSaveCoins(coins_tv, amount, this);
    }

    public void setMenuBar() {
        coins.addAndSaveCoins(coins_tv, 0, this);
    }

    public void increaseAdCount() {
        menu_holder.increaseAdCount();
    }

    public static void showToast(String text, Context ctx, boolean lang) {
        // lang chooses a long toast over a short one.
        Toast.makeText(ctx, text, lang ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public void resetSquadList() {
        // nCopies returns an unmodifiable list, so it is copied into an ArrayList that can take
        // set() per slot.
        squadList = new ArrayList<>(Collections.<Player>nCopies(11, null));
    }

    public void setChemistryBarProgress(int chemistry) {
        if (squadBuild_fragment.isAdded()) this.chemistry = chemistry;
        // The bar always shows the value passed in, whichever screen passes it.
        chemistry_bar.setProgress(chemistry);
    }

    public void setRatingBar(float rating) {
        if (squadBuild_fragment.isAdded()) this.rating = rating;
        // Rounded for display only; the stored rating keeps its fraction.
        rating_tv.setText(Math.round(rating) + "");
    }
}

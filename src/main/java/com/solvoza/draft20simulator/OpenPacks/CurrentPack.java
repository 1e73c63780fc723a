/*
 * Shows the players of the pack just opened in a three-column grid and lets the user sell cards
 * marked as duplicates before returning to the pack screen. The pack list and the duplicate flags
 * come from MainActivity, and a flag of 4 at a pack position marks that card as a duplicate. When
 * duplicates exist, the main button first opens a sell dialog; after a sale, or when there are
 * none, it leaves for openPacks and sometimes shows an interstitial ad. Each view creation also
 * applies a pending player-list sync and starts the background network task if it is idle.
 */
package com.solvoza.draft20simulator.OpenPacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.AnfangSync.AsyncInet;
import com.solvoza.draft20simulator.Classes.Coins;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.CustomViews.CustomButton;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

import java.text.NumberFormat;
import java.util.ArrayList;

public class CurrentPack extends Fragment {

    View view;

    private ArrayList<Player> pack_players;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    CustomButton opendup;
    Typeface typeface;
    boolean sellClicked;
    CurrentPackAdapter adapter;
    private int[] duplicateFlags;
    private ArrayList<Player> duplicate_players;
    boolean duplicates;
    Coins coins = new Coins();
    ArrayList<Player> countedPack;

    private InterstitialAd mInterstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is cached, but onViewCreated reruns on every return, so the steps below,
        // except the card count increase, repeat each time.
        if(view == null) {
            view = inflater.inflate(R.layout.activity_current_pack, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setToolbar("currentPack");

        // This holds MainActivity's duplicateFlags itself, not a copy. Zeroing it after a sale
        // also clears the activity's flags.
        duplicateFlags = ((MainActivity)getActivity()).duplicateFlags;
        // This is a new list, so removing sold duplicates later leaves the activity's
        // currentPackList unchanged.
        pack_players = new ArrayList<>();
        pack_players.addAll(((MainActivity)getActivity()).currentPackList);
        // Reset on each view creation, so the first tap can open the sell dialog again if flags
        // are still set.
        sellClicked = false;

        // A fresh interstitial is requested on every view creation so one may be loaded by the
        // time the button is pressed to leave.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);



        recyclerView = view.findViewById(R.id.currentPackRv);
        layoutManager = new GridLayoutManager(getActivity(),3);
        recyclerView.setLayoutManager(layoutManager);
        // Runs before the duplicate scan and builds the grid adapter from pack_players and
        // duplicateFlags, which must already be assigned above.
        runAnimation(recyclerView);

        opendup = view.findViewById(R.id.opendup);
        opendup.bringToFront();

        typeface = Typeface.createFromAsset(getActivity().getAssets(), "cond.otf");
        typeface = Typeface.create(typeface, Typeface.BOLD);

        boolean dup_exist = false;

        // duplicateFlags is indexed by pack position and must be at least as long as the pack; a
        // null array means no duplicates, and the button reads OPEN.
        if (duplicateFlags != null) {
            for (int i = 0; i < pack_players.size(); i++) {
                if (duplicateFlags[i] == 4) {
                    dup_exist = true;
                }
            }
        }



        if(dup_exist) {
            opendup.setText("DUPLICATES");
            duplicates = true;
        } else {
            opendup.setText("OPEN");
            duplicates = false;
        }

        // Rebuilt each time from the flags, in pack order, and used both for the dialog grid and
        // for the later removal.
        duplicate_players = new ArrayList<>();

        if(duplicateFlags != null && pack_players != null) {

            for (int j = 0; j < pack_players.size(); j++) {
                if (duplicateFlags[j] == 4) {
                    duplicate_players.add(pack_players.get(j));
                }
            }
        }

        // Parses the card count shown on screen and adds nine for this pack, once per pack. Throws
        // NumberFormatException if the label is not a plain integer.
        if (countedPack != ((MainActivity)getActivity()).currentPackList) {
            // The check above compares references, so a new currentPackList object counts as a new
            // pack even when its contents are equal.
            countedPack = ((MainActivity)getActivity()).currentPackList;
            int sum_cards = (Integer.parseInt(((MainActivity)getActivity()).cards_tv.getText().toString()) + 9);
            ((MainActivity)getActivity()).cards_tv.setText(sum_cards + "");
        }

        opendup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // sellClicked is set at once so that later taps fall through to the leave branch.
                // The dialog cannot be cancelled, so it closes only through the price button.
                if(!sellClicked && duplicates) {
                    sellClicked = true;

                    final Dialog dialog = new Dialog(getActivity(), R.style.Dialogstyle);
                    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog.setContentView(R.layout.sell_duplicates_dialog2);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);

                    final RecyclerView duplicates_recycler = dialog.findViewById(R.id.rv_duplicatesdialog);
                    duplicates_recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    runAnimationDuplicates(duplicates_recycler);


                    TextView title = dialog.findViewById(R.id.title);
                    title.setTypeface(typeface, Typeface.BOLD);


                    // The price is recomputed from the flags each time the dialog opens. Example:
                    // flagged cards worth 300 and 500 coins give 800, and NumberFormat adds locale
                    // grouping, so 1500 shows as 1,500 in English.
                    duplicatesValue = 0;
                    for (int i = 0; i < pack_players.size(); i++) {
                        if(duplicateFlags[i] == 4) {
                            int rating = pack_players.get(i).getRating();
                            int value = coins.getPlayerValue(rating);
                            duplicatesValue += value;
                        }
                    }

                    CustomButton price = dialog.findViewById(R.id.price_btn);
                    price.setText(NumberFormat.getInstance().format(duplicatesValue));
                    price.getTextView().setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.coins_little, 0);

                    price.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((MainActivity) getActivity()).setMenuBar();
                            opendup.setText("OPEN");

                            coins.addAndSaveCoins(((MainActivity) getActivity()).coins_tv, duplicatesValue, getActivity());

                            // Removal shifts later cards to lower positions, so the old flag
                            // positions no longer match; zeroing every flag next leaves no card
                            // marked.
                            for (int i = 0; i < duplicate_players.size(); i++) {
                                pack_players.remove(duplicate_players.get(i));
                            }

                            for(int i=0; i < duplicateFlags.length; i++) {
                                duplicateFlags[i] = 0;
                            }

                            // With duplicates false, the next tap takes the leave branch, and the
                            // adapter redraws the shortened list.
                            duplicates = false;
                            adapter.notifyDataSetChanged();

                            dialog.dismiss();

                        }
                    });

                    dialog.show();
                    // The width and height settings reach the window only after show.
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                } else if(sellClicked || !duplicates){

                    // Reads the ad counter before increasing it. An ad is shown only when one has
                    // loaded and the counter is a multiple of 4 above 1: counts 4 and 8 show an
                    // ad, while 0, 5 and 6 do not. The screen switches to openPacks whether or not
                    // an ad appeared.
                    int adcount = getActivity().getSharedPreferences("dateienfut", Context.MODE_PRIVATE).getInt("adcount", 0);

                    if (mInterstitialAd.isLoaded() && (adcount % 4 == 0) && adcount > 1) {
                        mInterstitialAd.show();
                    }

                    ((MainActivity) getActivity()).increaseAdCount();
                    ((MainActivity) getActivity()).changeFragment("openPacks");
            }
        }});

        // A pending synced player list replaces the main list only when it holds more than 2000
        // entries; either way it is cleared and set to null, so it is handled once.
        if(ALLESPIELER.ALLESPIELERsynced != null) {
            if(ALLESPIELER.ALLESPIELERsynced.size() > 2000) {
                ALLESPIELER.ALLESPIELER.clear();
                ALLESPIELER.ALLESPIELER.addAll(ALLESPIELER.ALLESPIELERsynced);
            }
            ALLESPIELER.ALLESPIELERsynced.clear();
            ALLESPIELER.ALLESPIELERsynced=null;
        }

        // Skipped while asyncInetRunning is true; otherwise it runs on the thread pool executor,
        // alongside other AsyncTasks rather than in the serial queue.
        if(!MainActivity.asyncInetRunning) {
            new AsyncInet(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }


    /**
     * Set when the sell dialog opens and read by its price button's listener.
     */
    int duplicatesValue;

    public void runAnimation(RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.rv_anim);

        // Passes pack_players and duplicateFlags themselves, not copies. The sale's removals and
        // cleared flags therefore reach the grid through notifyDataSetChanged.
        adapter = new CurrentPackAdapter(pack_players, duplicateFlags);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * Fills the dialog grid from duplicate_players with its own local adapter and leaves the
     * adapter field for the pack grid untouched.
     */
    public void runAnimationDuplicates(RecyclerView recyclerView) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(recyclerView.getContext(), R.anim.rv_anim);

        DuplicateDialogAdapter adapter = new DuplicateDialogAdapter(duplicate_players);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutAnimation(controller);
        recyclerView.getAdapter().notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }


}

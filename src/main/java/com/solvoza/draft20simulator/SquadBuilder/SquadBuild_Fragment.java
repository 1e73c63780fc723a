/*
 * Shows an eleven-slot football squad on a formation layout chosen by the host activity's
 * currentFormation. Each slot's player is stored in the activity's squadList, and link views are
 * drawn between slots that are listed as neighbors. getLayoutId picks the layout and sets
 * currentConnections and currentPositionNames; init binds the eleven cards in slot order;
 * setUpCard fills them from squadList; initLinks adds the links; setCardChemLinksAllChemAndRating
 * sums per-card chemistry and sends chemistry and squad rating to the activity. Card taps run a
 * two-tap selection held in cardBlinkedSelected, which either opens the player filter or swaps two
 * players. Slots are numbered 1 to 11 everywhere, while list and array indexes are slot minus one.
 */
package com.solvoza.draft20simulator.SquadBuilder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.percent.PercentFrameLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.SmallCardFormationAndLink;
import com.solvoza.draft20simulator.CustomViews.AutoResizeTextView;
import com.solvoza.draft20simulator.CustomViews.Link;
import com.solvoza.draft20simulator.CustomViews.SmallCardFormation;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;
import com.solvoza.draft20simulator.Sonstiges.GetRatingAndChemistry;

import java.util.ArrayList;

/**
 * Fragment for the squad-builder screen. It reads and writes MainActivity fields
 * (currentFormation, squadList, clickedPosSquad and the position filter), so every cast fails with
 * ClassCastException unless the host activity is a MainActivity.
 */
public class SquadBuild_Fragment extends Fragment {
    /**
     * Root view kept across onCreateView calls, so the same layout and its existing cards and
     * links are returned while the formation stays unchanged.
     */
    View view;
    /**
     * Container whose children are read back as Link objects by lineExists and
     * setCardChemLinksAllChemAndRating, so every child added here must be a Link or the cast
     * fails.
     */
    public PercentFrameLayout lineView;
    PercentRelativeLayout formationHolder;
    GetRatingAndChemistry getRatingAndChemistry;
    protected ArrayList<SmallCardFormation> sCardsList;
    AutoResizeTextView changeFormation_tv;
    ImageView exchangePlayer, removePlayer;
    PercentRelativeLayout holeLayout;
    /**
     * The eleven cards of the current layout; init copies them into sCardsList so that index i
     * holds slot i+1.
     */
    SmallCardFormation smallCard1, smallCard2, smallCard3, smallCard4, smallCard5, smallCard6, smallCard7, smallCard8, smallCard9, smallCard10, smallCard11;
    /**
     * Neighbor table of the active formation, set only by getLayoutId: row i lists the 1-based
     * slots linked to slot i+1.
     */
    int[][] currentConnections;
    /**
     * Position label for each slot of the active formation, index i for slot i+1; init writes them
     * onto the cards and the click handlers pass them to setPositionForFilter.
     */
    protected String[] currentPositionNames;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated again when none exists yet, or when the formation label on the
        // cached view differs from the activity's currentFormation. The null check comes first, so
        // changeFormation_tv is only read after init has bound it on an earlier view. Inflating
        // calls getLayoutId, which also switches currentConnections and currentPositionNames to
        // the new formation.
        if (view == null || !changeFormation_tv.getText().toString().equals(((MainActivity) getActivity()).currentFormation)) {
            view = inflater.inflate(getLayoutId(), container, false);
        }

        // When the cached view is returned, getLayoutId is not called, so the tables from its last
        // call stay in use.
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) SquadBuild_Fragment.this.getActivity()).setToolbar("squadBuilder");
        // init must run before the cards are filled, because setUpCard and the listeners below use
        // sCardsList and the card fields that init assigns.
        init(view);
        formationHolder.setVisibility(View.VISIBLE);

        // Slot i+1 receives squadList entry i, and null entries are skipped, leaving those cards
        // untouched. If the activity has no list yet, it is reset instead and no card is filled in
        // this pass.
        if (((MainActivity) getActivity()).squadList != null) {
            for (int i = 0; i < ((MainActivity) getActivity()).squadList.size(); i++) {
                if (((MainActivity) getActivity()).squadList.get(i) != null) setUpCard(((MainActivity) getActivity()).squadList.get(i), i + 1);
            }
        } else {
            ((MainActivity) getActivity()).resetSquadList();
        }
        startAnimation();
        // Links must exist before chemistry is computed, since setCardChemLinksAllChemAndRating
        // looks up every neighbor pair among lineView's children.
        initLinks();
        setCardChemLinksAllChemAndRating();

        // Two-tap handler for slot 1. With nothing selected, an empty card (myPosition -1) sends
        // the user to the player filter for its position, while a filled card becomes the
        // selection, blinks and shows the action buttons. With a card already selected, any card
        // tap swaps the two players and clears the selection; tapping the selected card again only
        // stops its blinking. clickedPosSquad is set to this slot in every branch.
        smallCard1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard1.getSmallCard().myPosition == -1) {
                        // currentPositionNames[0] is slot 1's label, which is "GK" in every table
                        // below.
                        setPositionForFilter(currentPositionNames[0]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        // The selection is stored as the 1-based slot number, matching the
                        // arithmetic in swapPlayers and the button handlers.
                        cardBlinkedSelected = 1;
                        smallCard1.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    // Buttons are hidden before the swap so they vanish even when the same card is
                    // tapped twice.
                    hideButtons();
                    // The earlier selection is the source and this slot the target; swapPlayers
                    // stops the source card's blinking.
                    swapPlayers(cardBlinkedSelected, 1);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 1;
            }
        });
        // Same two-tap handling for slot 2, which uses the label at currentPositionNames[1].
        smallCard2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard2.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[1]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 2;
                        smallCard2.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 2);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 2;
            }
        });
        // Same handling for slot 3, label index 2.
        smallCard3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard3.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[2]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 3;
                        smallCard3.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 3);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 3;
            }
        });
        // Same handling for slot 4, label index 3.
        smallCard4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard4.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[3]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 4;
                        smallCard4.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 4);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 4;
            }
        });
        // Same handling for slot 5, label index 4.
        smallCard5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard5.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[4]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 5;
                        smallCard5.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 5);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 5;
            }
        });
        // Same handling for slot 6, label index 5.
        smallCard6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard6.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[5]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 6;
                        smallCard6.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 6);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 6;
            }
        });
        // Same handling for slot 7, label index 6.
        smallCard7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard7.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[6]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 7;
                        smallCard7.enableSwichAnim(getActivity());
                        showButtons();

                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 7);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 7;
            }
        });
        // Same handling for slot 8, label index 7.
        smallCard8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard8.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[7]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 8;
                        smallCard8.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 8);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 8;
            }
        });
        // Same handling for slot 9, label index 8.
        smallCard9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard9.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[8]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 9;
                        smallCard9.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 9);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 9;
            }
        });
        // Same handling for slot 10, label index 9.
        smallCard10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard10.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[9]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 10;
                        smallCard10.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 10);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 10;
            }
        });
        // Same handling for slot 11, label index 10; the stored selection is 11, so button
        // handlers index sCardsList at 10.
        smallCard11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((cardBlinkedSelected == -1)) {
                    if (smallCard11.getSmallCard().myPosition == -1) {
                        setPositionForFilter(currentPositionNames[10]);
                        ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                    } else {
                        cardBlinkedSelected = 11;
                        smallCard11.enableSwichAnim(getActivity());
                        showButtons();
                    }
                } else {
                    hideButtons();
                    swapPlayers(cardBlinkedSelected, 11);
                    cardBlinkedSelected = -1;
                }
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).clickedPosSquad = 11;
            }
        });
        // Sends the selected slot's position to the filter screen and ends the selection. It
        // indexes with cardBlinkedSelected - 1, so it relies on the buttons being shown only while
        // a card is selected: showButtons runs right after a selection and hideButtons when it
        // ends.
        exchangePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPositionForFilter(currentPositionNames[cardBlinkedSelected - 1]);
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("filterPlayers");
                // Blinking is stopped on the card here because the selection index is reset on the
                // next line and could no longer find the card.
                sCardsList.get(cardBlinkedSelected - 1).stopSwichAnim();
                cardBlinkedSelected = -1;
                hideButtons();
            }
        });
        removePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selected slot in both the card and squadList, then recomputes
                // chemistry and rating so the bars reflect the removal.
                emptyCard(cardBlinkedSelected);
                sCardsList.get(cardBlinkedSelected - 1).stopSwichAnim();
                setCardChemLinksAllChemAndRating();
                cardBlinkedSelected = -1;
                hideButtons();
            }
        });

    }

    /**
     * Swaps the players of two 1-based slots. The selected card's blinking is stopped before the
     * early return, so tapping the same card twice still ends the animation. Example: selected 3
     * and target 7 puts slot 3's player into slot 7 and slot 7's player into slot 3. When either
     * player is null, setUpCard empties the slot that would have received it.
     */
    private void swapPlayers(int selected, int target) {
        sCardsList.get(selected - 1).stopSwichAnim();
        if (selected == target) return;
        // Both players are read before either setUpCard call; otherwise the second read would see
        // the player that was just moved.
        Player player1 = sCardsList.get(selected - 1).getSmallCard().getPlayer();
        Player player2 = sCardsList.get(target - 1).getSmallCard().getPlayer();

        setUpCard(player1, target);
        setUpCard(player2, selected);
        // Neighbors changed, so chemistry and rating are recomputed.
        setCardChemLinksAllChemAndRating();

    }

    /**
     * Binds the layout's views and builds sCardsList in slot order. It reads currentPositionNames,
     * so getLayoutId must have run first, which onCreateView does when it inflates.
     */
    protected void init(View view) {
        lineView = view.findViewById(R.id.viewLines);
        getRatingAndChemistry = new GetRatingAndChemistry(getActivity());
        exchangePlayer = view.findViewById(R.id.exchangePlayer);
        removePlayer = view.findViewById(R.id.deletePlayer);
        formationHolder = view.findViewById(R.id.formation_holder);
        changeFormation_tv = view.findViewById(R.id.formtion_tv);
        // Label font is loaded from the asset cond.otf and drawn bold.
        changeFormation_tv.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "cond.otf"), Typeface.BOLD);


        smallCard1 = view.findViewById(R.id.card1);
        smallCard2 = view.findViewById(R.id.card2);
        smallCard3 = view.findViewById(R.id.card3);
        smallCard4 = view.findViewById(R.id.card4);
        smallCard5 = view.findViewById(R.id.card5);
        smallCard6 = view.findViewById(R.id.card6);
        smallCard7 = view.findViewById(R.id.card7);
        smallCard8 = view.findViewById(R.id.card8);
        smallCard9 = view.findViewById(R.id.card9);
        smallCard10 = view.findViewById(R.id.card10);
        smallCard11 = view.findViewById(R.id.card11);

        // A new list on each call, so it always holds the cards of the view passed in rather than
        // those of an earlier layout.
        sCardsList = new ArrayList<>();

        sCardsList.add(smallCard1);
        sCardsList.add(smallCard2);
        sCardsList.add(smallCard3);
        sCardsList.add(smallCard4);
        sCardsList.add(smallCard5);
        sCardsList.add(smallCard6);
        sCardsList.add(smallCard7);
        sCardsList.add(smallCard8);
        sCardsList.add(smallCard9);
        sCardsList.add(smallCard10);
        sCardsList.add(smallCard11);

        // Shows the current formation; onCreateView later compares this text with currentFormation
        // to decide whether to inflate again.
        changeFormation_tv.setText(((MainActivity) getActivity()).currentFormation);
        // Tapping the formation area opens the formation picker.
        formationHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) SquadBuild_Fragment.this.getActivity()).changeFragment("pickSquad");
            }
        });
        // Writes each slot's position label onto its card, slot i+1 taking
        // currentPositionNames[i].
        for (int i = 0; i < sCardsList.size(); i++) sCardsList.get(i).getPositionTv().setText(currentPositionNames[i]);
    }

    /**
     * Returns the index in lineView of the first Link whose connects(from, to) is true, or -1 when
     * none does. Every child is cast to Link, and each lookup scans all children.
     */
    int lineExists(int from, int to) {
        for (int x = 0; x < lineView.getChildCount(); x++) {
            if (((Link) lineView.getChildAt(x)).connects(from, to)) {
                System.out.println("line connects");
                return x;
            }
        }
        return -1;
    }

    /**
     * Walks every neighbor pair in currentConnections and adds a red Link between the two cards
     * only when lineExists finds none. Example with connections_433: slot 1 lists 3 and 4, so
     * links for (1,3) and (1,4) are created. When slot 3 later lists 1, the pair (3,1) gets a new
     * link only if no existing Link reports connects(3, 1). With a cached view the earlier links
     * stay, so matching pairs are not drawn again.
     */
    protected void initLinks() {
        for (int i = 0; i < currentConnections.length; i++) {
            for (int y = 0; y < currentConnections[i].length; y++) {
                if (lineExists(i + 1, currentConnections[i][y]) == -1) {
                    System.out.println("line not exists");
                    Link link = new Link(getContext());
                    // Cards are fetched at slot minus one, while the slot numbers themselves are
                    // passed so the Link can answer connects later.
                    link.drawLine(Color.RED, sCardsList.get(i), sCardsList.get(currentConnections[i][y] - 1), i + 1, currentConnections[i][y]);
                    lineView.addView(link);
                }
            }
        }
    }

    /**
     * Places a player into a 1-based slot, updating both the card and squadList. A null player
     * empties the slot instead, which lets swapPlayers move a null from an empty slot. squadList
     * must already hold at least position entries, since set does not grow the list.
     */
    void setUpCard(Player player, int position) {
        if (player == null) {
            emptyCard(position);
            return;
        }
        // The card also receives the slot number along with the player.
        sCardsList.get(position - 1).getSmallCard().setUpCard(player, position);
        ((MainActivity) getActivity()).squadList.set(position - 1, player);


    }

    /**
     * Clears a 1-based slot in squadList and on its card. The list entry is set to null rather
     * than removed, so later slots keep their indexes.
     */
    void emptyCard(int position) {
        ((MainActivity) getActivity()).squadList.set(position - 1, null);

        sCardsList.get(position - 1).getSmallCard().setCardEmpty();

    }

    //Card Chem
    public int setCardChemLinksAllChemAndRating() {
        // For each slot, collects the Link and card of every neighbor listed in currentConnections
        // and asks getRatingAndChemistry for that card's chemistry, then adds it to the total. The
        // total is capped at 100, sent to the activity's chemistry bar along with getRatingOfSquad
        // for the rating bar, and returned. Each link lookup expects lineExists to find a Link for
        // the pair, which initLinks provides by adding one when none exists.
        int chemistry = 0;
        for (int i = 0; i < currentConnections.length; i++) {
            ArrayList<SmallCardFormationAndLink> chemList = new ArrayList<>();

            for (int y = 0; y < currentConnections[i].length; y++) {
                chemList.add(new SmallCardFormationAndLink((Link) lineView.getChildAt(lineExists(i + 1, currentConnections[i][y])), sCardsList.get(currentConnections[i][y] - 1)));
            }
            // The card's own slot label is passed, so the same player can score differently in
            // another slot.
            chemistry += getRatingAndChemistry.getCardChem(currentPositionNames[i], sCardsList.get(i), chemList);
        }

        System.out.println("gesamtchem: " + chemistry);
        // Example: per-slot values summing to 115 are reported and returned as 100.
        if (chemistry > 100) chemistry = 100;
        ((MainActivity) getActivity()).setChemistryBarProgress(chemistry);
        ((MainActivity) getActivity()).setRatingBar(getRatingOfSquad());
        return chemistry;
    }

    /**
     * Only cards with myPosition other than -1, meaning filled slots, add their player's rating
     * and count toward amount.
     */
    public float getRatingOfSquad() {
        // Ratings are summed as ints and converted to float only in the final multiplication.
        int rating = 0;
        int amount = 0;
        for (SmallCardFormation smallCardFormation : sCardsList) {
            if (smallCardFormation.getSmallCard().myPosition != -1) {
                rating += smallCardFormation.getSmallCard().getPlayer().getRating();
                amount++;
            }
        }
        // the summed rating is weighted by a factor that depends on how many cards are placed
        float factor;
        // Example: eleven cards rated 80 give 880 × 0.09090909 ≈ 80, while a single card rated 80
        // gives 80 × 0.16666667 ≈ 13.3, so partly filled squads score lower. With no filled card,
        // the default branch returns the zero sum. sCardsList holds eleven cards, so the count
        // never exceeds eleven.
        switch (amount) {
            case 1:
                factor = 0.16666667f;
                break;
            case 2:
                factor = 0.16145833f;
                break;
            case 3:
                factor = 0.15625f;
                break;
            case 4:
                factor = 0.1484375f;
                break;
            case 5:
                factor = 0.13958333f;
                break;
            case 6:
                factor = 0.13194445f;
                break;
            case 7:
                factor = 0.1235119f;
                break;
            case 8:
                factor = 0.114583336f;
                break;
            case 9:
                factor = 0.106481485f;
                break;
            case 10:
                factor = 0.098958336f;
                break;
            case 11:
                factor = 0.09090909f;
                break;
            default:
                return rating;
        }
        return rating * factor;
    }

    /**
     * Maps currentFormation to a layout resource and, as a side effect, points currentConnections
     * and currentPositionNames at that formation's tables, so it must run before init and
     * initLinks. A formation string not listed here leaves the id at formation_433 and both tables
     * unchanged.
     */
    protected int getLayoutId() {
        int id = R.layout.formation_433;
        // A switch on a String compares with equals, so a null currentFormation throws
        // NullPointerException here.
        switch (((MainActivity) getActivity()).currentFormation) {
            case "4-3-3":
                currentConnections = connections_433;
                currentPositionNames = position_names_433;
                id = R.layout.formation_433;
                break;
            case "4-3-3 (2)":
                currentConnections = connections_4332;
                currentPositionNames = position_names_4332;
                id = R.layout.formation_4332;
                break;
            case "4-3-3 (3)":
                currentConnections = connections_4333;
                currentPositionNames = position_names_4333;
                id = R.layout.formation_4333;
                break;
            case "4-3-3 (4)":
                currentConnections = connections_4334;
                currentPositionNames = position_names_4334;
                id = R.layout.formation_4334;
                break;
            case "4-3-3 (5)":
                currentConnections = connections_4335;
                currentPositionNames = position_names_4335;
                id = R.layout.formation_4335;
                break;
            case "4-3-2-1":
                currentConnections = connections_4321;
                currentPositionNames = position_names_4321;
                id = R.layout.formation_4321;
                break;
            case "3-4-1-2":
                currentConnections = connections_3412;
                currentPositionNames = position_names_3412;
                id = R.layout.formation_3412;
                break;
            case "3-5-2":
                currentConnections = connections_352;
                currentPositionNames = position_names_352;
                id = R.layout.formation_352;
                break;
            case "3-4-2-1":
                currentConnections = connections_3421;
                currentPositionNames = position_names_3421;
                id = R.layout.formation_3421;
                break;
            case "3-4-3":
                currentConnections = connections_343;
                currentPositionNames = position_names_343;
                id = R.layout.formation_343;
                break;
            case "4-1-2-1-2":
                currentConnections = connections_41212;
                currentPositionNames = position_names_41212;
                id = R.layout.formation_41212;
                break;
            case "4-1-2-1-2 (2)":
                currentConnections = connections_412122;
                currentPositionNames = position_names_412122;
                id = R.layout.formation_412122;
                break;
            case "4-3-1-2":
                currentConnections = connections_4312;
                currentPositionNames = position_names_4312;
                id = R.layout.formation_4312;
                break;
            case "4-1-4-1":
                currentConnections = connections_4141;
                currentPositionNames = position_names_4141;
                id = R.layout.formation_4141;
                break;
            case "4-2-3-1":
                currentConnections = connections_4231;
                currentPositionNames = position_names_4231;
                id = R.layout.formation_4231;
                break;
            case "4-2-3-1 (2)":
                currentConnections = connections_42312;
                currentPositionNames = position_names_42312;
                id = R.layout.formation_42312;
                break;
            case "4-2-2-2":
                currentConnections = connections_4222;
                currentPositionNames = position_names_4222;
                id = R.layout.formation_4222;
                break;
            case "4-4-2":
                currentConnections = connections_442;
                currentPositionNames = position_names_442;
                id = R.layout.formation_442;
                break;
            case "4-4-2 (2)":
                currentConnections = connections_4422;
                currentPositionNames = position_names_4422;
                id = R.layout.formation_4422;
                break;
            case "4-4-1-1":
                currentConnections = connections_4411;
                currentPositionNames = position_names_4411;
                id = R.layout.formation_4411;
                break;
            case "4-5-1":
                currentConnections = connections_451;
                currentPositionNames = position_names_451;
                id = R.layout.formation_451;
                break;
            case "4-5-1 (2)":
                currentConnections = connections_4512;
                currentPositionNames = position_names_4512;
                id = R.layout.formation_4512;
                break;
            case "5-3-2":
                currentConnections = connections_532;
                currentPositionNames = position_names_532;
                id = R.layout.formation_532;
                break;
            case "5-2-1-2":
                currentConnections = connections_5212;
                currentPositionNames = position_names_5212;
                id = R.layout.formation_5212;
                break;
            case "5-2-2-1":
                currentConnections = connections_5221;
                currentPositionNames = position_names_5221;
                id = R.layout.formation_5221;
                break;
        }
        return id;
    }


    /**
     * Prepares the activity's filter for the player picker. baseId is reset to 0, position is set
     * to s and the extra positions are cleared, then related positions are grouped. Example: "CAM"
     * becomes CDM, CM and CAM, and "RWB" becomes RB and RWB. "GK", "CB", "LF" or "RF" stay a
     * single position with position2 and position3 null.
     */
    protected void setPositionForFilter(String s) {
        ((MainActivity) SquadBuild_Fragment.this.getActivity()).baseId = 0;
        ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = s;
        ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = null;
        ((MainActivity) SquadBuild_Fragment.this.getActivity()).position3 = null;
        // Each group stores the same values whichever member was passed, so LB and LWB slots open
        // the same filter.
        if (s.equals("LB") || s.equals("LWB")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "LB";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "LWB";
        } else if (s.equals("RB") || s.equals("RWB")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "RB";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "RWB";
        } else if (s.equals("CDM") || s.equals("CM") || s.equals("CAM")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "CDM";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "CM";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position3 = "CAM";
        } else if (s.equals("LM") || s.equals("LW")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "LM";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "LW";
        } else if (s.equals("RM") || s.equals("RW")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "RM";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "RW";
        } else if (s.equals("CF") || s.equals("ST")) {
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position = "CF";
            ((MainActivity) SquadBuild_Fragment.this.getActivity()).position2 = "ST";
        }
    }

    /**
     * Neighbor tables, one row per slot: row i lists the 1-based slots linked to slot i+1. For
     * example, in connections_433 slot 7 (row 6) links to 10, 6, 8, 3 and 4. Every entry must lie
     * between 1 and 11, since it indexes sCardsList after subtracting one.
     */
    int[][] connections_433 = {{3, 4}, {3, 6}, {1, 2, 4, 7}, {1, 3, 5, 7}, {4, 8}, {2, 7, 9}, {10, 6, 8, 3, 4}, {5, 7, 11}, {6, 10}, {7, 9, 11}, {8, 10}};
    int[][] connections_4332 = {{3, 4}, {3, 6}, {1, 2, 4, 7}, {1, 3, 5, 7}, {4, 8}, {2, 7, 8, 10, 9}, {6, 8, 3, 4}, {5, 7, 11, 10, 6}, {6, 10}, {6, 8, 9, 11}, {8, 10}};
    int[][] connections_4333 = {{3, 4}, {3, 6}, {1, 2, 4, 6}, {1, 3, 5, 8}, {4, 8}, {9, 2, 3, 7}, {6, 8, 10}, {5, 7, 11, 4}, {6, 10}, {9, 11, 7}, {8, 10}};
    int[][] connections_4334 = {{3, 4}, {3, 6, 9}, {1, 2, 4, 6}, {1, 3, 5, 8}, {4, 8, 11}, {9, 2, 3, 7}, {6, 8, 10}, {5, 7, 4, 11}, {2, 6, 10}, {9, 11, 7}, {8, 10, 5}};
    int[][] connections_4335 = {{3, 4}, {9, 6, 3}, {1, 2, 4, 7}, {1, 3, 5, 7}, {4, 8, 11}, {2, 7, 10, 9}, {6, 8, 3, 4}, {7, 11, 10, 5}, {2, 6, 10}, {6, 8, 9, 11}, {8, 10, 5}};
    int[][] connections_4321 = {{3, 4}, {6, 3}, {2, 1, 4, 6}, {1, 3, 5, 8}, {4, 8}, {2, 3, 7, 9}, {9, 11, 6, 8}, {4, 5, 7, 11}, {6, 10, 7}, {9, 11}, {10, 8, 7}};
    int[][] connections_3412 = {{2, 3, 4}, {5, 3, 1}, {1, 2, 4, 6, 7}, {8, 3, 1}, {10, 2, 6}, {5, 9, 7, 3}, {9, 6, 8, 3}, {11, 7, 4}, {10, 11, 6, 7}, {5, 9, 11}, {10, 9, 8}};
    int[][] connections_352 = {{2, 3, 4}, {5, 6, 1, 3}, {1, 2, 4, 6, 7}, {8, 3, 1, 7}, {10, 2, 6}, {5, 9, 7, 3, 2}, {9, 6, 8, 3, 4}, {11, 7, 4}, {10, 11, 6, 7}, {5, 9, 11}, {10, 9, 8}};
    int[][] connections_3421 = {{2, 3, 4}, {5, 3, 1}, {1, 2, 4, 6, 7}, {8, 3, 1}, {9, 6, 2}, {3, 7, 5, 9}, {6, 8, 11, 3}, {11, 7, 4}, {5, 6, 10}, {9, 11}, {8, 7, 10}};
    int[][] connections_343 = {{2, 3, 4}, {5, 3, 1}, {1, 2, 4, 6, 7}, {8, 3, 1}, {9, 6, 2}, {10, 5, 3, 7}, {6, 8, 10, 3}, {11, 4, 7}, {10, 5}, {9, 11, 6, 7}, {10, 8}};
    int[][] connections_41212 = {{3, 4}, {3, 6}, {2, 1, 4, 7}, {7, 5, 1, 3}, {8, 4}, {10, 9, 7, 2}, {3, 4, 6, 8, 9}, {5, 11, 9, 7}, {10, 11, 6, 8, 7}, {6, 9, 11}, {8, 9, 10}};
    /**
     * Same rows as connections_41212; the two formations differ only in position names and layout.
     */
    int[][] connections_412122 = {{3, 4}, {3, 6}, {2, 1, 4, 7}, {7, 5, 1, 3}, {8, 4}, {10, 9, 7, 2}, {3, 4, 6, 8, 9}, {5, 11, 9, 7}, {10, 11, 6, 8, 7}, {6, 9, 11}, {8, 9, 10}};
    int[][] connections_4312 = {{3, 4}, {3, 6}, {2, 1, 4, 6, 7}, {5, 1, 3, 7, 8}, {4, 8}, {10, 7, 2, 3}, {9, 6, 8, 3, 4}, {11, 7, 5, 4}, {7, 10, 11}, {9, 11, 6}, {10, 9, 8}};
    int[][] connections_4141 = {{3, 4}, {3, 6}, {7, 8, 4, 2, 1}, {3, 1, 5, 9, 8}, {10, 4}, {11, 7, 2}, {11, 6, 3, 8, 9}, {7, 9, 3, 4}, {11, 10, 4, 8, 7}, {11, 5, 9}, {6, 7, 9, 10}};
    int[][] connections_4231 = {{3, 4}, {3, 6}, {2, 6, 4, 1}, {1, 3, 5, 7}, {4, 7}, {2, 3, 8, 9}, {9, 10, 4, 5}, {11, 9, 6}, {8, 10, 11, 6, 7}, {11, 9, 7}, {8, 9, 10}};
    int[][] connections_42312 = {{3, 4}, {8, 6, 3}, {1, 2, 4, 6}, {1, 3, 5, 7}, {4, 7, 10}, {2, 3, 8, 9}, {9, 10, 4, 5}, {11, 9, 6, 2}, {7, 8, 10, 11, 6}, {11, 9, 7, 5}, {8, 9, 10}};
    int[][] connections_4222 = {{3, 4}, {3, 6}, {4, 1, 7, 2}, {3, 1, 5, 8}, {4, 9}, {2, 7, 10}, {6, 10, 8, 3}, {7, 4, 9, 11}, {11, 8, 5}, {11, 6, 7}, {10, 8, 9}};
    int[][] connections_442 = {{3, 4}, {3, 6}, {4, 1, 2, 7}, {3, 1, 5, 8}, {4, 9}, {2, 7, 10}, {10, 6, 3, 8}, {7, 4, 9, 11}, {11, 8, 5}, {11, 6, 7}, {10, 8, 9}};
    /**
     * Same rows as connections_442; only the labels and layout differ.
     */
    int[][] connections_4422 = {{3, 4}, {3, 6}, {4, 1, 2, 7}, {3, 1, 5, 8}, {4, 9}, {2, 7, 10}, {10, 6, 3, 8}, {7, 4, 9, 11}, {11, 8, 5}, {11, 6, 7}, {10, 8, 9}};
    int[][] connections_4411 = {{3, 4}, {3, 6}, {7, 2, 4, 1}, {3, 1, 5, 8}, {4, 9}, {11, 2, 7}, {10, 8, 6, 3}, {10, 9, 7, 4}, {5, 8, 11}, {11, 7, 8}, {10, 6, 9}};
    int[][] connections_451 = {{3, 4}, {7, 3}, {6, 2, 1, 4}, {3, 1, 5, 6}, {4, 10}, {3, 4, 8, 9}, {2, 8}, {11, 9, 6, 7}, {11, 10, 8, 6}, {5, 9}, {8, 9}};
    int[][] connections_4512 = {{3, 4}, {3, 6, 9}, {1, 2, 4, 6, 7}, {5, 7, 8, 1, 3}, {4, 8, 11}, {7, 9, 2, 3}, {10, 8, 6, 3, 4}, {11, 7, 5, 4}, {10, 6, 2}, {9, 11, 7}, {8, 5, 10}};
    int[][] connections_532 = {{3, 4, 5}, {3, 7}, {1, 4, 2, 7}, {8, 3, 5, 1}, {6, 9, 4, 1}, {9, 5}, {10, 8, 2, 3}, {7, 9, 10, 11, 4}, {8, 11, 6, 5}, {11, 7, 8}, {10, 8, 9}};
    int[][] connections_5212 = {{3, 4, 5}, {3, 7}, {1, 4, 2}, {7, 9, 3, 5, 1}, {6, 4, 1}, {9, 5}, {8, 10, 2, 9, 4}, {10, 11, 7, 9}, {4, 6, 8, 7, 11}, {7, 8, 11}, {9, 8, 10}};
    int[][] connections_5221 = {{3, 4, 5}, {9, 3, 7}, {2, 4, 1}, {7, 8, 3, 5, 1}, {6, 4, 1}, {8, 11, 5}, {10, 9, 8, 2, 4}, {10, 11, 6, 4, 7}, {2, 10, 7}, {9, 11, 7, 8}, {8, 10, 6}};

    /**
     * Position labels, eleven per formation, with index i for slot i+1. The trailing comma inside
     * each initializer is allowed in Java and adds no element.
     */
    String[] position_names_433 = {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LW", "ST", "RW",};
    String[] position_names_4332 = {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "ST", "RW",};
    String[] position_names_4333 = {"GK", "LB", "CB", "CB", "RB", "CDM", "CM", "CDM", "LW", "ST", "RW",};
    String[] position_names_4334 = {"GK", "LB", "CB", "CB", "RB", "CM", "CAM", "CM", "LW", "ST", "RW",};
    String[] position_names_4335 = {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "LW", "CF", "RW",};
    String[] position_names_4321 = {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LF", "CF", "RF",};
    String[] position_names_3412 = {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "CAM", "ST", "ST",};
    String[] position_names_352 = {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "CAM", "ST", "ST",};
    String[] position_names_3421 = {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LF", "ST", "RF",};
    String[] position_names_343 = {"GK", "CB", "CB", "CB", "LM", "CM", "CM", "RM", "LW", "ST", "RW",};
    String[] position_names_41212 = {"GK", "LB", "CB", "CB", "RB", "LM", "CDM", "RM", "CAM", "ST", "ST",};
    String[] position_names_412122 = {"GK", "LB", "CB", "CB", "RB", "CM", "CDM", "CM", "CAM", "ST", "ST",};
    String[] position_names_4312 = {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "CAM", "ST", "ST",};
    String[] position_names_4141 = {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CDM", "CM", "RM", "ST",};
    String[] position_names_4231 = {"GK", "LB", "CB", "CB", "RB", "CDM", "CDM", "CAM", "CAM", "CAM", "ST",};
    String[] position_names_42312 = {"GK", "LB", "CB", "CB", "RB", "CDM", "CDM", "LM", "CAM", "RM", "ST",};
    String[] position_names_4222 = {"GK", "LB", "CB", "CB", "RB", "CAM", "CDM", "CDM", "CAM", "ST", "ST",};
    String[] position_names_442 = {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "ST", "ST",};
    String[] position_names_4422 = {"GK", "LB", "CB", "CB", "RB", "LM", "CDM", "CDM", "RM", "ST", "ST",};
    String[] position_names_4411 = {"GK", "LB", "CB", "CB", "RB", "LM", "CM", "CM", "RM", "CF", "ST",};
    String[] position_names_451 = {"GK", "LB", "CB", "CB", "RB", "CM", "LM", "CAM", "CAM", "RM", "ST",};
    String[] position_names_4512 = {"GK", "LB", "CB", "CB", "RB", "CM", "CM", "CM", "LM", "ST", "RM",};
    String[] position_names_532 = {"GK", "LWB", "CB", "CB", "CB", "RWB", "CM", "CM", "CM", "ST", "ST",};
    String[] position_names_5212 = {"GK", "LWB", "CB", "CB", "CB", "RWB", "CM", "CAM", "CM", "ST", "ST",};
    String[] position_names_5221 = {"GK", "LWB", "CB", "CB", "CB", "RWB", "CM", "CM", "LW", "ST", "RW",};
    /**
     * Currently selected 1-based slot, or -1 when none. Card taps, the exchange and remove buttons
     * and swapPlayers all read or reset it.
     */
    int cardBlinkedSelected = -1;

    /**
     * Called right after a card is selected, exposing the actions that use cardBlinkedSelected.
     */
    void showButtons() {
        removePlayer.setVisibility(View.VISIBLE);
        exchangePlayer.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE hides the buttons but keeps their space in the layout, so the surrounding views do
     * not shift.
     */
    void hideButtons() {
        removePlayer.setVisibility(View.INVISIBLE);
        exchangePlayer.setVisibility(View.INVISIBLE);
    }

    void startAnimation() {
    }
}

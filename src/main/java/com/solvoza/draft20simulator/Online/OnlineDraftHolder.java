/*
 * Hosts two swipeable pages, the player's own draft and the opponent's, in a pager with a tab bar,
 * and exposes a timer label and a players-reached label for other code to update. Both page
 * fragments come from fields on MainActivity rather than being created here, so the activity must
 * have set them before the pager asks for them. Each page change refreshes that page's chemistry
 * and rating, then restyles the tabs so the current one is white and the rest grey.
 */
package com.solvoza.draft20simulator.Online;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.R;

public class OnlineDraftHolder extends Fragment {
    /**
     * Both labels are public and assigned only in onViewCreated, so they stay null until this
     * fragment's view has been created.
     */
    public TextView playersreached_tv;
    public TextView timer_tv;

    SmartTabLayout tabLayout;
    Typeface typefaceCond;
    ViewPager viewPager;
    View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.onlinedraft_holder, container, false);

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).setToolbar("onlineDraftHolder");

        // The font is loaded before any styling because changeTabsTypeface, called further down,
        // also reads typefaceCond.
        typefaceCond = Typeface.createFromAsset(getActivity().getAssets(), "cond.otf");
        viewPager = view.findViewById(R.id.viewpageronlinedraft);
        timer_tv = view.findViewById(R.id.timer_tv);
        playersreached_tv = view.findViewById(R.id.players_reached);
        timer_tv.setTypeface(typefaceCond, Typeface.BOLD);
        playersreached_tv.setTypeface(typefaceCond, Typeface.BOLD);

        // Fixed at two pages; getItem hands back the activity's own fragment instances, and any
        // other position yields null.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ((MainActivity)getActivity()).onlineDraft;
                    case 1:
                        return ((MainActivity)getActivity()).onlineGegnerDraft;
                    default:
                        return null;
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                switch (position) {
                    case 0:
                        return "MY DRAFT";
                    case 1:
                        // The second tab is titled with the opponent's name as the activity holds
                        // it when the titles are built.
                        return ((MainActivity) getActivity()).opponentsName;
                    default:
                        return super.getPageTitle(position);
                }
            }

        });

        tabLayout = view.findViewById(R.id.onlinedraft_tablayout);
        tabLayout.setViewPager(viewPager);

        // Child 0 of the tab layout is read as the strip of tab title views, after setViewPager
        // has filled it from the adapter's titles; tab 0 starts highlighted.
        LinearLayout tabStrip = ((LinearLayout)tabLayout.getChildAt(0));
        changeTabsTypeface(tabStrip, 0);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if(position == 0) {
                    ((MainActivity)getActivity()).onlineDraft.setCardChemLinksAllChemAndRating();

                } else {
                    // The opponent page is refreshed only when its lineView is non-null, which
                    // skips the refresh before that field is set.
                    if(((MainActivity)getActivity()).onlineGegnerDraft.lineView != null) {
                        ((MainActivity) getActivity()).onlineGegnerDraft.setCardChemLinksAllChemAndRating();
                    }
                }
                changeTabsTypeface((LinearLayout) tabLayout.getChildAt(0), position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

    }

    /**
     * Every child of the strip is cast to TextView, so the strip must hold only text tabs.
     * Example: position 1 turns tab 0 grey (#FF999999) and tab 1 white, and the bold condensed
     * font is reapplied to all.
     */
    void changeTabsTypeface(LinearLayout hTabStrip, int position) {
        for (int j = 0; j < hTabStrip.getChildCount(); j++) {
            TextView tvTabTitle = (TextView) hTabStrip.getChildAt(j);
            tvTabTitle.setTypeface(typefaceCond, Typeface.BOLD);
            if(j==position) {
                tvTabTitle.setTextColor(Color.parseColor("#ffffff"));
            } else {
                tvTabTitle.setTextColor(Color.parseColor("#FF999999"));
            }
        }
    }

}

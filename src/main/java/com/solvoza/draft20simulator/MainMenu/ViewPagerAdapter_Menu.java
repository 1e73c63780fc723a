/*
 * Supplies the three main-menu pages to a ViewPager by returning fragment instances that
 * MainActivity already holds, with tab titles and the page count taken from one array. The context
 * passed in must be a MainActivity.
 */
package com.solvoza.draft20simulator.MainMenu;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ViewPagerAdapter_Menu extends FragmentPagerAdapter {
    String[] tabtitlearray={"MULTIPLAYER","SINGLE PLAYER","MY CLUB"};
    Context ctx;

    public ViewPagerAdapter_Menu(FragmentManager fm, Context ctx) {
        super(fm);
        this.ctx=ctx;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when its manager has no fragment for the position
        // yet; the same activity-held instance is reused after that.
        switch(position)
        {
            case 0:
                return ((MainActivity)ctx).menu_fragment1_multiplayer;
            case 1:
                return ((MainActivity)ctx).menu_fragment2_singlePlayer;
            case 2:
                return ((MainActivity)ctx).menu_fragment3_myClub;
            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position must be 0 to 2, matching the array.
        return tabtitlearray[position];
    }

    @Override
    public int getCount() {
        return tabtitlearray.length;
    }


}

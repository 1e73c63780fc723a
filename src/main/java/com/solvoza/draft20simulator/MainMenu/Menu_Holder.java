/*
 * Main-menu fragment that hosts a three-tab pager and, on each view creation, runs a fixed
 * sequence of housekeeping steps. It keeps its inflated view in a field, so returning to the
 * fragment reuses the same hierarchy and skips rewiring the pager. On every onViewCreated it sets
 * the activity toolbar and bumps a visit counter in the "dateienfut" preferences. The promotional
 * reward dialogs then read that counter to decide whether to appear, after which a pending synced
 * player list is applied and background loading tasks are started. Each dialog stores a clicked
 * flag in the same preferences, so it stops appearing once its image is tapped.
 */
package com.solvoza.draft20simulator.MainMenu;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.AnfangSync.AsyncGetPlayers;
import com.solvoza.draft20simulator.AnfangSync.AsyncInet;
import com.solvoza.draft20simulator.R;

public class Menu_Holder extends Fragment {
    View view;
    ViewPagerAdapter_Menu viewPagerAdapter;
    ViewPager viewPager;
    Typeface typeface;
    boolean isNewInflated=true;

    public Menu_Holder() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created only once per fragment instance; isNewInflated tells onViewCreated
        // whether the pager still has to be wired to this hierarchy.
        if (view==null)
        {
            view= inflater.inflate(R.layout.menuholder,container,false);
            isNewInflated=true;
        }
        else
        {
            isNewInflated=false;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).setToolbar("menu");
        typeface=Typeface.createFromAsset(getActivity().getAssets(),"cond.otf");
        // The null check also covers a cached view whose pager was never attached.
        if (isNewInflated || viewPager==null) {
            viewPager=view.findViewById(R.id.viewpagerdefault);
            // Pages are nested fragments, so they go through the child fragment manager rather
            // than the activity's.
            viewPagerAdapter=new ViewPagerAdapter_Menu(getChildFragmentManager(),getActivity());
            viewPager.setAdapter(viewPagerAdapter);
            ((MainActivity)getActivity()).smartTabLayout.setViewPager(viewPager);
            viewPager.setAdapter(viewPagerAdapter);
            ((MainActivity) getActivity()).changeTabsTypeface((LinearLayout) ((MainActivity) getActivity()).smartTabLayout.getChildAt(0), 0);
            // Opens on the middle page, which the adapter titles "SINGLE PLAYER".
            viewPager.setCurrentItem(1);
        }
        // The counter is incremented before the dialogs run, so they test the new value.
        increaseAdCount();
        instaAdDialog();
        rateAppDialog();

        // Replace the player list with the synced one when it holds more than 2000 entries
        if (ALLESPIELER.ALLESPIELERsynced!=null) {
            if (ALLESPIELER.ALLESPIELERsynced.size() > 2000) {
                ALLESPIELER.ALLESPIELER.clear();
                ALLESPIELER.ALLESPIELER.addAll(ALLESPIELER.ALLESPIELERsynced);
            }
            // Clearing and nulling consumes the synced list, so it is applied at most once; a list
            // of 2000 or fewer entries is simply dropped.
            ALLESPIELER.ALLESPIELERsynced.clear();
            ALLESPIELER.ALLESPIELERsynced=null;
        }
        // The static flag keeps a second AsyncInet from starting while one is still running.
        if (!MainActivity.asyncInetRunning)
            new AsyncInet(getActivity()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // A reload starts if either the player list or the card list is missing.
        if (ALLESPIELER.ALLESPIELER ==null || ALLESPIELER.myCards ==null)
            new AsyncGetPlayers(getActivity(),true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Builds an intent that opens a profile URL in the Instagram app when that app is installed,
     * and in any handler for the plain URL otherwise.
     */
    public Intent getInstaIntent(PackageManager packageManager, String userUrl) {

        Intent instaIntent=new Intent(Intent.ACTION_VIEW);
        try{
            if (packageManager.getPackageInfo("com.instagram.android",0)!=null) {
                if (userUrl.endsWith("/"))
                    userUrl=userUrl.substring(0,userUrl.length()-1);
                userUrl=userUrl.substring(userUrl.lastIndexOf("/")+1);
                instaIntent.setData(Uri.parse("http://instagram.com/_u/"+userUrl));
                instaIntent.setPackage("com.instagram.android");
                return instaIntent;
            }
        }
        catch (PackageManager.NameNotFoundException e){
            instaIntent.setData(Uri.parse(userUrl));
            return instaIntent;
        }
        // Reached only if getPackageInfo returns null instead of throwing.
        instaIntent.setData(Uri.parse(userUrl));
        return instaIntent;
    }

    public void rateInPlaystore()
    {
        Intent rateIntent;
        // The market: scheme opens the store app directly; the catch switches to the web page when
        // no activity handles that scheme.
        try{
            rateIntent= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvoza.draft20simulator"));
            startActivity(rateIntent);
        }
        catch (ActivityNotFoundException e)
        {
            rateIntent=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvoza.draft20simulator"));
            startActivity(rateIntent);
        }
    }

    public void downloadDataLove()
    {
        Intent datalove;
        // Uses the same store-app-then-web fallback as rateInPlaystore.
        try{
            datalove= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.solvoza.datalove"));
            startActivity(datalove);
        }
        catch (ActivityNotFoundException e)
        {
            datalove=new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solvoza.datalove"));
            startActivity(datalove);
        }
    }

    private void rateAppDialog()
    {
        SharedPreferences sf=getActivity().getSharedPreferences("dateienfut",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit=sf.edit();
        int adcount=sf.getInt("adcount",0);
        boolean rateclicked=sf.getBoolean("ratedialogclicked",false);
        // With the counter already incremented, this shows at visits 10, 20, 30 and so on until
        // the image is tapped. Dismissing the dialog with back leaves the flag unset, so it
        // returns ten visits later.
        if (!rateclicked && adcount%10==0 && adcount>2) {
            final Dialog dialog = new Dialog(getActivity(), R.style.Dialogstyle);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_dialog);
            dialog.setCancelable(true);
            TextView title = dialog.findViewById(R.id.ad_title);
            title.setTypeface(typeface, Typeface.BOLD);
            ImageView iv = dialog.findViewById(R.id.ad_iv);
            TextView tv_coins = dialog.findViewById(R.id.ad_coins_tv);
            tv_coins.setTypeface(typeface,Typeface.BOLD);
            title.setText("RATE THE GAME\n★★★★★");
            iv.setImageResource(R.drawable.playstore_icon);
            tv_coins.setText("100,000");
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // commit writes synchronously, so the flag is saved before the store opens and
                    // the app may be left.
                    edit.putBoolean("ratedialogclicked",true);
                    edit.commit();
                    dialog.dismiss();
                    ((MainActivity) getActivity()).rewardCoins(100000);
                    rateInPlaystore();
                }
            });
            dialog.show();
        }
    }

    private void instaAdDialog() {
        SharedPreferences sf=getActivity().getSharedPreferences("dateienfut",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit=sf.edit();
        int adcount=sf.getInt("adcount",0);
        boolean instaclicked=sf.getBoolean("instadialogclicked",false);
        // Only the local copy is shifted by 5, so this dialog appears at counts 5, 15, 25 (5 + 5 =
        // 10), interleaving with the rating dialog.
        adcount+=5;
        if (!instaclicked && adcount%10==0 && adcount>2) {
            final Dialog dialog = new Dialog(getActivity(), R.style.Dialogstyle);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_dialog);
            dialog.setCancelable(true);
            TextView title = dialog.findViewById(R.id.ad_title);
            title.setTypeface(typeface, Typeface.BOLD);
            ImageView iv = dialog.findViewById(R.id.ad_iv);
            TextView tv_coins = dialog.findViewById(R.id.ad_coins_tv);
            tv_coins.setTypeface(typeface,Typeface.BOLD);
            title.setText("FOLLOW US");
            iv.setImageResource(R.drawable.instalogo_big);
            tv_coins.setText("100,000");
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edit.putBoolean("instadialogclicked",true);
                    edit.commit();
                    dialog.dismiss();
                    ((MainActivity) getActivity()).rewardCoins(100000);
                    Intent instaIntent=getInstaIntent(getActivity().getPackageManager(),"https://www.instagram.com/examplestudio/");
                    startActivity(instaIntent);
                }
            });
            dialog.show();
        }
    }

    private void dataLoveAd() {
        final SharedPreferences sf=getActivity().getSharedPreferences("dateienfut",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit=sf.edit();
        int adcount=sf.getInt("adcount",0);
        boolean dialoglicked=sf.getBoolean("datalovedialogclicked",false);
        // Adding 3 does not change the remainder mod 3, so any count divisible by 3 qualifies (for
        // example 6 + 3 = 9).
        adcount+=3;
        if (!dialoglicked && adcount%3==0 && adcount>2) {
            final Dialog dialog = new Dialog(getActivity(), R.style.Dialogstyle);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_dialog);
            dialog.setCancelable(true);
            TextView title = dialog.findViewById(R.id.ad_title);
            title.setTypeface(typeface, Typeface.BOLD);
            ImageView iv = dialog.findViewById(R.id.ad_iv);
            TextView tv_coins = dialog.findViewById(R.id.ad_coins_tv);
            tv_coins.setTypeface(typeface,Typeface.BOLD);
            title.setText("DOWNLOAD OUR NEW APP!");
            iv.setImageResource(R.drawable.test2);
            tv_coins.setText("1,000,000");
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edit.putBoolean("datalovedialogclicked",true);
                    edit.commit();
                    dialog.dismiss();
                    ((MainActivity) getActivity()).rewardCoins(1000000);
                    downloadDataLove();
                }
            });
            // The dialog is built regardless, but it is shown only when the activity holds exactly
            // five lightning packs.
            if (((MainActivity)getActivity()).lightningPacks!=null && ((MainActivity)getActivity()).lightningPacks.size()==5)
                dialog.show();
        }
    }

    public void increaseAdCount() {
        SharedPreferences sf=getActivity().getSharedPreferences("dateienfut",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit=sf.edit();
        // The first call reads the default 0 and stores 1.
        int adcount=sf.getInt("adcount",0);
        edit.putInt("adcount",++adcount);
        edit.commit();
    }

    private void oneMioEntschaedigung() {
        SharedPreferences sf=getActivity().getSharedPreferences("dateienfut",Context.MODE_PRIVATE);
        final SharedPreferences.Editor edit=sf.edit();
        boolean onemioclicked=sf.getBoolean("onemio",false);
        if (!onemioclicked ) {
            final Dialog dialog = new Dialog(getActivity(), R.style.Dialogstyle);
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.ad_dialog);
            // The dialog cannot be cancelled, so tapping the image is the only way to close it,
            // and that also sets the "onemio" flag.
            dialog.setCancelable(false);
            TextView title = dialog.findViewById(R.id.ad_title);
            title.setTextSize(18);
            title.setTypeface(typeface);
            ImageView iv = dialog.findViewById(R.id.ad_iv);
            TextView tv_coins = dialog.findViewById(R.id.ad_coins_tv);
            tv_coins.setTypeface(typeface);
            title.setText("1.5 Mio coins for everyone, because cards could be missing!");
            iv.setImageResource(R.drawable.coins_little);
            tv_coins.setText("1,500,000");
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    edit.putBoolean("onemio",true);
                    edit.commit();
                    dialog.dismiss();
                    ((MainActivity)getActivity()).rewardCoins(1000000);
                }
            });
            dialog.show();
        }
    }
}

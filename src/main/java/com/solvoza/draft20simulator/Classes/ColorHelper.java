/*
 * Builds a fixed catalogue of card types and answers lookups against it by id. Each entry pairs a
 * numeric id with a display name, a small and a big drawable resource, and a hex text colour.
 * Every lookup scans the list from the start and returns the first entry whose id matches, so list
 * order decides which entry wins when ids repeat. An id with no entry gets a fallback value, which
 * differs per method, rather than an exception.
 */
package com.solvoza.draft20simulator.Classes;

import com.solvoza.draft20simulator.R;

import java.util.ArrayList;

public class ColorHelper {

/**
 * Filled only by the constructor, and each ColorHelper builds its own list. Its order is the
 * search order used by all four lookup methods.
 */
ArrayList<Color> colors = new ArrayList<>();




    /**
     * Entries are added in source order and their ids are not sorted, so lookups are linear in the
     * list length. The arguments are name, id, small drawable, big drawable and text colour.
     */
    public ColorHelper(){

        colors.add(new Color("GOLD NON RARE",0,R.drawable.s_0_gold,R.drawable.p_gold0,"#2f2b1b"));
        colors.add(new Color("GOLD RARE",1,R.drawable.s_1_gold,R.drawable.p_gold1,"#2f2b1b"));
        colors.add(new Color("TOTW",3,R.drawable.s_if_3_gold,R.drawable.p_if_gold3,"#e1c775"));
        colors.add(new Color("TOTY",5,R.drawable.small_toty,R.drawable.p_toty5,"#ebcd5b"));
        colors.add(new Color("UCL",48,R.drawable.s_48_ucl_rare,R.drawable.p_uclrare48,"#ffffff"));
        colors.add(new Color("UCL NON RARE",47,R.drawable.s_47_ucl_non_rare,R.drawable.p_uclnonrare47,"#ffffff"));
        colors.add(new Color("ONES TO WATCH",21,R.drawable.s_21_otw,R.drawable.p_otw21,"#ff4782"));
        colors.add(new Color("TOTS",66,R.drawable.tots_gold_small,R.drawable.tots_gold_big,"#eed170"));
        // Shares id 66 with the TOTS entry above, so getColorNameById(66) returns "TOTS" and the
        // card lookups return the TOTS drawables. This entry is not reached by id.
        colors.add(new Color("MLS POTM",66,R.drawable.mls_potm_small,R.drawable.mls_potm_big,"#ffffff"));
        colors.add(new Color("PRO",10,R.drawable.s_10_pro,R.drawable.p_pro10,"#ffffff"));
        colors.add(new Color("ICON",12,R.drawable.s_12_legend,R.drawable.p_legend12,"#5f4d12"));
        colors.add(new Color("FUTTIES WINNERS",16,R.drawable.s_16_futties_winners,R.drawable.p_futtieswinners16,"#ffffff"));
        colors.add(new Color("SBC",24,R.drawable.s_24_sbc,R.drawable.p_sbc24,"#ffffff"));
        colors.add(new Color("PREMIUM SBC",25,R.drawable.s_25_sbc_premium,R.drawable.p_sbcpremium25,"#ffffff"));
        colors.add(new Color("AWARD WINNER",28,R.drawable.s_28_award_winner,R.drawable.p_awardwinner28,"#ffffff"));
        colors.add(new Color("POTM BUNDESLIGA",42,R.drawable.s_42_potm_bundesliga,R.drawable.p_potmbundesliga42,"#ffffff"));
        colors.add(new Color("POTM EPL",43,R.drawable.s_43_potm_epl,R.drawable.p_potmepl43,"#05f1ff"));
        colors.add(new Color("EUROPA SBC",44,R.drawable.s_44_europa_sbc,R.drawable.p_europasbc44,"#ffffff"));
        colors.add(new Color("EUROPA MOTM",45,R.drawable.s_45_europa_motm,R.drawable.p_europamotm45,"#ffffff"));
        colors.add(new Color("EUROPA LIVE",46,R.drawable.s_46_europa_live,R.drawable.p_europalive46,"#ffffff"));
        // Ids 47 and 48 already appear above. For 48 the earlier entry named "UCL" is found first,
        // so getColorNameById(48) returns "UCL" rather than "UCL RARE".
        colors.add(new Color("UCL NON RARE",47,R.drawable.s_47_ucl_non_rare,R.drawable.p_uclnonrare47,"#ffffff"));
        colors.add(new Color("UCL RARE",48,R.drawable.s_48_ucl_rare,R.drawable.p_uclrare48,"#ffffff"));
        colors.add(new Color("TOTY NOMINEE",64,R.drawable.toty_nominee_small,R.drawable.toty_nominee_big,"#efd668"));
        colors.add(new Color("UCL MOTM",49,R.drawable.s_49_ucl_motm,R.drawable.p_uclmotm49,"#ffffff"));
        colors.add(new Color("PURPLE",4,R.drawable.s_4_purple,R.drawable.p_purple4,"#ffffff"));
        colors.add(new Color("UCL LIVE",50,R.drawable.s_50_ucl_live,R.drawable.p_ucllive50,"#ffffff"));
        colors.add(new Color("SBC FLASHBACK",51,R.drawable.s_51_sbc_flashback,R.drawable.p_sbcflashback51,"#ffffff"));
        colors.add(new Color("SWAP DEALS REWARDS",63,R.drawable.s_63_swap_deals_rewards,R.drawable.p_swap_deals_rewards63,"#ffffff"));
        colors.add(new Color("EUROPA TOTT",68,R.drawable.s_68_europa_tott,R.drawable.p_europa_tott68,"#ffffff"));
        colors.add(new Color("SBC UCL",69,R.drawable.s_69_sbc_ucl,R.drawable.p_sbcucl69,"#ffffff"));
        colors.add(new Color("RECORD BREAKER",6,R.drawable.s_6_rb,R.drawable.p_rb6,"#ffffff"));
        colors.add(new Color("UCL TOTT",70,R.drawable.s_70_ucl_tott,R.drawable.p_ucltott70,"#ffffff"));
        colors.add(new Color("EUROPA BASE",78,R.drawable.s_78_europa_base,R.drawable.p_europa_base78,"#f39200"));
        colors.add(new Color("ST PATRICKS DAY",7,R.drawable.s_7_stpatrick,R.drawable.p_stpatrick7,"#ffffff"));
        colors.add(new Color("MOTM",8,R.drawable.s_8_motm,R.drawable.p_motm8,"#ffffff"));
        colors.add(new Color("PINK",9,R.drawable.s_9_pink,R.drawable.p_pink9,"#ffffff"));

        colors.add(new Color("FUT CHAMPIONS",18,R.drawable.s_fut_champ_18_gold,R.drawable.p_futchamp,"#ffffff"));
        colors.add(new Color("FUTMAS",32,R.drawable.futmas_small,R.drawable.futmas_big,"#ffffff"));
        colors.add(new Color("FUTURE STARS SBC",83,R.drawable.future_stars_sbc_small,R.drawable.future_stars_sbc_big,"#c0ff36"));

        // Uses the small halloween drawable for both sizes, so getBigCardById(22) and
        // getSmallCardById(22) return the same resource.
        colors.add(new Color("ULTIMATE SCREAM",22,R.drawable.s_22_halloween,R.drawable.s_22_halloween,"#ff690d"));
        colors.add(new Color("FUT BIRTHDAY",30,R.drawable.birthday_small,R.drawable.birthday_big,"#12fcc6"));
        colors.add(new Color("FUTURE STARS",71,R.drawable.future_stars_small,R.drawable.future_stars_big,"#c0ff36"));
        colors.add(new Color("CARNIBALL",72,R.drawable.carniball_small,R.drawable.carniball_big,"#ffe632"));
        colors.add(new Color("HEADLINERS",85,R.drawable.headliners_small,R.drawable.headliners_big,"#ffffff"));

        colors.add(new Color("CONCEPT",999,R.drawable.s_concept,R.drawable.s_concept,"#ffffff"));
    }


    /**
     * Returns the name of the first entry with this id. For an unknown id the number is appended
     * with no separator, so id 100 gives "UPDATE APP100".
     */
    public String getColorNameById(int id){
        for (Color b : colors){
            if (b.getId()==id){
                return b.getColor_quality();
            }
        }
         return "UPDATE APP" + id;
    }

    /**
     * Inner non-static class, so each instance is tied to an enclosing ColorHelper, and the
     * constructor creates them that way. Fields are set only in the constructor and exposed
     * through getters.
     */
    public class Color{

        String color_quality;
        int id;
        int img_small;
        int img_big;
        /**
         * Hex colour string such as "#ffffff", returned unparsed by getTextColorById.
         */
        String textColor;

        public Color(String color_quality, int id, int img_small, int img_big, String textColor) {
            this.color_quality = color_quality;
            this.id = id;
            this.img_small = img_small;
            this.img_big = img_big;
            this.textColor = textColor;
        }

        public String getColor_quality() {
            return color_quality;
        }

        public int getId() {
            return id;
        }

        public int getImg_small() {
            return img_small;
        }

        public int getImg_big() {
            return img_big;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    /**
     * Falls back to the big UCL non-rare drawable, the same one registered for id 47, when no
     * entry has this id.
     */
    public int getBigCardById(int id){
        for (Color b : colors){
            if (b.getId()==id){
                return b.getImg_big();
            }
        }
        return R.drawable.p_uclnonrare47;
    }
    /**
     * Same scan as getBigCardById, with the small UCL non-rare drawable as the fallback for an
     * unknown id.
     */
    public int getSmallCardById(int id){
        for (Color b : colors){
            if (b.getId()==id){
                return b.getImg_small();
            }
        }
        return R.drawable.s_47_ucl_non_rare;
    }
    /**
     * Unknown ids get "#000000", which no stored entry uses. The string is returned unparsed.
     */
    public String getTextColorById(int id){
        for (Color b : colors){
            if (b.getId()==id){
                return b.getTextColor();
            }
        }
        return "#000000";
    }

}

/*
 * Computes the chemistry of one card on a formation screen and colours the screen to match.
 * getCardChem scores each link from the card to a linked card by nation, league and club, and
 * draws that link in a matching colour. It then averages the link scores. finalSpielerChem
 * combines that average with a position fit from getPositionChem into a 0 to 10 value, which is
 * stored on the card and returned. A card whose myPosition is -1 counts as unplaced: its links
 * score 0 and are drawn red, and its position label turns red. Players in the "Icons" league use a
 * more generous link table.
 */
package com.solvoza.draft20simulator.Sonstiges;

import android.content.Context;
import android.graphics.Color;

import com.solvoza.draft20simulator.Classes.SmallCardFormationAndLink;
import com.solvoza.draft20simulator.CustomViews.SmallCardFormation;

import java.util.ArrayList;

public class GetRatingAndChemistry {

    Context ctx;
    int RED = Color.RED;
    /**
     * HYPER is the framework's pure green and marks the strongest links, while GREEN below is a
     * darker parsed shade for ordinary strong links.
     */
    int HYPER = Color.GREEN;
    int ORANGE = Color.parseColor("#d29e16");
    int GREEN = Color.parseColor("#05c209");


    public GetRatingAndChemistry(Context ctx){
        this.ctx = ctx;
    }


    /**
     * position is the formation slot's code and the list holds each linked card with its link
     * view. The result is the card's 0 to 10 chemistry. An empty list makes the average 0/0 as a
     * float, which is NaN, and every comparison in finalSpielerChem then fails, giving 0.
     */
    public int getCardChem(String position, SmallCardFormation smallCardFormation, ArrayList<SmallCardFormationAndLink> smalCardFormationAndLinkList ){
        float chemCard = 0;
        int farbe = 0;
        float chemAufpos = 0;
        // The divisor counts every link, including links to unplaced cards that add 0, so those
        // links pull the average down.
        int anzahlChemPlayer = smalCardFormationAndLinkList.size();
        for (int i = 0; i< smalCardFormationAndLinkList.size();i++){
            // Both values are reset for each link so a previous link's score never carries over.
            // farbe 0 serves as the "no rule matched" marker tested below.
            chemCard = 0;
            farbe = 0;
            // If either end of the link is unplaced, the link scores 0 and is drawn red without
            // comparing the players.
            if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().myPosition == -1 || smallCardFormation.getSmallCard().myPosition == -1){
                chemCard = 0;
                farbe = Color.RED;
            }else{
                System.out.println("legende");
                // Applies when either player is in "Icons". Same nation gives 2 (green). Both in
                // the same league gives 2, and 3.5 (HYPER) if the nations also match. Otherwise
                // the link still gets 1 (orange), so an Icon link never scores 0, and clubs are
                // not compared.
                if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getLeague().equals("Icons") || smallCardFormation.getSmallCard().getPlayer().getLeague().equals("Icons") ){
                    // diese gold helden sag icon sind nur spziell
                    if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getNation().equals(smallCardFormation.getSmallCard().getPlayer().getNation())){
                        farbe = GREEN;
                        chemCard = 2;
                    }
                    if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getLeague().equals(smallCardFormation.getSmallCard().getPlayer().getLeague())){
                        farbe = GREEN;
                        chemCard = 2;
                        if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getNation().equals(smallCardFormation.getSmallCard().getPlayer().getNation())){
                            farbe = HYPER;
                            chemCard = 3.5f;
                        }
                    }
                    if (farbe == 0){
                        farbe = ORANGE;
                        chemCard = 1;
                    }
                }else{
                    // Normal links: same nation gives 1 (orange), and same league gives 1 or 2
                    // (green) with a matching nation. Same club gives 2, or 3.5 (HYPER) with a
                    // matching nation. Later checks overwrite earlier ones, so the strongest
                    // matching rule wins. For example, same league and nation but another club
                    // gives 2. No match leaves the score 0 and is drawn red.
                    if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getNation().equals(smallCardFormation.getSmallCard().getPlayer().getNation())){
                        farbe = ORANGE;
                        chemCard = 1;
                    }
                    if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getLeague().equals(smallCardFormation.getSmallCard().getPlayer().getLeague())){
                        farbe = ORANGE;
                        chemCard = 1;
                        if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getNation().equals(smallCardFormation.getSmallCard().getPlayer().getNation())){
                            farbe = GREEN;
                            chemCard = 2;
                        }
                    }
                    if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getClub().equals(smallCardFormation.getSmallCard().getPlayer().getClub())){
                        farbe = GREEN;
                        chemCard = 2;
                        if (smalCardFormationAndLinkList.get(i).getSmallCardFormation().getSmallCard().getPlayer().getNation().equals(smallCardFormation.getSmallCard().getPlayer().getNation())){
                            farbe = HYPER;
                            chemCard = 3.5f;
                        }
                    }
                    if (farbe == 0){
                        farbe = Color.RED;
                    }
                }

            }
            System.out.println("diecolor: " + farbe);
            // Running total of the link scores, to be divided by the link count below.
            chemAufpos += chemCard;
            // Each link line is redrawn in the colour just decided, between this card and the
            // linked card.
            smalCardFormationAndLinkList.get(i).getLinksDesSpielers().drawLine(farbe, smallCardFormation, smalCardFormationAndLinkList.get(i).getSmallCardFormation());
        }

        float spielerchem = 0;
        int passtimpositionszahl = 0;
        // The position fit is computed only for a placed card. An unplaced card keeps fit 0, and
        // finalSpielerChem maps fit 0 to chemistry 0.
        if (smallCardFormation.getSmallCard().myPosition != -1){
            System.out.println("lol " + chemAufpos / anzahlChemPlayer + ": " + smallCardFormation.getSmallCard().getPlayer().getName());
            passtimpositionszahl = getPositionChem(position, smallCardFormation.getSmallCard().getPlayer().getPosition());
        }
        // Average link score. For example, three links scoring 2, 1 and 0 average to 1.0.
        spielerchem = chemAufpos / anzahlChemPlayer;


        if (smallCardFormation.getSmallCard().myPosition != -1){
            // The label colour follows the fit: 1 is red, 2 and 3 are orange (#FFA500) and 4 is
            // green. Fit 0, which occurs only for a slot code getPositionChem does not list,
            // leaves the colour unchanged.
            switch (passtimpositionszahl){

                case 0:
                    break;
                case 1:
                    smallCardFormation.getPositionTv().setTextColor(Color.RED);
                    break;
                case 2:
                    smallCardFormation.getPositionTv().setTextColor(Color.parseColor("#FFA500"));
                    break;
                case 3:
                    smallCardFormation.getPositionTv().setTextColor(Color.parseColor("#FFA500"));
                    break;
                case 4:
                    smallCardFormation.getPositionTv().setTextColor(Color.GREEN);
                    break;
            }
        }else{
            smallCardFormation.getPositionTv().setTextColor(Color.RED);
        }
        // For example, fit 4 with an average of 1.0 gives 10, while fit 3 with the same average
        // gives 9.
        int endchemwert = finalSpielerChem(passtimpositionszahl, spielerchem);

        smallCardFormation.setChemistrySmallCard(endchemwert);

        return endchemwert;
    }

    /**
     * Maps the position fit and the average link score to the card's chemistry, and the fit sets
     * the ceiling. Fit 1 gives at most 3, fit 2 at most 6, and fits 3 and 4 at most 10. Any other
     * fit gives 0.
     */
    private int finalSpielerChem(int positionFit, float spielerchem) {
        int ERG = 0;

        switch (positionFit){
            case 1:
                if (spielerchem >= 0 & spielerchem < 0.35){
                    ERG = 1;
                }
                if (spielerchem >= 0.35f & spielerchem < 0.9f){
                    ERG = 2;
                }
                if (spielerchem >= 0.9f){
                    ERG = 3;
                }
                break;
            case 2:
                // Link scores are never negative, so this case splits only into exactly 0 or
                // positive. A NaN average matches neither branch and stays 0.
                if (spielerchem == 0){
                    ERG = 2;//rot
                }
                if (spielerchem > 0){
                    ERG = 6;//orange
                }
                break;

            case 3:
                if (spielerchem == 0){
                    ERG = 3;// rot
                }
                if (spielerchem > 0 & spielerchem < 1){
                    ERG = 6;// orange
                }
                // An average of 1.2 falls in this band and gives 9, while 1.5 gives 10 below.
                if (spielerchem >= 1 & spielerchem <= 1.3f){
                    ERG = 9;// gelb
                }
                if (spielerchem > 1.3f){
                    ERG = 10;//grün
                }
                break;
            case 4:
                // For example, an average of 0.5 gives 7 and 0.2 gives 4.
                if (spielerchem >= 0 && spielerchem <0.3f){
                    ERG = 4;// rot
                }
                if (spielerchem >= 0.3f && spielerchem < 1f){
                    ERG = 7;// orange
                }
                if (spielerchem >= 1f){
                    ERG = 10;//grün
                }
                break;
        }

        return ERG;
    }

    /**
     * Rates how well the player's own position fits the slot. 4 is an exact match, 3 a closely
     * related role, 2 a nearby one and 1 anything else. A slot code not listed here gives 0. For
     * example, a CM slot holding a CDM gives 3. position must not be null, since a switch on a
     * null String throws NullPointerException.
     */
    private int getPositionChem(String position, String myPosition){
        int ergebnis = 0;
        switch(position){
            // A goalkeeper slot has no related roles, so any outfield player there scores 1.
            case "GK":
                if (myPosition.equals("GK")){
                    ergebnis = 4;
                }else{
                    ergebnis = 1;
                }

                break;
            case "LB":
                if (myPosition.equals("LB")){
                    ergebnis = 4;
                }else if (myPosition.equals("LWB")){
                    ergebnis = 3;
                }else if (myPosition.equals("RB")){
                    ergebnis = 2;
                }else if (myPosition.equals("RWB")){
                    ergebnis = 1;
                }else{
                    ergebnis = 1;
                }
                break;
            case "CB":
                if (myPosition.equals("CB")){
                    ergebnis = 4;
                }else if (myPosition.equals("CDM")){
                    ergebnis = 2;
                }else if (myPosition.equals("RB")){
                    ergebnis = 2;
                }else if (myPosition.equals("RWB")){
                    ergebnis = 1;
                }else if (myPosition.equals("LB")){
                    ergebnis = 2;
                }else if (myPosition.equals("LWB")){
                    ergebnis = 1;
                }else{
                    ergebnis = 1;
                }
                break;
            case "RB":
                if (myPosition.equals("RB")){
                    ergebnis = 4;
                }else if (myPosition.equals("RWB")){
                    ergebnis = 3;
                }else if (myPosition.equals("LB")){
                    ergebnis = 2;
                }else if (myPosition.equals("LWB")){
                    ergebnis = 1;
                }else{
                    ergebnis = 1;
                }
                break;
            // For wing-back slots, the same-side full back scores 3, while the opposite wing-back
            // scores 2 and the opposite full back 1.
            case "RWB":
                if (myPosition.equals("RB")){
                    ergebnis = 3;
                }else if (myPosition.equals("RWB")){
                    ergebnis = 4;
                }else if (myPosition.equals("LB")){
                    ergebnis = 1;
                }else if (myPosition.equals("LWB")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;

            case "LWB":
                if (myPosition.equals("LB")){
                    ergebnis = 3;
                }else if (myPosition.equals("LWB")){
                    ergebnis = 4;
                }else if (myPosition.equals("RB")){
                    ergebnis = 1;
                }else if (myPosition.equals("RWB")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "CDM":
                if (myPosition.equals("CDM")){
                    ergebnis = 4;
                }else if (myPosition.equals("CM")){
                    ergebnis = 3;
                }else if (myPosition.equals("CAM")){
                    ergebnis = 2;
                }else if (myPosition.equals("CB")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            // The central midfield slot accepts both CDM and CAM at 3 and the wide midfielders at
            // 2.
            case "CM":
                if (myPosition.equals("CDM")){
                    ergebnis = 3;
                }else if (myPosition.equals("CM")){
                    ergebnis = 4;
                }else if (myPosition.equals("CAM")){
                    ergebnis = 3;
                }else if (myPosition.equals("LM")){
                    ergebnis = 2;
                }else if (myPosition.equals("RM")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "CAM":
                if (myPosition.equals("CM")){
                    ergebnis = 3;
                }else if (myPosition.equals("CAM")){
                    ergebnis = 4;
                }else if (myPosition.equals("CF")){
                    ergebnis = 3;
                }else{
                    ergebnis = 1;
                }
                break;
            case "CF":
                if (myPosition.equals("CAM")){
                    ergebnis = 3;
                }else if (myPosition.equals("CF")){
                    ergebnis = 4;
                }else if (myPosition.equals("ST")){
                    ergebnis = 3;
                }else{
                    ergebnis = 1;
                }
                break;
            case "ST":
                if (myPosition.equals("ST")){
                    ergebnis = 4;
                }else if (myPosition.equals("CF")){
                    ergebnis = 3;
                }else if (myPosition.equals("LF")){
                    ergebnis = 2;
                }else if (myPosition.equals("RF")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "LM":
                if (myPosition.equals("LM")){
                    ergebnis = 4;
                }else if (myPosition.equals("LW")){
                    ergebnis = 3;
                }else if (myPosition.equals("LF")){
                    ergebnis = 2;
                }else if (myPosition.equals("CM")){
                    ergebnis = 2;
                }else if (myPosition.equals("RM")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "RM":
                if (myPosition.equals("RM")){
                    ergebnis = 4;
                }else if (myPosition.equals("RW")){
                    ergebnis = 3;
                }else if (myPosition.equals("RF")){
                    ergebnis = 2;
                }else if (myPosition.equals("CM")){
                    ergebnis = 2;
                }else if (myPosition.equals("LM")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            // Forward and wing slots give 3 to the same-side winger, 2 to the same-side midfielder
            // and 2 to the mirrored forward.
            case "RF":
                if (myPosition.equals("RM")){
                    ergebnis = 2;
                }else if (myPosition.equals("RW")){
                    ergebnis = 3;
                }else if (myPosition.equals("RF")){
                    ergebnis = 4;
                }else if (myPosition.equals("LF")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "LF":
                if (myPosition.equals("LM")){
                    ergebnis = 2;
                }else if (myPosition.equals("LW")){
                    ergebnis = 3;
                }else if (myPosition.equals("LF")){
                    ergebnis = 4;
                }else if (myPosition.equals("RF")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "LW":
                if (myPosition.equals("LM")){
                    ergebnis = 3;
                }else if (myPosition.equals("LW")){
                    ergebnis = 4;
                }else if (myPosition.equals("LF")){
                    ergebnis = 3;
                }else if (myPosition.equals("RW")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;
            case "RW":
                if (myPosition.equals("RM")){
                    ergebnis = 3;
                }else if (myPosition.equals("RW")){
                    ergebnis = 4;
                }else if (myPosition.equals("RF")){
                    ergebnis = 3;
                }else if (myPosition.equals("LW")){
                    ergebnis = 2;
                }else{
                    ergebnis = 1;
                }
                break;



        }
        return ergebnis;
    }
}

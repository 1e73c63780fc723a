/*
 * Persists squads in the "dateienfut" SharedPreferences file and rebuilds them from it. Each squad
 * is written under keys that end in its index: name, formation, rating, chemistry and eleven
 * player ids. On load, each id is turned back into a Player by scanning ALLESPIELER.ALLESPIELER.
 * addSquadToSquads and removeSquad use the cached ALLESPIELER.SQUADS list when it is set and
 * reload from storage otherwise. They then change allSquadList and rewrite the whole set. Both
 * save and load reverse the list, so the stored order is the reverse of the in-memory order.
 */
package com.solvoza.draft20simulator.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.Classes.Squad;

import java.util.ArrayList;
import java.util.Collections;

public class SharedPrefsSquadBuilder {

    /**
     * Null until alleSquadsAuslesen runs or addSquadToSquads or removeSquad assigns it, and
     * alleSquadsSpeichern copies it, so it must be set before a save. When taken from
     * ALLESPIELER.SQUADS it is the same list object, so changes made here also show in that shared
     * list.
     */
    public ArrayList<Squad> allSquadList;

    Context ctx;

    public SharedPrefsSquadBuilder(Context ctx){
        this.ctx = ctx;
    }



    /**
     * Appends the squad to the end of the in-memory list and persists everything. Because the save
     * reverses the list, the new squad is written at stored index 0.
     */
    public void addSquadToSquads(Squad squad){
        if (ALLESPIELER.SQUADS == null){
            alleSquadsAuslesen();
        }else{
            allSquadList = ALLESPIELER.SQUADS;
        }

        allSquadList.add(squad);
        alleSquadsSpeichern();
    }

    public void alleSquadsSpeichern(){
        // Stored in reverse, so that the reversal in alleSquadsAuslesen restores this order.
        ArrayList<Squad> allSquadList = new ArrayList<>(this.allSquadList);
        Collections.reverse(allSquadList);
        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);
        SharedPreferences.Editor spEdit = sp.edit();

        // Only indices below squadCount are read back. Keys with higher indices left over from an
        // earlier, larger save stay in the file but are ignored.
        spEdit.putInt("squadCount", allSquadList.size());

        for (int squadNr = 0; squadNr < allSquadList.size(); squadNr++){
            // Squad fields use the index as a suffix, while player keys put the squad index first.
            // For example, squad 2 slot 5 is "2cardIdSb5".
            spEdit.putString("squadNr" + squadNr, allSquadList.get(squadNr).getSquadName());
            spEdit.putString("formation" + squadNr, allSquadList.get(squadNr).getFormation());
            spEdit.putInt("rating" + squadNr, allSquadList.get(squadNr).getRating());
            spEdit.putInt("chemistry" + squadNr, allSquadList.get(squadNr).getChemistry());

            // Exactly 11 slots are written per squad, so getPlayers() must hold at least 11
            // entries. An empty (null) slot is stored as id 0.
            for (int spielerNr = 0; spielerNr < 11; spielerNr++){
                if (allSquadList.get(squadNr).getPlayers().get(spielerNr) != null){
                    spEdit.putInt(squadNr + "cardIdSb" + spielerNr, allSquadList.get(squadNr).getPlayers().get(spielerNr).getId());
                }else{
                    spEdit.putInt(squadNr + "cardIdSb" + spielerNr, 0);
                }
            }

        }

        spEdit.commit();
        spEdit.apply();


    }

    public void removeSquad(int index){

        if (ALLESPIELER.SQUADS == null){
            alleSquadsAuslesen();
        }else{
            allSquadList = ALLESPIELER.SQUADS;
        }

        allSquadList.remove(allSquadList.remove(index));
        alleSquadsSpeichern();
    }


    public void alleSquadsAuslesen(){
        allSquadList = new ArrayList<>();

        SharedPreferences sp = ctx.getSharedPreferences("dateienfut", Context.MODE_PRIVATE);

        int squadCount = sp.getInt("squadCount", 0);

        for (int squadNr = 0; squadNr < squadCount ; squadNr++){
            String squadName = sp.getString("squadNr" + squadNr, null);
            String formation = sp.getString("formation" + squadNr, null);

            // A missing rating or chemistry key falls back to 70, while a missing name or
            // formation gives null.
            int rating = sp.getInt("rating" + squadNr, 70);
            int chemistry = sp.getInt("chemistry" + squadNr, 70);

            ArrayList<Player> spielerListe = new ArrayList<>();

            for(int spielerNr = 0; spielerNr < 11; spielerNr++){
                // Slots resolve through getPlayerByID, so a stored id with no matching player,
                // such as the 0 written for an empty slot unless some player has id 0, becomes a
                // null entry.
                spielerListe.add(getPlayerByID(sp.getInt(squadNr + "cardIdSb" + spielerNr, 0)));
            }

            allSquadList.add(new Squad(spielerListe, formation, squadName, rating, chemistry));

        }

        Collections.reverse(allSquadList);
    }


    public ArrayList<Squad> getAllSquadList() {
        return allSquadList;
    }


    /**
     * Linear scan over every player with no early exit. If two players share an id, the last one
     * wins, and null is returned when none match.
     */
    public Player getPlayerByID(int id){
        Player spieler = null;
        for(Player s: ALLESPIELER.ALLESPIELER){
            if (s.getId() == id){
                spieler = s;
            }
        }

        return spieler;
    }
}

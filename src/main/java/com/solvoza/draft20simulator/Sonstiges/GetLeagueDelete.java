/*
 * Prints two text snippets to standard output, built from every loaded player's league id, club
 * and league name. The records are first sorted by league id so each league's entries are
 * contiguous. The first pass prints brace groups of quoted club names, one group per league. The
 * second pass prints one line of Java source per league that constructs a League from its name,
 * its id and the matching row of leaguesWithCLubs. Both passes detect a new league by comparing
 * each id with the previous one held in letzte.
 */
package com.solvoza.draft20simulator.Sonstiges;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class GetLeagueDelete {

    public GetLeagueDelete() {
        ArrayList<LeagueIdAndClub> data = new ArrayList<>();

        for (Player s : ALLESPIELER.ALLESPIELER){
            data.add(new LeagueIdAndClub(s.getLeagueid(), s.getClub(), s.getLeague()));
        }

        System.out.println("size of listtt " + data.size());
        // Collections.sort is stable, so within a league the clubs keep the order in which they
        // appear in ALLESPIELER.
        Collections.sort(data, new Comparator<LeagueIdAndClub>() {
            @Override
            public int compare(LeagueIdAndClub data1, LeagueIdAndClub data2) {
                return Integer.compare(data1.getLeagueId(), data2.getLeagueId());
            }
        });

        ArrayList<String> clubs = new ArrayList<>();
        // In this pass, the isEmpty check keeps the first league from closing an empty group
        // before anything has been added.
        int letzte = 0;
        String clubGroups = "{";

        for (LeagueIdAndClub s : data){
            // A change of id closes the current brace group and opens the next one; the first
            // league uses the opening "{". Clearing clubs means duplicates are skipped only within
            // a single league.
            if (s.getLeagueId() != letzte && !clubs.isEmpty()){
                clubGroups += "}\n,{";
                clubs.clear();
            }
            letzte = s.getLeagueId();
            if (!clubs.contains(s.getClub())){
                // Every club is followed by ", ", so each group ends with a trailing separator.
                // For example, league 13 with clubs A and B, then league 16 with C, gives {"A",
                // "B", }, a newline, then ,{"C", }.
                clubGroups += "\"" + s.getClub() + "\", ";
                clubs.add(s.getClub());
            }

        }
        clubGroups += "}";

        System.out.println(clubGroups);

        clubs.clear();

        String leagueLines = "";

        int rowIndex = 0;
        letzte = 0;
        // Emits one line per distinct league id, and rowIndex advances in step with the club
        // groups printed above.
        for (LeagueIdAndClub s : data){
            if (s.getLeagueId() != letzte){

                // rowIndex counts leagues in sorted order and becomes the leaguesWithCLubs index.
                // The league name is inserted as a quoted string.
                leagueLines += "alleLeagues.add(new League(\"" + s.getLeagueName() + "\", " + s.getLeagueId() + ", " + "Arrays.asList(leaguesWithCLubs[" + rowIndex + "])));\n";

                rowIndex++;
            }

            letzte = s.getLeagueId();
        }

        System.out.println(leagueLines);

    }



    public void getAlleClubsDerLeagues(){


    }


    /**
     * Plain holder for one player's league id, club and league name. As a non-static inner class,
     * each instance also keeps a reference to its enclosing GetLeagueDelete.
     */
    public class LeagueIdAndClub{
        int leagueId;
        String club;
        String leagueName;

        public LeagueIdAndClub(int leagueId, String club, String leagueName) {
            this.leagueId = leagueId;
            this.club = club;
            this.leagueName = leagueName;
        }

        public int getLeagueId() {
            return leagueId;
        }

        public String getClub() {
            return club;
        }

        public String getLeagueName() {
            return leagueName;
        }
    }
}

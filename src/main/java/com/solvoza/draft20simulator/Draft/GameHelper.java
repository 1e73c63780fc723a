/*
 * Builds a random match against a club drawn from a fixed name list. It looks up that club's logo
 * link and its distinct players in the global player list, then reads the user's drafted players
 * and rating plus chemistry from MainActivity. It then runs five rounds, each adding at most one
 * goal with odds set by the strength band. A draw is broken by one late goal. The home flag comes
 * from the parity of the game number. The fields are overwritten on every call and act only as
 * scratch state for getRandomGame.
 */
package com.solvoza.draft20simulator.Draft;

import android.content.Context;

import com.solvoza.draft20simulator.AnfangSync.ALLESPIELER;
import com.solvoza.draft20simulator.Classes.Goal;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.MainMenu.MainActivity;

import java.util.ArrayList;
import java.util.Random;

public class GameHelper
{
    ArrayList<Player> myPlayers;
    ArrayList<Player> gegnerSpieler;
    /**
     * The opponent pool, drawn uniformly; each name must match a club string in the global player
     * list, or the lookups below fall back.
     */
    String[] teams = {"Real Madrid", "FC Barcelona", "Paris Saint-Germain", "Chelsea", "Liverpool", "Bayern München", "Manchester United",
    "Piemonte Calcio", "Manchester City", "Milan", "Borussia Dortmund", "Atlético de Madrid", "Napoli", "Tottenham Hotspur", "Roma"};
    /**
     * One shared generator serves the club pick, the goal rolls, the minutes and the scorers.
     */
    Random random = new Random();
    String club;
    String club_link;
    ArrayList<Goal> goalArrayList;

    /**
     * The context must be a MainActivity, or the casts throw ClassCastException.
     */
    public Game getRandomGame(Context context, int gameNum)
    {
        club = teams[random.nextInt(teams.length)];
        club_link = this.getClubLink(club);

        gegnerSpieler = this.getCLubPlayers(club);

        myPlayers = ((MainActivity) context).draftSummaryData.getDraftPlayersOhneRes();

        // The sum chooses one of three bands, with no gaps: 190 and up, 185 to 189, and 184 and
        // below. For example, rating 180 plus chemistry 8 gives 188, which is the medium band.
        int teamStrength = (((MainActivity) context).draftSummaryData.getRating() + ((MainActivity) context).draftSummaryData.getChemistry());
        goalArrayList = new ArrayList<>();

        System.out.println("game num gsgsdgdsfsdfgsdg " + gameNum);
        // Each round draws its minute (1 to 90) on its own, so goals are stored in round order,
        // not minute order.
        for (int i = 0; i < 5; i++)
        {
            //this loop manages goals for both sides
            int goalMinute = random.nextInt(90) + 1;

            //goal chances depend on the team strength
            if (teamStrength >= 190)
            {
                //good team
                int randomGeneration = random.nextInt(14);
                // Good band: nextInt(14) gives 0..13. Values 0 to 9 (10 in 14) are a user goal, 13
                // (1 in 14) is an opponent goal, and 10 to 12 give no goal.
                if (randomGeneration < 10)
                {
                    goalArrayList.add(new Goal(true, getRandScorer(myPlayers), goalMinute, i));
                }

                else if (randomGeneration == 13)
                {
                    //gegner bekommt auch goal in dem still
                    goalArrayList.add(new Goal(false, getRandScorer(gegnerSpieler), goalMinute, i));
                }
            }

            if ((teamStrength >= 185) && (teamStrength <= 189))
            {
                //medium team
                int randomGeneration = random.nextInt(14);

                // Medium band: 0 to 6 (7 in 14) is a user goal, 11 to 13 (3 in 14) an opponent
                // goal, and 7 to 10 no goal.
                if (randomGeneration < 7)
                {
                    goalArrayList.add(new Goal(true, getRandScorer(myPlayers), goalMinute, i));
                }

                else if ((randomGeneration <= 13) && (randomGeneration > 10))
                {
                    //gegner bekommt auch goal in dem still
                    goalArrayList.add(new Goal(false, getRandScorer(gegnerSpieler), goalMinute, i));
                }
            }

            if (teamStrength <= 184)
            {
                int randomGeneration = random.nextInt(14);
                // Weak band: 0 to 2 (3 in 14) is a user goal, 8 to 13 (6 in 14) an opponent goal,
                // and 3 to 7 no goal.
                if (randomGeneration < 3)
                {
                    goalArrayList.add(new Goal(true, getRandScorer(myPlayers), goalMinute, i));
                }

                else if ((randomGeneration <= 13) && (randomGeneration > 7))
                {
                    //gegner bekommt auch goal in dem still
                    goalArrayList.add(new Goal(false, getRandScorer(gegnerSpieler), goalMinute, i));
                }
            }

            System.out.println("gsgsdgdsfsdfgsdg" + goalMinute);
        }

        //see if the game is a draw and check which team takes last minute goal
        if (getMyGoalsAmount(goalArrayList) == getGegnerGoalsAmount(goalArrayList))
        {
            // Every draw, 0-0 included, gets exactly one decider, so no game ends level.
            // nextInt(3) == 0 (one in three) gives it to the opponent, and 1 or 2 give it to the
            // user. Its minute is 80 to 89.
            int last  = random.nextInt(3);
            int minute = random.nextInt(10) + 80;
            System.out.println("last minute rechnen: " + minute);

            if (last == 0)
            {
                goalArrayList.add(new Goal(false, getRandScorer(gegnerSpieler), minute, 10));
            }

            else
            {
                goalArrayList.add(new Goal(true, getRandScorer(myPlayers), minute, 10));

            }
        }

        boolean home = false;
        // An odd game number means the user plays at home: games 1 and 3 are at home, games 2 and
        // 4 away.
        if (gameNum % 2 != 0)
        {
            home = true;
        }

        return new Game(goalArrayList, club, club_link, home);
    }

    /**
     * Counts goals with isForMe true; an empty list gives 0.
     */
    int getMyGoalsAmount(ArrayList<Goal> goalArrayList)
    {
        int result = 0;

        for (Goal goal : goalArrayList)
        {
            if (goal.isForMe())
            {
                result++;
            }
        }

        return result;

    }

    int getGegnerGoalsAmount(ArrayList<Goal> goalArrayList)
    {
        int result = 0;

        for (Goal goal : goalArrayList)
        {
            if (!goal.isForMe())
            {
                result++;
            }
        }

        return result;

    }

    /**
     * Returns the dark logo link of the first player whose club string equals the name. With no
     * match it uses the player at index 10 of the global list.
     */
    private String getClubLink(String clubName)
    {
        for (Player player : ALLESPIELER.ALLESPIELER)
        {
            if (player.getClub().equals(clubName))
            {
                return player.getClub_link_dark();
            }
        }

        return ALLESPIELER.ALLESPIELER.get(10).getClub_link_dark();
    }

    /**
     * Keeps only the first player met for each base id, so several cards of the same person count
     * once. The result is empty if no club string matches.
     */
    private ArrayList<Player> getCLubPlayers(String clubName)
    {
        ArrayList<Player> clubPlayers = new ArrayList<>();
        ArrayList<Integer> persIdsInList = new ArrayList<>();

        for (Player player : ALLESPIELER.ALLESPIELER)
        {
            if (player.getClub().equals(clubName))
            {
                if (!persIdsInList.contains(player.getBaseId()))
                {
                    clubPlayers.add(player);
                }

                // The id is recorded even for a skipped duplicate, so this list may repeat ids;
                // only the contains check relies on it.
                persIdsInList.add(player.getBaseId());
            }
        }

        return clubPlayers;
    }

    /**
     * Excludes players whose position is exactly "GK" and picks uniformly among the rest. An empty
     * input, or one with only goalkeepers, yields the player at index 90 of the global list.
     */
    Player getRandScorer(ArrayList<Player> players)
    {
        System.out.println("skhdfkjs" + players.size());
        ArrayList<Player> ohneTorhueter = new ArrayList<>();

        //remove all gk
        for (Player player : players)
        {
            if (!player.getPosition().equals("GK"))
            {
                ohneTorhueter.add(player);
            }
        }

        System.out.println("skhdfkjs  " + players.size() + "vgl" + ohneTorhueter.size());
        if (ohneTorhueter.size() == 0)
        {
            return ALLESPIELER.ALLESPIELER.get(90);
        }

        return ohneTorhueter.get(random.nextInt(ohneTorhueter.size()));
    }

}

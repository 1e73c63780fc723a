/*
 * Holds one generated match: its goal list, the opponent club's name and logo link, and whether
 * the user's side plays at home. GameHelper builds it, and the play screen and its adapter read
 * it.
 */
package com.solvoza.draft20simulator.Draft;

import com.solvoza.draft20simulator.Classes.Goal;

import java.util.ArrayList;

public class Game
{
    ArrayList<Goal> goals;
    String club;
    String club_link;
    boolean meHome;

    public Game(ArrayList<Goal> goals, String club, String club_link, boolean meHome) {
        this.goals = goals;
        this.club = club;
        this.club_link = club_link;
        this.meHome = meHome;
    }

    public ArrayList<Goal> getGoals() {
        return goals;
    }

    public String getClub() {
        return club;
    }

    public String getClub_link() {
        return club_link;
    }

    public boolean isMeHome() {
        return meHome;
    }
}

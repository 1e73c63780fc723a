/*
 * Holds one goal: a forMe flag, the scorer and the minute. All are set once in the constructor,
 * and there are no setters.
 */
package com.solvoza.draft20simulator.Classes;

public class Goal {
    private boolean forMe;
    private Player scorer;
    private int minute;
    private int idnichtwichtig;

    public Goal(boolean forMe, Player scorer, int minute, int idnichtwichtig) {
        this.forMe = forMe;
        this.scorer = scorer;
        this.minute = minute;
        this.idnichtwichtig = idnichtwichtig;
    }

    public boolean isForMe() {
        return forMe;
    }

    public Player getScorer() {
        return scorer;
    }

    public int getMinute() {
        return minute;
    }
}

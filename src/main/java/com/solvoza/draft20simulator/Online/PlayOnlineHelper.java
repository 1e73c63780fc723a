/*
 * Registers itself as the Games listener at construction and holds the draft state the online
 * fragments read: draftObject, both pick counts and the seconds left. A match starts either in
 * onRoomConnected for the creator or in onMessageReceived for the other side, and both paths go
 * through startDraft, which starts the countdown and shows the draft holder. Every pick, sent or
 * received, bumps a count and calls checkDraftFinished, and finishDraft stops the countdown before
 * the summary opens.
 */
package com.solvoza.draft20simulator.Online;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;

import com.google.android.gms.games.Games;
import com.solvoza.draft20simulator.Classes.Player;
import com.solvoza.draft20simulator.MainMenu.MainActivity;
import com.solvoza.draft20simulator.SharedPreferences.SharedPrefsSquadBuilder;
import com.solvoza.draft20simulator.SquadBuilder.PickSquad_Fragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * Online play through Google Play Games: quick match, invitations and the draft's messages. The
 * draft is sent as text "formation,ids of slot 1,...,ids of slot 11", a pick as "slot id". It
 * counts the draft's time down and opens the summary when both have placed eleven or time is up.
 */
public class PlayOnlineHelper implements Games.Listener {
    MainActivity activity;
    Games games;
    OnlineDraftObject draftObject;
    /**
     * Counts of placed picks for each side, reset when a room connects, and the seconds left on
     * the draft's clock.
     */
    int myPlayers, opponentsPlayers, secondsLeft;
    Handler handler = new Handler();
    Runnable countDown = new Runnable() {
        @Override
        public void run() {
            // Each run is one second; the text shows minutes and two-digit seconds, e.g. 125 shows
            // 2:05.
            secondsLeft--;
            // The timer view may not exist yet; in that case the text is skipped but the count
            // still runs.
            if (activity.onlineDraftHolder.timer_tv != null) {
                activity.onlineDraftHolder.timer_tv.setText(String.format("%d:%02d", secondsLeft / 60, secondsLeft % 60));
            }
            if (secondsLeft == 0) {
                finishDraft();
            } else {
                // Reposted only while time remains; at zero the chain ends in finishDraft.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public PlayOnlineHelper(MainActivity activity) {
        this.activity = activity;
        games = Games.signIn(activity, this);
    }

    public void startQuickGame() {
        games.startQuickMatch();
    }

    public void invitePlayersOnClick() {
        showPlayers("INVITE A PLAYER", games.getOtherPlayers(), true);
    }

    public void seeInvitationsOnClick() {
        showPlayers("INVITATIONS", games.getInvitations(), false);
    }

    void showPlayers(String title, final ArrayList<String> names, final boolean invite) {
        // The dialog items keep the order of names, so which indexes the same list.
        new AlertDialog.Builder(activity).setTitle(title).setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (invite) {
                    games.invite(names.get(which));
                } else {
                    games.acceptInvitation(names.get(which));
                }
            }
        }).show();
    }

    @Override
    public void onRoomConnected(String opponent, boolean creator) {
        activity.opponentsName = opponent;
        // Reset before any message of the new match arrives, so counts from an earlier draft don't
        // carry over.
        myPlayers = 0;
        opponentsPlayers = 0;
        // The one who made the match picks the formation; OnlineDraft fills its slots and sends it.
        if (creator) startDraft(new OnlineDraftObject(new ArrayList<OnlineFivePlayers>(), new Random().nextInt(PickSquad_Fragment.FORMATIONS.length)));
    }

    @Override
    public void onMessageReceived(byte[] message) {
        String[] parts = new String(message).split(",");
        SharedPrefsSquadBuilder prefs = new SharedPrefsSquadBuilder(activity);
        // A pick has no comma, so it splits into one part, e.g. "3 1234" is slot 3 and card 1234;
        // a draft has the formation index followed by one part per slot.
        if (parts.length == 1) {
            String[] pick = parts[0].split(" ");
            opponentsPlayers++;
            activity.onlineGegnerDraft.placePlayer(Integer.parseInt(pick[0]), prefs.getPlayerByID(Integer.parseInt(pick[1])));
            if (activity.onlineDraftHolder.playersreached_tv != null) activity.onlineDraftHolder.playersreached_tv.setText(opponentsPlayers + "/11");
            checkDraftFinished();
        } else {
            ArrayList<OnlineFivePlayers> slots = new ArrayList<>();
            // Part 1 becomes list index 0, which is slot 1, matching OnlineDraft's slot - 1
            // lookup.
            for (int slot = 1; slot < parts.length; slot++) {
                ArrayList<Player> five = new ArrayList<>();
                // sendDraft leaves a space after each id; split drops the trailing empty string,
                // so parseInt sees only ids.
                for (String id : parts[slot].split(" ")) five.add(prefs.getPlayerByID(Integer.parseInt(id)));
                slots.add(new OnlineFivePlayers(five));
            }
            startDraft(new OnlineDraftObject(slots, Integer.parseInt(parts[0])));
        }
    }

    void sendDraft() {
        // The formation index comes first, then a ',' before each slot's ids, e.g. "7,12 40 ,55 9
        // ".
        StringBuilder message = new StringBuilder().append(draftObject.getIndexFormation());
        for (OnlineFivePlayers slot : draftObject.getOnlineFivePlayersArrayList()) {
            message.append(',');
            for (Player player : slot.getFivePlayers()) message.append(player.getId()).append(' ');
        }
        games.sendMessage(message.toString().getBytes());
    }

    void sendPick(int slot, Player player) {
        // Counted before the check, so the eleventh own pick can end the draft.
        myPlayers++;
        games.sendMessage((slot + " " + player.getId()).getBytes());
        checkDraftFinished();
    }

    void startDraft(OnlineDraftObject draftObject) {
        this.draftObject = draftObject;
        // 180 seconds; the first tick, after one second, shows 2:59.
        secondsLeft = 180;
        handler.postDelayed(countDown, 1000);
        activity.changeFragment("onlineDraftHolder");
    }

    void checkDraftFinished() {
        if (myPlayers == 11 && opponentsPlayers == 11) finishDraft();
    }

    void finishDraft() {
        // Removes any pending tick, so a draft that ended by picks isn't finished a second time by
        // the clock.
        handler.removeCallbacks(countDown);
        activity.changeFragment("onlineDraftSummary");
    }
}

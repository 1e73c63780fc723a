package com.google.android.gms.games;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Stand-in for Google Play Games (sign-in, real-time multiplayer, invitations), which is not served
 * here. Every app instance signed in within this process is a player named "Player<n>"; the first
 * two waiting for a quick match are paired, an invitation goes into the invited player's inbox, and
 * each message reaches the other player as it was sent, on the main looper. A new application
 * (a new process) starts with nobody signed in.
 */
public class Games {
    static Context application;
    static LinkedHashMap<String, Games> players = new LinkedHashMap<>();
    static Games waiting;

    String name;
    Listener listener;
    ArrayList<String> invitations = new ArrayList<>();
    Games opponent;

    public interface Listener {
        void onRoomConnected(String opponent, boolean creator);

        void onMessageReceived(byte[] message);
    }

    public static Games signIn(Context context, Listener listener) {
        if (context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            players.clear();
            waiting = null;
        }
        Games games = new Games();
        games.name = "Player" + (players.size() + 1);
        games.listener = listener;
        players.put(games.name, games);
        return games;
    }

    public ArrayList<String> getOtherPlayers() {
        ArrayList<String> names = new ArrayList<>(players.keySet());
        names.remove(name);
        return names;
    }

    public void startQuickMatch() {
        if (waiting == null || waiting == this) {
            waiting = this;
        } else {
            connect(waiting);
            waiting = null;
        }
    }

    public void invite(String player) {
        players.get(player).invitations.add(name);
    }

    public ArrayList<String> getInvitations() {
        return invitations;
    }

    public void acceptInvitation(String inviter) {
        invitations.remove(inviter);
        connect(players.get(inviter));
    }

    public void sendMessage(final byte[] message) {
        final Games receiver = opponent;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                receiver.listener.onMessageReceived(message);
            }
        });
    }

    /**
     * Pairs other with this player, the one who made the match.
     */
    void connect(final Games other) {
        opponent = other;
        other.opponent = this;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                other.listener.onRoomConnected(name, false);
                listener.onRoomConnected(other.name, true);
            }
        });
    }
}

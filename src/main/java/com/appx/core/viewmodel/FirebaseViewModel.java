/*
 * Reads and writes live-class polls in the Firebase Realtime Database for the user whose id is
 * stored under USER_ID. getLiveClassPoll keeps one persistent listener on the class's poll node,
 * replaces it on each call, and onCleared removes it. getSavedPollOptions and getPollVotes are
 * one-shot reads: each first reads the active poll, then uses its created_at to find the per-poll
 * vote or count node. getPollLeaderboard reads the class's leaderboard once and ranks it.
 * updateVotes writes the user's vote, raises per-option counters with server-side increments, and
 * adds a point only when every chosen option is among the answers.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.utils.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.callbacks.HashMapResultView;

/**
 * The live-class poll in the realtime database. live_class_polls/KEY holds poll_config and
 * active_poll_data (question, options, answer, type, created_at, poll_duration); a vote is kept per
 * poll (its created_at) in live_class_poll_votes/KEY/CREATED/USER, the counts in
 * live_class_poll_results/KEY/CREATED/option_I, and right answers count in
 * live_class_poll_leaderboard/KEY/USER (score, then the earlier answer first).
 */
public class FirebaseViewModel extends AndroidViewModel {
    /**
     * Supplies USER_ID for vote and leaderboard paths, and NAME for the leaderboard entry.
     */
    private final SharedPreferences preferences;
    private final FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * The followed poll node and its listener are set together, so the old listener can be removed
     * from the same reference it was added to.
     */
    private DatabaseReference pollReference;
    private ValueEventListener pollListener;

    public FirebaseViewModel(@NonNull Application application) {
        super(application);
        preferences = AppUtils.getPreferences(application);
    }

    /**
     * The id is the last path segment of each vote and leaderboard entry.
     */
    private String userId() {
        return preferences.getString("USER_ID", "");
    }

    /** Follows the class's poll: every change of its config or active poll goes to showMap. */
    public void getLiveClassPoll(HashMapResultView listener, String key) {
        // Detaches the earlier listener first, so repeated calls leave only one listener on the
        // database.
        if (pollReference != null) pollReference.removeEventListener(pollListener);
        pollReference = database.getReference("live_class_polls/" + key);
        pollListener = new Listener() {
            public void onDataChange(DataSnapshot snapshot) {
                // Raw cast of the snapshot value; a missing node gives null, which is passed on as
                // is, and the flag is true on every change.
                listener.showMap((HashMap<String, Object>) snapshot.getValue(), true);
            }
        };
        // Fires once with the current value and again on each change, until it is removed.
        pollReference.addValueEventListener(pollListener);
    }

    @Override
    protected void onCleared() {
        // Stops updates from reaching a screen whose view model is gone.
        if (pollReference != null) pollReference.removeEventListener(pollListener);
        super.onCleared();
    }

    /** The active poll's created_at, or null without an active poll. */
    private Object activePoll(String key) {
        // A one-element array lets the anonymous listener write a value back into this method.
        Object[] out = new Object[1];
        database.getReference("live_class_polls/" + key + "/active_poll_data").addListenerForSingleValueEvent(new Listener() {
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }
        });
        return out[0];
    }

    /** Hands the active poll (null without one) to then once it has been read. */
    private void activePoll(String key, Consumer<Map> then) {
        // Reads once; the consumer gets the active_poll_data map, or null when that node does not
        // exist.
        database.getReference("live_class_polls/" + key + "/active_poll_data").addListenerForSingleValueEvent(new Listener() {
            public void onDataChange(DataSnapshot snapshot) {
                then.accept((Map) snapshot.getValue());
            }
        });
    }

    /** The user's saved choice in the active poll (empty when not voted yet) goes to showResults. */
    public void getSavedPollOptions(HashMapResultView listener, String key) {
        // The steps are chained because the vote path needs the active poll's created_at, which is
        // known only after the first read returns.
        activePoll(key, poll -> {
            List<Long> saved = new ArrayList<>();
            if (poll != null) {
                // Example: key k1 and created_at 1700 read
                // live_class_poll_votes/k1/1700/<user>/options.
                database.getReference("live_class_poll_votes/" + key + "/" + poll.get("created_at") + "/" + userId() + "/options").addListenerForSingleValueEvent(new Listener() {
                    public void onDataChange(DataSnapshot snapshot) {
                        // Numbers come back from the database as Long; reading each one through
                        // Number keeps the result a List<Long>. A missing or non-list value leaves
                        // the list empty.
                        if (snapshot.getValue() instanceof List) {
                            for (Object option : (List) snapshot.getValue()) saved.add(((Number) option).longValue());
                        }
                        listener.showResults(saved);
                    }
                });
            } else {
                // Without an active poll an empty choice is reported at once, so the screen still
                // gets an answer.
                listener.showResults(saved);
            }
        });
    }

    /** Saves the user's choice, counts it per option and scores a right answer on the leaderboard. */
    public void updateVotes(String key, List<Long> options, List<String> titles, List<Object> answers, String pollType, long createdAt) {
        Map<String, Object> vote = new LinkedHashMap<>();
        vote.put("options", options);
        vote.put("titles", titles);
        vote.put("type", pollType);
        // The server replaces this marker with its own time on write, so the value does not depend
        // on the device clock.
        vote.put("voted_at", ServerValue.TIMESTAMP);
        // setValue replaces any earlier vote by this user in the same poll.
        database.getReference("live_class_poll_votes/" + key + "/" + createdAt + "/" + userId()).setValue(vote);
        // Starts true only when there is an answer list and at least one option; each chosen
        // option must then be found among the answers. Example: with answers [1,3], options [1,3]
        // stay right, and options [1,2] turn false because 2 is not found. Options [1] alone still
        // count as right.
        boolean right = answers != null && !options.isEmpty();
        for (Long option : options) {
            // The increment runs on the server, so votes from many users at once add up instead of
            // overwriting each other.
            database.getReference("live_class_poll_results/" + key + "/" + createdAt + "/option_" + option).setValue(ServerValue.increment(1));
            boolean found = false;
            if (answers != null) {
                // Compares the text forms, so Long 2 and Integer 2 both give "2" and match.
                for (Object answer : answers) found |= String.valueOf(answer).equals(String.valueOf(option));
            }
            right &= found;
        }
        // Name, a server-side increment of score, and the server time as answered_at are written
        // separately; getPollLeaderboard sorts by score and answered_at.
        if (right) {
            DatabaseReference entry = database.getReference("live_class_poll_leaderboard/" + key + "/" + userId());
            entry.child("name").setValue(preferences.getString("NAME", ""));
            entry.child("score").setValue(ServerValue.increment(1));
            entry.child("answered_at").setValue(ServerValue.TIMESTAMP);
        }
    }

    /** The active poll's vote counts (totalOptions, option_0 ...) go to showDetails. */
    public void getPollVotes(HashMapResultView listener, String key) {
        activePoll(key, poll -> {
            // Without an active poll the listener is never called.
            if (poll == null) return;
            // The option count comes from the active poll itself; a missing or non-list options
            // field gives 0, and then only totalOptions is reported.
            int total = poll.get("options") instanceof List ? ((List) poll.get("options")).size() : 0;
            database.getReference("live_class_poll_results/" + key + "/" + poll.get("created_at")).addListenerForSingleValueEvent(new Listener() {
                public void onDataChange(DataSnapshot snapshot) {
                    HashMap<String, Object> counts = new HashMap<>();
                    counts.put("totalOptions", total);
                    for (int i = 0; i < total; i++) {
                        Object count = snapshot.child("option_" + i).getValue();
                        // An option nobody voted for has no node, so it is reported as 0L, not
                        // null. Example: 3 options with votes only on option_1 give option_0 = 0,
                        // option_1 = its count, and option_2 = 0.
                        counts.put("option_" + i, count == null ? 0L : count);
                    }
                    listener.showDetails(counts);
                }
            });
        });
    }

    /** The ten best voters (most right answers, then the earlier answer) go to showList. */
    public void getPollLeaderboard(HashMapResultView listener, String key) {
        database.getReference("live_class_poll_leaderboard/" + key).addListenerForSingleValueEvent(new Listener() {
            public void onDataChange(DataSnapshot snapshot) {
                List<HashMap<String, Object>> board = new ArrayList<>();
                for (DataSnapshot user : snapshot.getChildren()) {
                    // Copies the stored entry and adds the node key as userId, because the key is
                    // not part of the stored value.
                    HashMap<String, Object> row = new HashMap<>((Map<String, Object>) user.getValue());
                    row.put("userId", user.getKey());
                    board.add(row);
                }
                // Higher score comes first, and equal scores put the earlier answered_at first.
                // Example: (5, 90), (3, 20) and (3, 50) sort in that order.
                board.sort((a, b) -> a.get("score").equals(b.get("score"))
                        ? Long.compare(((Number) a.get("answered_at")).longValue(), ((Number) b.get("answered_at")).longValue())
                        : Long.compare(((Number) b.get("score")).longValue(), ((Number) a.get("score")).longValue()));
                // Keeps at most ten rows; fewer entries give them all, and none gives an empty
                // list. A copy is handed out, not the subList view.
                listener.showList(new ArrayList<>(board.subList(0, Math.min(10, board.size()))));
            }
        });
    }

    /**
     * The base for this class's listeners: it supplies an onCancelled that does nothing, so a
     * cancelled read calls no callback.
     */
    private abstract static class Listener implements ValueEventListener {
        public void onCancelled(DatabaseError error) {
        }
    }
}

/*
 * Serves a folder course's chat-room screens. It fetches the course's chat rooms from the API,
 * reads the selected course from preferences, and runs chat-room polls in the Firebase Realtime
 * Database. listenToPoll keeps its persistent listener in pollListeners, so the listener can be
 * detached on the next call or in onCleared. getSavedPollOptions and updateVotes reach the user's
 * own vote node through pollUser, which is keyed by the session's user id. updateVotes writes
 * per-option counters and the user's choice, and getPollVotes reads the counters once.
 */
package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CourseModel;
import com.appx.core.model.FolderCourseChatRoomResponseModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.callbacks.ChatRoomCallbacks;
import app.callbacks.HashMapResultView;
import com.appx.core.utils.UserSession;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The chat rooms of the selected folder course (get/course_chat_rooms). */
public class FolderCourseChatRoomViewModel extends AndroidViewModel {
    /**
     * Holds SELECTED_COURSE as JSON; FolderCourseViewModel.setSelectedCourse writes it.
     */
    private final SharedPreferences sharedPreferences;
    private boolean initialized;
    /**
     * Maps each attached listener to the reference it was added on, because removeEventListener
     * must be called on that same reference.
     */
    private final HashMap<ValueEventListener, DatabaseReference> pollListeners = new HashMap<>();

    public FolderCourseChatRoomViewModel(@NonNull Application application) {
        super(application);
        sharedPreferences = AppUtils.getPreferences(application);
    }

    public void init(boolean initialized) {
        this.initialized = initialized;
    }

    public void getChatRooms(ChatRoomCallbacks callbacks, String courseId) {
        ApiClient.getInstance().getService().getCourseChatRooms(courseId).enqueue(new Callback<FolderCourseChatRoomResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FolderCourseChatRoomResponseModel> call, @NonNull Response<FolderCourseChatRoomResponseModel> response) {
                // A failed response, an empty body or missing data all become an empty list, so
                // the callback never gets null from here.
                callbacks.updateChatRooms(response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData() : new ArrayList<>());
            }

            @Override
            public void onFailure(@NonNull Call<FolderCourseChatRoomResponseModel> call, @NonNull Throwable t) {
                // A network failure also gives an empty list.
                callbacks.updateChatRooms(new ArrayList<>());
            }
        });
    }

    public CourseModel getSelectedCourseModel() {
        // Gson returns null for null input, so this is null when no course was stored.
        return new Gson().fromJson(sharedPreferences.getString("SELECTED_COURSE", null), CourseModel.class);
    }

    // A chat room's poll in the realtime database: chat_polls/<pollId> (pollConfig, activePollData),
    // its counts chat_poll_votes/<pollId> (totalOptions, option0, option1, ...), and each user's
    // choice chat_poll_users/<pollId>/<userId> (options, answers, correct).

    /** Hands the poll node to the callback now and on every change. */
    public void listenToPoll(String pollId, Function2<HashMap, Boolean, ?> callback) {
        // Removes every earlier poll listener before adding the new one, so switching polls stops
        // updates from the old poll.
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : pollListeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        pollListeners.clear();
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("chat_polls").child(pollId);
        // addValueEventListener returns the listener it was given, and that listener is kept as
        // the map key.
        ValueEventListener listener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Fires now and on each change; getValue gives null when the poll node does not
                // exist, and the flag is always true.
                callback.invoke(snapshot.getValue(HashMap.class), true);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        pollListeners.put(listener, ref);
    }

    @Override
    protected void onCleared() {
        // Detaches every remaining poll listener when the view model is destroyed.
        for (Map.Entry<ValueEventListener, DatabaseReference> entry : pollListeners.entrySet()) {
            entry.getValue().removeEventListener(entry.getKey());
        }
        pollListeners.clear();
        super.onCleared();
    }

    /** The options this user voted for before (empty when none). */
    public void getSavedPollOptions(HashMapResultView view, String pollId) {
        // One-shot read of chat_poll_users/<pollId>/<userId>/options.
        pollUser(pollId).child("options").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                List<Long> options = new ArrayList<>();
                // Stored numbers come back as Long; each is read through Number to build
                // List<Long>. A missing or non-list value gives an empty list.
                if (snapshot.getValue() instanceof List) {
                    for (Object option : (List) snapshot.getValue()) options.add(((Number) option).longValue());
                }
                view.showResults(options);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Counts this user's vote for each chosen option and keeps the choice, and whether it was right. */
    public void updateVotes(String pollId, ArrayList<Long> optionIds, ArrayList<String> answers, ArrayList<Integer> correctAnswers, String pollType) {
        DatabaseReference votes = FirebaseDatabase.getInstance().getReference("chat_poll_votes").child(pollId);
        // correct starts true only when correct answers are given, and turns false as soon as a
        // chosen option is not among them. Example: correct [2] with chosen [2] stays true, and
        // chosen [2,3] becomes false. With no chosen options it stays true whenever correctAnswers
        // is non-null.
        boolean correct = correctAnswers != null;
        for (Long id : optionIds) {
            // This counter key has no underscore: option 2 raises
            // chat_poll_votes/<pollId>/option2, with a server-side increment so concurrent votes
            // add up.
            votes.child("option" + id).setValue(ServerValue.increment(1));
            boolean right = false;
            // the answers come from the database as numbers of any width
            if (correctAnswers != null) for (Object answer : (List) correctAnswers) right = right || ((Number) answer).longValue() == id;
            correct = correct && right;
        }
        HashMap<String, Object> choice = new HashMap<>();
        choice.put("options", optionIds);
        choice.put("answers", answers);
        choice.put("type", pollType);
        choice.put("correct", correct);
        // setValue replaces the user's earlier choice node in full.
        pollUser(pollId).setValue(choice);
    }

    /** The poll's vote counts. */
    public void getPollVotes(HashMapResultView view, String pollId) {
        FirebaseDatabase.getInstance().getReference("chat_poll_votes").child(pollId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Hands over the whole counter node as a map, or null when no vote exists yet.
                view.showDetails(snapshot.getValue(HashMap.class));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    private DatabaseReference pollUser(String pollId) {
        // The user id comes from UserSession, not from preferences.
        return FirebaseDatabase.getInstance().getReference("chat_poll_users").child(pollId).child(UserSession.getInstance().getUserId());
    }
}

package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.AdminUserChatModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ServerValue;

import java.util.LinkedHashMap;
import java.util.Map;

import app.doubts.DoubtRepository;
import app.doubts.DoubtsListListener;

/**
 * The user's side of the help chat in the realtime database (DoubtRepository's helpChats/&lt;userId&gt;):
 * the chat messages, the user's details, the unread counters and the blocked flag.
 */
public class AdminUserChatViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final DoubtRepository repository;
    private MutableLiveData previousChats;

    public AdminUserChatViewModel(@NonNull Application application) {
        super(application);
        sharedPreferences = AppUtils.getPreferences(application);
        repository = DoubtRepository.getInstance(application);
    }

    private String userId() {
        return UserSession.getInstance().getUserId();
    }

    private DatabaseReference userNode() {
        return repository.helpChatsRef.child(userId());
    }

    /** Writes the user's details; a first-time user also starts with no unread messages. */
    public void initializeUser(boolean firstTime) {
        UserSession session = UserSession.getInstance();
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", session.getUserId());
        user.put("userName", session.getName());
        user.put("userEmail", session.getEmail());
        user.put("userPhone", session.getPhone());
        userNode().child("user").setValue(user);
        if (firstTime) userNode().child("unread").child("user").setValue(0L);
    }

    /** The chat messages, as a snapshot posted now and on every change. */
    public LiveData getPreviousChats() {
        // The screen detaches the listener when its view goes, so every call attaches it again.
        if (previousChats == null) previousChats = new MutableLiveData<>();
        repository.removeChatListener(userId());
        repository.chatListener = new DoubtsListListener(previousChats, 0);
        userNode().child("chats").addValueEventListener(repository.chatListener);
        return previousChats;
    }

    public void sendMessage(AdminUserChatModel message) {
        repository.sendChatMessage(message, userId());
    }

    /** Sends a text message from the user. */
    public void postMessage(String text) {
        UserSession session = UserSession.getInstance();
        sendMessage(new AdminUserChatModel(session.getUserId(), session.getName() == null ? "" : session.getName().trim(), text,
                isUserBlocked() ? "1" : "0", com.bumptech.glide.d_2.l(System.currentTimeMillis()), ServerValue.TIMESTAMP,
                session.getEmail(), session.getPhone(), "0", "", "", ""));
    }

    /** The user has read everything: the user's unread counter goes to 0. */
    public void setReadStatus() {
        userNode().child("unread").child("user").setValue(0L);
    }

    /** Marks one message as read. */
    public void updateReadStatus(String key) {
        userNode().child("chats").child(key).child("readStatus").setValue("1");
    }

    public boolean isUserBlocked() {
        return sharedPreferences.getBoolean("IS_USER_BLOCKED", false);
    }
}

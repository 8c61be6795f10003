/*
 * Reads and writes the "broadcast" node of the realtime database and hands its contents to one
 * BroadcastListener. getBroadcastCount must run first. It stores the listener, and its one-time
 * read reports the count and then the messages. listenToBroadcast then attaches a lasting listener
 * that reposts the messages on each change. onCleared detaches that listener and drops the
 * screen's.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.BroadcastModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.BroadcastListener;

/** The admin's broadcast channel in the realtime database ("broadcast"): its messages and count. */
public class BroadcastViewModel extends AndroidViewModel {
    private final DatabaseReference broadcast = FirebaseDatabase.getInstance().getReference("broadcast");
    /**
     * This is null until getBroadcastCount runs and again after onCleared. messagesListener skips
     * updates while it is null.
     */
    private BroadcastListener listener;

    public BroadcastViewModel(@NonNull Application application) {
        super(application);
    }

    /** Tells the screen the broadcast messages now and on every change (needs getBroadcastCount's listener). */
    public void listenToBroadcast() {
        // The database reports the current contents at once and then each change, until onCleared
        // removes this listener.
        broadcast.addValueEventListener(messagesListener);
    }

    private final ValueEventListener messagesListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (listener == null) return;
                List<BroadcastModel> messages = new ArrayList<>();
                // Children arrive in key order. Push keys are time-ordered, so messages sent
                // through sendMessage list oldest first.
                for (DataSnapshot child : snapshot.getChildren()) messages.add(child.getValue(BroadcastModel.class));
                listener.setBroadcastMessages(messages);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };

    /** Tells the listener how many broadcast messages there are, and keeps it for the messages. */
    public void getBroadcastCount(BroadcastListener listener) {
        this.listener = listener;
        broadcast.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                listener.setBroadcastCount(snapshot.getChildrenCount());
                // Reuses the messages listener on this same snapshot, so the screen gets the list
                // without a second read.
                messagesListener.onDataChange(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public void sendMessage(BroadcastModel message) {
        broadcast.push().setValue(message);
    }

    @Override
    protected void onCleared() {
        broadcast.removeEventListener(messagesListener);
        listener = null;
        super.onCleared();
    }
}

package chat;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The help chat store in the realtime database: reference = "help_chats"; each user's messages
 * are under help_chats/&lt;userId&gt;/chats. Keeps the listeners it attached per user so that
 * detachChatListener can remove them.
 */
public final class ChatRepository {
    private static ChatRepository instance;
    public final DatabaseReference reference;
    private final Map<String, ValueEventListener> listeners = new HashMap<>();

    private ChatRepository() {
        reference = FirebaseDatabase.getInstance().getReference("help_chats");
    }

    public static synchronized ChatRepository getInstance(Context context) {
        if (instance == null) instance = new ChatRepository();
        return instance;
    }

    public DatabaseReference chats(String userId) {
        return reference.child(userId).child("chats");
    }

    /** Listens to the user's chats; one listener per user. */
    public void attachChatListener(String userId, ValueEventListener listener) {
        detachChatListener(userId);
        listeners.put(userId, listener);
        chats(userId).addValueEventListener(listener);
    }

    public void detachChatListener(String userId) {
        ValueEventListener old = listeners.remove(userId);
        if (old != null) chats(userId).removeEventListener(old);
    }
}

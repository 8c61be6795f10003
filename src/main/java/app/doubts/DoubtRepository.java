/*
 * Keeps one shared set of realtime database references to fixed top-level nodes, plus a storage
 * root and the app's SharedPreferences, and writes doubts and help-chat messages through them.
 * Every write attaches a TaskCompleteListener and returns without waiting for the result.
 * removeChatListener detaches whatever listener is held in chatListener and then clears the field.
 */
package app.doubts;

import app.notify.TaggedHolder;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.activity.TaskCompleteListener;
import com.appx.core.model.AdminUserChatModel;
import com.appx.core.model.DoubtsModel;
import com.appx.core.utils.AppUtils;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import logging.AppLogger;

public final class DoubtRepository {
    public static DoubtRepository instance;
    public final DatabaseReference allCommentsRef;
    public final DatabaseReference allDoubtsRef;
    public DoubtsListListener chatListener;
    public final DatabaseReference courseInteractiveRef;
    public final DatabaseReference examsRef;
    public TaggedHolder helper;
    public final DatabaseReference helpChatsRef;
    public final SharedPreferences preferences;
    public final StorageReference storageRoot;
    public final DatabaseReference userDetailsRef;

    public static DoubtRepository getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing repository
        // whatever context they pass.
        if (instance == null) {
            instance = new DoubtRepository(context);
        }
        return instance;
    }

    public final int getCommentCount() {
        Type type = new LiveChatListType().getType();
        // A missing COMMENT_LIST key gives a null string, which Gson turns into null, so the count
        // falls back to 0.
        ArrayList arrayList = (ArrayList) new Gson().fromJson(this.preferences.getString("COMMENT_LIST", null), type);
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        return arrayList.size();
    }

    public final void sendChatMessage(AdminUserChatModel adminUserChatModel, String str) {
        AppLogger.log(adminUserChatModel.toString());
        // push creates a new child under helpChats/str/chats, so repeated sends never overwrite
        // earlier messages.
        this.helpChatsRef.child(str).child("chats").push().setValue(adminUserChatModel).addOnCompleteListener(new TaskCompleteListener(8));
        // A message whose text equals that resource string skips the unread bookkeeping; any other
        // message bumps the admin unread counter and records its time and text.
        if (!adminUserChatModel.getUserComment().equals(AppUtils.getResourceString(2132017215))) {
            // ServerValue.increment adds on the server, so concurrent senders each add 1 without
            // first reading the current count.
            this.helpChatsRef.child(str).child("unread").child("admin").setValue(ServerValue.increment(1L)).addOnCompleteListener(new TaskCompleteListener(9));
            this.helpChatsRef.child(str).child("unread").child("lastMessageTime").setValue(adminUserChatModel.getPostedAt()).addOnCompleteListener(new TaskCompleteListener(10));
            this.helpChatsRef.child(str).child("unread").child("lastMessage").setValue(adminUserChatModel.getUserComment()).addOnCompleteListener(new TaskCompleteListener(11));
        }
    }

    public final void addDoubt(DoubtsModel doubtsModel) {
        String doubtId;
        // An existing id makes this an overwrite of that doubt; otherwise push().getKey() makes a
        // fresh key on the client without writing anything under userDetails.
        if (doubtsModel.getDoubtId() != null) {
            doubtId = doubtsModel.getDoubtId();
        } else {
            doubtId = this.userDetailsRef.push().getKey();
        }
        doubtsModel.setDoubtId(doubtId);
        this.allDoubtsRef.child(doubtId).setValue(doubtsModel).addOnCompleteListener(new TaskCompleteListener(2));
    }

    public final void removeChatListener(String str) {
        // Does nothing when no listener is held; removal only takes effect if str is the same chat
        // key the listener was attached under.
        if (this.chatListener != null) {
            this.helpChatsRef.child(str).child("chats").removeEventListener(this.chatListener);
            this.chatListener = null;
        }
    }

    public DoubtRepository(Context context) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        this.storageRoot = FirebaseStorage.getInstance().getReference();
        this.preferences = AppUtils.getPreferences(context);
        this.preferences.edit();
        this.allDoubtsRef = database.getReference().child("allDoubts");
        // Bare child() calls build references that are not stored and do not touch the database.
        database.getReference().child("userDoubts");
        this.userDetailsRef = database.getReference().child("userDetails");
        this.allCommentsRef = database.getReference().child("allComments");
        this.examsRef = database.getReference().child("exams");
        database.getReference().child("youtubedata");
        database.getReference().child("pinnedMessages");
        this.helpChatsRef = database.getReference().child("helpChats");
        database.getReference().child("LiveViewData");
        this.courseInteractiveRef = database.getReference().child("CourseInteractive");
    }
}

/*
 * Forwards every realtime-database change into a LiveData through postValue, which may be called
 * off the main thread. The kind fixed at construction decides the value type, so observers get a
 * long for kind 1 and a DataSnapshot otherwise.
 */
package chat;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/** Posts what a realtime-database node holds: kind 1 its number of children, other kinds the snapshot. */
public final class ChatValueListener implements ValueEventListener {
    private final MutableLiveData liveData;
    private final int kind;

    public ChatValueListener(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (kind == 1) liveData.postValue(snapshot.getChildrenCount());
        else liveData.postValue(snapshot);
    }

    /**
     * A cancelled listen posts nothing, so observers keep the last value and receive no error.
     */
    @Override
    public void onCancelled(DatabaseError error) {
    }
}

/*
 * Feeds realtime database snapshots into a MutableLiveData, with mode choosing the form. Mode 0
 * passes the raw DataSnapshot. Mode 1 and the default both give the DoubtsModel children with
 * approval flag 0 in reverse order, but only mode 1 copies each child's key in as its doubt id. On
 * cancellation, mode 1 and the default post null, while mode 0 leaves the LiveData unchanged.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

public final class DoubtsListListener implements ValueEventListener {
    // 0: raw snapshot, 1: pending doubts with ids, otherwise: pending doubts
    public final int mode;
    public final MutableLiveData liveData;

    public DoubtsListListener(MutableLiveData mutableLiveData, int i) {
        this.mode = i;
        this.liveData = mutableLiveData;
    }

    private final void onDatabaseError(DatabaseError databaseError) {
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                this.liveData.setValue(null);
                break;
            default:
                this.liveData.setValue(null);
                return;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        switch (this.mode) {
            case 0:
                // Passes the snapshot through unchanged and leaves all parsing to the observer.
                this.liveData.setValue(dataSnapshot);
                return;
            case 1: {
                ArrayList arrayList = new ArrayList();
                for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                    DoubtsModel doubtsModel = dataSnapshot2.getValue(DoubtsModel.class);
                    // The child key becomes the doubt id before filtering, so each kept model
                    // carries the key of the node it came from.
                    doubtsModel.setDoubtId(dataSnapshot2.getKey());
                    if (doubtsModel.getApprovalFlag() == 0) {
                        arrayList.add(doubtsModel);
                    }
                }
                // Reversed so the child iterated last comes first; e.g. pending children a, b, c
                // come out as c, b, a.
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
            default: {
                ArrayList arrayList = new ArrayList();
                for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                    // Unlike mode 1, no doubt id is set here, so each kept model keeps whatever id
                    // was deserialised from the stored value.
                    DoubtsModel doubtsModel = dataSnapshot2.getValue(DoubtsModel.class);
                    // Approval flag 0 is the only value kept; any other flag drops the doubt.
                    if (doubtsModel.getApprovalFlag() == 0) {
                        arrayList.add(doubtsModel);
                    }
                }
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}

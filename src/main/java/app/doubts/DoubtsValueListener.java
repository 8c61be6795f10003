/*
 * Converts a realtime database snapshot into a value for a MutableLiveData, with the form chosen
 * by mode. Mode 0 gives a list of strings, mode 1 gives the child count as a Long, and any other
 * mode gives the DoubtsModel children whose approval flag is 0, in reverse order. On cancellation,
 * mode 0 and the default post null, so observers can tell a failure from an empty list.
 */
package app.doubts;

import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.DoubtsModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

import logging.AppLogger;

public final class DoubtsValueListener implements ValueEventListener {
    // 0: list of strings, 1: child count, otherwise: pending doubts
    public final int mode;
    public final MutableLiveData liveData;

    public DoubtsValueListener(MutableLiveData mutableLiveData, int i) {
        this.mode = i;
        this.liveData = mutableLiveData;
    }

    private final void onDatabaseError(DatabaseError databaseError) {
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        switch (this.mode) {
            case 0:
                this.liveData.setValue(null);
                return;
            case 1:
                break;
            default:
                this.liveData.setValue(null);
                break;
        }
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                    // Entries keep the order in which the snapshot iterates its children.
                    arrayList.add(dataSnapshot2.getValue(String.class));
                }
                this.liveData.setValue(arrayList);
                return;
            }
            case 1: {
                // The count is widened to a Long, so observers must expect Long rather than
                // Integer.
                Long count = dataSnapshot.getChildrenCount();
                this.liveData.setValue(count);
                return;
            }
            default: {
                ArrayList arrayList = new ArrayList();
                for (DataSnapshot dataSnapshot2 : dataSnapshot.getChildren()) {
                    DoubtsModel doubtsModel = dataSnapshot2.getValue(DoubtsModel.class);
                    // The child's key is written into the model as its doubt id before filtering.
                    doubtsModel.setDoubtId(dataSnapshot2.getKey());
                    // Only doubts with approval flag 0 are kept; any other flag drops the doubt.
                    if (doubtsModel.getApprovalFlag() == 0) {
                        arrayList.add(doubtsModel);
                    }
                }
                AppLogger.log();
                // Reversing puts the child iterated last first; e.g. passing children k1, k2, k3
                // give [k3, k2, k1].
                Collections.reverse(arrayList);
                this.liveData.setValue(arrayList);
                return;
            }
        }
    }
}

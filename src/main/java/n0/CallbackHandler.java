/*
 * Dispatches main-looper messages for one of two unrelated owners, chosen by which constructor
 * built the handler. In kind 0 it drains the BroadcastManager's pending queue: it takes a snapshot
 * under the receivers lock, then calls each live receiver outside that lock. In kind 1 it passes a
 * service reply bundle to a PaymentOptionListener and then unbinds that listener from its context.
 */
package n0;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import auth.PaymentOptionListener;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import intrinsics.KotlinIntrinsics;

import app.notify.NotificationScheduler;

import java.util.ArrayList;

public final class CallbackHandler extends Handler {

    // 0: delivers queued local broadcasts, 1: handles platform service replies
    public final int kind;
    /**
     * Holds either the BroadcastManager or the PaymentOptionListener, cast back according to kind.
     * Each constructor sets both fields together, so the cast in handleMessage matches the object
     * stored.
     */
    public final Object target;

    /**
     * Binds to the given looper, so receivers run on that looper's thread whichever thread called
     * sendBroadcast.
     */
    public CallbackHandler(BroadcastManager broadcastManager, Looper looper) {
        super(looper);
        kind = 0;
        target = broadcastManager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (kind) {
            case 0:
                // Only what == 1 starts a delivery pass, and sendBroadcast never posts a second
                // one while one is still queued.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                }
                BroadcastManager broadcastManager = (BroadcastManager) target;
                // Loops until the queue is empty, so broadcasts sent while an earlier batch was
                // being delivered are handled in this same message.
                while (true) {
                    int count;
                    NotificationScheduler[] records;
                    // Take the pending broadcasts under the lock, deliver them outside of it
                    synchronized (broadcastManager.receivers) {
                        count = broadcastManager.pending.size();
                        if (count <= 0) {
                            return;
                        }
                        records = new NotificationScheduler[count];
                        broadcastManager.pending.toArray(records);
                        // Clearing under the lock means each record is delivered once; e.g. with 3
                        // pending records, count is 3 and the list is already empty before any
                        // receiver runs.
                        broadcastManager.pending.clear();
                    }
                    for (int j = 0; j < count; j++) {
                        NotificationScheduler record = records[j];
                        int receiverCount = ((ArrayList<ReceiverRecord>) record.secondary).size();
                        for (int k = 0; k < receiverCount; k++) {
                            ReceiverRecord receiverRecord = ((ArrayList<ReceiverRecord>) record.secondary).get(k);
                            // A receiver unregistered after its batch was queued is marked dead
                            // and skipped here, even though it is still in the snapshot.
                            if (!receiverRecord.dead) {
                                receiverRecord.receiver.onReceive(broadcastManager.context, (Intent) record.primary);
                            }
                        }
                    }
                }
            default:
                // Returns early when isObjectCrashing reports true for this handler; any throwable below
                // goes to handleThrowable instead of propagating.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    KotlinIntrinsics.checkNotNullParameter(message, "message");
                    PaymentOptionListener paymentOptionListener = (PaymentOptionListener) target;
                    paymentOptionListener.getClass();
                    int msgTypeSent = message.what;
                    // Messages whose what differs from the listener's replyMessage are ignored and
                    // the binding is left in place.
                    if (msgTypeSent == paymentOptionListener.replyMessage) {
                        Bundle dispatch = message.getData();
                        // A reply carrying the error-type key is delivered as null, so the
                        // listener sees a failure rather than the error bundle.
                        if (dispatch.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                            paymentOptionListener.deliverResult(null);
                        } else {
                            paymentOptionListener.deliverResult(dispatch);
                        }
                        try {
                            paymentOptionListener.context.unbindService(paymentOptionListener);
                            return;
                        } catch (IllegalArgumentException e) {
                            return;
                        }
                    }
                    return;
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                    return;
                }
        }
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the looper of the thread that
     * creates it.
     */
    public CallbackHandler(PaymentOptionListener paymentOptionListener) {
        super();
        kind = 1;
        target = paymentOptionListener;
    }
}

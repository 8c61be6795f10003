/*
 * Provides in-process publish and subscribe for Intents within one application context.
 * registerReceiver indexes each ReceiverRecord by its receiver and by every action in its filter.
 * sendBroadcast looks up the action, matches filters, appends a batch to pending and posts message
 * 1 to the CallbackHandler, which delivers on the main looper. The receivers map also serves as
 * the lock for receivers, actions and pending, and the handler takes that same lock while
 * draining.
 */
package n0;

import app.notify.NotificationScheduler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class BroadcastManager {
    /**
     * Guards only the creation of the shared instance; the instance's own data is guarded by
     * receivers.
     */
    public static final Object lock = new Object();
    public static BroadcastManager instance;
    /**
     * Maps an action string to the records whose filters list it; an entry is removed once its
     * list becomes empty.
     */
    public final HashMap actions = new HashMap();
    public final Context context;
    public final CallbackHandler handler;
    /**
     * Holds batches awaiting delivery; sendBroadcast fills it and the handler empties it, both
     * under the receivers lock.
     */
    public final ArrayList pending = new ArrayList();
    /**
     * Maps a receiver to all of its records, one per registerReceiver call, so unregisterReceiver
     * can find every filter it used.
     */
    public final HashMap receivers = new HashMap();

    public BroadcastManager(Context context) {
        this.context = context;
        this.handler = new CallbackHandler(this, context.getMainLooper());
    }

    public static BroadcastManager getInstance(Context context) {
        BroadcastManager broadcastManager;
        synchronized (lock) {
            if (instance == null) {
                // Stores the application context, so the singleton does not keep the first
                // caller's own context.
                instance = new BroadcastManager(context.getApplicationContext());
            }
            broadcastManager = instance;
        }
        return broadcastManager;
    }

    public final void registerReceiver(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        synchronized (this.receivers) {
            // Registering the same receiver twice adds a second record, so a broadcast that
            // matches both filters reaches it twice.
            ReceiverRecord receiverRecord = new ReceiverRecord(broadcastReceiver, intentFilter);
            ArrayList arrayList = (ArrayList) this.receivers.get(broadcastReceiver);
            if (arrayList == null) {
                arrayList = new ArrayList(1);
                this.receivers.put(broadcastReceiver, arrayList);
            }
            arrayList.add(receiverRecord);
            // A filter with no actions is stored under receivers but never indexed by action, so
            // no broadcast can reach it.
            for (int i = 0; i < intentFilter.countActions(); i++) {
                String action = intentFilter.getAction(i);
                ArrayList arrayList2 = (ArrayList) this.actions.get(action);
                if (arrayList2 == null) {
                    arrayList2 = new ArrayList(1);
                    this.actions.put(action, arrayList2);
                }
                arrayList2.add(receiverRecord);
            }
        }
    }

    public final boolean sendBroadcast(Intent intent) {
        synchronized (this.receivers) {
            String action = intent.getAction();
            String resolveTypeIfNeeded = intent.resolveTypeIfNeeded(this.context.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                intent.toString();
            }
            // Only records indexed under the intent's action are tried; the other parts of each
            // filter are checked by match below.
            ArrayList arrayList = (ArrayList) this.actions.get(intent.getAction());
            if (arrayList != null) {
                if (debug) {
                    arrayList.toString();
                }
                ArrayList matches = null;
                for (int i = 0; i < arrayList.size(); i++) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) arrayList.get(i);
                    if (debug) {
                        Objects.toString(receiverRecord.filter);
                    }
                    // queued skips a record already taken in this pass, so a filter that lists the
                    // same action twice is added only once.
                    if (!receiverRecord.queued) {
                        int match = receiverRecord.filter.match(action, resolveTypeIfNeeded, scheme, data, categories, "LocalBroadcastManager");
                        // A negative result from match means no match; any non-negative code
                        // counts as a hit.
                        if (match >= 0) {
                            if (debug) {
                                Integer.toHexString(match);
                            }
                            if (matches == null) {
                                matches = new ArrayList();
                            }
                            matches.add(receiverRecord);
                            receiverRecord.queued = true;
                        }
                    }
                }
                if (matches != null) {
                    // The flags are cleared before returning, so the next broadcast starts with
                    // every record unqueued.
                    for (int i = 0; i < matches.size(); i++) {
                        ((ReceiverRecord) matches.get(i)).queued = false;
                    }
                    this.pending.add(new NotificationScheduler(22, intent, matches));
                    // Posts at most one delivery message at a time; the handler drains every batch
                    // queued in the meantime.
                    if (!this.handler.hasMessages(1)) {
                        this.handler.sendEmptyMessage(1);
                    }
                    // True means at least one receiver will be called; the calls happen later on
                    // the handler, not inside this method.
                    return true;
                }
            }
            return false;
        }
    }

    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        synchronized (this.receivers) {
            // Removing the receiver first makes a second unregister of the same receiver a no-op.
            ArrayList arrayList = (ArrayList) this.receivers.remove(broadcastReceiver);
            if (arrayList != null) {
                for (int i = arrayList.size() - 1; i >= 0; i--) {
                    ReceiverRecord receiverRecord = (ReceiverRecord) arrayList.get(i);
                    // Marking the record dead stops delivery of batches already in pending, which
                    // still hold this record.
                    receiverRecord.dead = true;
                    for (int i2 = 0; i2 < receiverRecord.filter.countActions(); i2++) {
                        String action = receiverRecord.filter.getAction(i2);
                        ArrayList arrayList2 = (ArrayList) this.actions.get(action);
                        if (arrayList2 != null) {
                            // Walks backwards so remove(i3) does not shift entries not yet
                            // visited; it removes every record of this receiver under the action,
                            // not only the current one.
                            for (int i3 = arrayList2.size() - 1; i3 >= 0; i3--) {
                                ReceiverRecord receiverRecord2 = (ReceiverRecord) arrayList2.get(i3);
                                if (receiverRecord2.receiver == broadcastReceiver) {
                                    receiverRecord2.dead = true;
                                    arrayList2.remove(i3);
                                }
                            }
                            if (arrayList2.size() <= 0) {
                                this.actions.remove(action);
                            }
                        }
                    }
                }
            }
        }
    }
}

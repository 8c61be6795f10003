/*
 * Pairs one registered receiver with one of its filters and carries two flags: dead marks a
 * registration that has been removed, and queued is set only while sendBroadcast builds its match
 * list.
 */
package n0;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

public final class ReceiverRecord {
    public boolean dead;
    public final IntentFilter filter;
    public boolean queued;
    public final BroadcastReceiver receiver;

    public ReceiverRecord(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        this.filter = intentFilter;
        this.receiver = broadcastReceiver;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}

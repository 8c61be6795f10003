package androidx.coordinatorlayout.widget;

import com.appx.core.model.MarketingNotification;

import java.util.Comparator;

/**
 * A comparator the shrinker merged and placed here; kind tells its users apart. The code passes
 * kinds 10 and 13, both for the home screens' marketing cards: soonest expiry first (cards without
 * an expiry last).
 */
public final class i implements Comparator<Object> {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return compareExpiry((MarketingNotification) first, (MarketingNotification) second);
    }

    private static int compareExpiry(MarketingNotification first, MarketingNotification second) {
        Long a = first.getExpiryOn();
        Long b = second.getExpiryOn();
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Long.compare(a, b);
    }
}

/*
 * Stands in for the event map when persisted events are serialized; on deserialization readResolve
 * replaces this object with a new PersistedEvents built from the map.
 */
package app.events;

import com.facebook.appevents.PersistedEvents;

import java.io.Serializable;
import java.util.HashMap;

// Serialized form that is read back as PersistedEvents.
public final class PersistedEventsProxy implements Serializable {
    private static final long serialVersionUID = 20160629001L;

    public final HashMap events;

    public PersistedEventsProxy(HashMap proxyEvents) {
        i5.j_2.f(proxyEvents, "proxyEvents");
        this.events = proxyEvents;
    }

    private final Object readResolve() {
        return new PersistedEvents(this.events);
    }
}

package app.auth;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.InternalAppEventsLogger;

/** Facebook login's LoginLogger as its heartbeat sees it: the events logger it writes to. */
public class LoginHeartbeatLogger {
    /** Logs an event with its parameters (InternalAppEventsLogger.logEventImplicitly). */
    public static final class EventsLogger {
        public final InternalAppEventsLogger logger;

        public EventsLogger(InternalAppEventsLogger logger) {
            this.logger = logger;
        }

        public void logEvent(Bundle parameters, String eventName) {
            logger.logEventImplicitly(eventName, parameters);
        }
    }

    public final EventsLogger eventsLogger;

    public LoginHeartbeatLogger(Context context, String applicationId) {
        eventsLogger = new EventsLogger(new InternalAppEventsLogger(context, applicationId));
    }
}

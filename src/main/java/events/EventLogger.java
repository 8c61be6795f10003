package events;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The app's analytics event log (for an app id, or the default one): keeps each event name with its parameters. */
public class EventLogger {
    public final Context context;
    public final String appId;
    public final List<String> events = new ArrayList<>();

    public EventLogger(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void logEvent(Bundle parameters, String name) {
        events.add(name);
        Log.d("EventLogger", name + " " + parameters);
    }
}

/*
 * Maps an EventKind onto the Facebook SDK's activity type and leaves the JSON building to
 * AppEventsLoggerUtility.
 */
package appevents;

import android.content.Context;

import com.facebook.appevents.internal.AppEventsLoggerUtility;
import com.wdullaer.materialdatetimepicker.c_2;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the body of a Graph API activities call (AppEventsLoggerUtility). */
public final class EventJsonBuilder {
    /** The Graph API name of each kind. */
    public static final HashMap<EventKind, String> eventMap = new HashMap<>();

    static {
        eventMap.put(EventKind.MOBILE_INSTALL_EVENT, "MOBILE_APP_INSTALL");
        eventMap.put(EventKind.CUSTOM_APP_EVENTS, "CUSTOM_APP_EVENTS");
    }

    public static JSONObject build(EventKind kind, c_2 identifiers, String anonymousId, boolean limitEventUsage,
                                   Context context) throws JSONException {
        // valueOf matches by constant name, so each EventKind must share its name with a
        // GraphAPIActivityType constant, or an IllegalArgumentException is thrown. A null
        // identifiers object passes null on.
        return AppEventsLoggerUtility.getJSONObjectForGraphAPICall(
                AppEventsLoggerUtility.GraphAPIActivityType.valueOf(kind.name()),
                identifiers == null ? null : identifiers.identifiers, anonymousId, limitEventUsage, context);
    }
}

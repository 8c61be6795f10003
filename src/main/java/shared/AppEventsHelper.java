package shared;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

/** The Facebook SDK's anonymous id of this install. */
public final class AppEventsHelper {
    public static String getAnonymousDeviceId(Context context) {
        return AppEventsLogger.Companion.getAnonymousAppDeviceGUID(context);
    }
}

package app.callbacks2;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;

/** The Facebook SDK object: whether event data use is limited; companion = GraphRequest's. */
public final class FacebookSdkContext {
    public static final FacebookSdkContext INSTANCE = new FacebookSdkContext();
    public static final GraphRequest.Companion companion = GraphRequest.Companion;

    public static boolean isEventUsageLimited(Context context) {
        return FacebookSdk.getLimitEventAndDataUsage(context);
    }
}

package suggest;

import com.facebook.FacebookSdk;
import com.facebook.appevents.InternalAppEventsLogger;
import com.facebook.appevents.suggestedevents.FeatureExtractor;
import com.facebook.appevents.suggestedevents.SuggestedEventsManager;

import org.json.JSONObject;

/** The features of a tapped view for the SDK's event model, and what is done with its predicted event (SDK members that take them). */
public final class ViewFeatures {
    private ViewFeatures() {
    }

    public static float[] getDenseFeatures(String appName, JSONObject viewData) {
        return FeatureExtractor.getDenseFeatures(viewData, appName);
    }

    public static String getTextFeature(String buttonText, String screenName, String appName) {
        return FeatureExtractor.getTextFeature(buttonText, screenName, appName);
    }

    /** A predicted event that the app's settings count as a production event is logged with the button's text. */
    public static void processPrediction(String event, String buttonText, float[] denseFeatures) {
        if (SuggestedEventsManager.isProductionEvents$facebook_core_release(event)) {
            new InternalAppEventsLogger(FacebookSdk.getApplicationContext()).logEventFromSE(event, buttonText);
        }
    }
}

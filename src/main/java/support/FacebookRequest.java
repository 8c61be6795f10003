package support;

import com.facebook.internal.FetchedAppSettings;

/** The app settings fetched from Facebook for the login button's tool tip. */
public final class FacebookRequest {
    public final FetchedAppSettings settings;

    public FacebookRequest(FetchedAppSettings settings) {
        this.settings = settings;
    }
}

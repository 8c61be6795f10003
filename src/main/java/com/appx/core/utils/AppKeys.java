package com.appx.core.utils;

import android.content.Context;

import com.appx.core.Appx;
import com.appx.core.R;

/**
 * Keys of outside services, from the app's settings (string resources).
 */
public final class AppKeys {

    /** The YouTube player API key (string resource youtube_api_key). */
    public static final String apiKey = read(R.string.youtube_api_key);

    private AppKeys() {
    }

    private static String read(int id) {
        Context context = Appx.context;
        return context == null ? "" : context.getString(id);
    }
}

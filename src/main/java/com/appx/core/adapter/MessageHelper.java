package com.appx.core.adapter;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class MessageHelper {
    private MessageHelper() {
    }

    /** Shows the string resource as a toast for {@code duration} (Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void show(int resId, int duration, Context context) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }

    /** Shows the string resource, read from {@code resources}, as a toast in {@code context} for {@code duration}. */
    public static void showToast(Context resources, int resId, Context context, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}

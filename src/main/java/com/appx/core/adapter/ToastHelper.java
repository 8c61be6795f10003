package com.appx.core.adapter;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user. */
public final class ToastHelper {
    private ToastHelper() {
    }

    /** Shows the string resource as a toast (duration Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void showToast(Context resources, int resId, Context context, int duration) {
        if (context != null) {
            Toast.makeText(context, resources.getString(resId), duration).show();
        }
    }

    /** Shows the string resource as a toast (duration Toast.LENGTH_SHORT or LENGTH_LONG). */
    public static void showToast(int resId, int duration, Context context) {
        if (context != null) {
            Toast.makeText(context, resId, duration).show();
        }
    }
}

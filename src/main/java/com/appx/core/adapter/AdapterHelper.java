package com.appx.core.adapter;

import android.content.Context;

/** Toast helper under the name the result screen calls it by. */
public final class AdapterHelper {
    private AdapterHelper() {
    }

    /** Shows the string resource {@code resId} (from {@code resources}) as a toast on {@code context}. */
    public static void showMessage(Context resources, int resId, Context context, int duration) {
        ToastHelper.showToast(resources, resId, context, duration);
    }
}

package app.views;

import android.content.Context;

/** Holds the application context for code that has no other way to reach it. */
public final class AppHolder {
    public final Context context;

    public AppHolder(Context context) {
        this.context = context;
    }
}

package app.emoji;

import android.content.Context;

/** Loads the emoji font in the background for the app's context (app.auth.TaskRunner's last kind). */
public final class EmojiFontProvider {
    public final Context context;

    public EmojiFontProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

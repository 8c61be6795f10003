/*
 * Stand-in for TwaLauncher of the Android Browser Helper (com.google.androidbrowserhelper), which
 * the build does not hold. a is the shrinker's name of the step that runs once the Trusted Web
 * Activity has been launched: here it runs the completion callback.
 */
package com.google.androidbrowserhelper.trusted;

import app.auth.LaunchRunnable;
import app.browser.TwaCallback;

public class TwaLauncher {
    public void a(TwaCallback callback, LaunchRunnable completionCallback) {
        if (completionCallback != null) {
            completionCallback.run();
        }
    }
}

package notify;

import android.util.Log;

import java.util.Arrays;

/** Debug log of a call's arguments. */
public final class ArgsLogger {
    private ArgsLogger() {
    }

    public static void log(Object[] args) {
        Log.d("ArgsLogger", Arrays.toString(args));
    }
}

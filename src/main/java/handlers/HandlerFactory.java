package handlers;

import android.os.Handler;
import android.os.Looper;

/** Makes handlers whose messages skip sync barriers (HandlerCompat.createAsync, API 28+). */
public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}

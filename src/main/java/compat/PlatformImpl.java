package compat;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The platform's main-thread executor (Retrofit's Android platform, API 24+). */
public class PlatformImpl implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

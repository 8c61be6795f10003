package workers;

/** WorkManager's logger level (Logger.LogcatLogger): android.util.Log priority, 4 = INFO. */
public final class WorkerLogging {
    public static int level = 4;
}

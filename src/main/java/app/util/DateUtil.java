package app.util;

import android.net.Uri;

import java.io.File;

/** Path helpers of the downloader. */
public final class DateUtil {
    private DateUtil() {
    }

    /** The current time in milliseconds (the test lists compare test start/end times with it). */
    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }

    /** The file that a path or a file: uri names. */
    public static File toFile(String path) {
        if (path.startsWith("file:")) {
            String p = Uri.parse(path).getPath();
            return new File(p == null ? path : p);
        }
        return new File(path);
    }
}

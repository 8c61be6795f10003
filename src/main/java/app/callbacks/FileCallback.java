package app.callbacks;

import java.io.File;
import java.io.IOException;

/** Told how a file download goes: its progress, the file once saved, or the failure. */
public interface FileCallback {
    /** {@code total} is -1 when the server gives no length. */
    void onProgress(int downloaded, int total);

    void onComplete(File file, String url);

    void onError(IOException e);
}

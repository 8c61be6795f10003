package app.ui;

import androidx.activity.result.ActivityResultCallback;

/**
 * The doubt screen's activity-result callback: hands each launcher's result to MediaResultCallback
 * (the handler per kind: 0 storage permission, 1 camera permission, 2 photo capture, 3 crop,
 * 4 gallery, other file pick).
 */
public final class DoubtResultCallback implements ActivityResultCallback<Object> {
    private final MediaResultCallback handler;

    public DoubtResultCallback(DoubtsFragment fragment, int kind) {
        this.handler = new MediaResultCallback(fragment, kind);
    }

    @Override
    public void onActivityResult(Object result) {
        handler.onResult(result);
    }
}

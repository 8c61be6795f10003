package result;

import androidx.activity.result.ActivityResultCallback;

/** Receives an activity result; usable wherever androidx wants an ActivityResultCallback. */
public interface ResultCallback extends ActivityResultCallback<Object> {
    void onResult(Object result);

    @Override
    default void onActivityResult(Object result) {
        onResult(result);
    }
}

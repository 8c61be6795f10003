package result;

import androidx.activity.result.ActivityResultRegistry;

/** A host that owns an activity result registry. */
public interface ResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}

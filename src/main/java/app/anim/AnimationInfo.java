package app.anim;

import android.content.Context;

/** Base that keeps the context and flags it was created with. */
public class AnimationInfo {
    public final Context context;
    public final int flags;

    public AnimationInfo(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }
}

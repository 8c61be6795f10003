/*
 * Thin subclass that passes its context and flags unchanged to the AnimationInfo constructor.
 */
package app.ui2;

import android.content.Context;

public final class FilteredReceiver extends app.anim.AnimationInfo {
    public FilteredReceiver(Context context, int flags) {
        super(context, flags);
    }
}

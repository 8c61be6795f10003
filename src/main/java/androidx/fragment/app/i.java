package androidx.fragment.app;

import android.view.ViewGroup;

/**
 * The shrinker's short name for the fragment library's default special-effects controller
 * (internal to the library): the container whose children it animates (a).
 */
public final class i {
    public final ViewGroup a;

    public i(SpecialEffectsController controller) {
        this.a = controller.getContainer();
    }
}

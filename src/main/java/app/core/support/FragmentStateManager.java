package app.core.support;

import androidx.fragment.app.Fragment;

/**
 * The state manager of one fragment in the app's fragment store (ContentBinding kind 2; androidx
 * keeps its own package-private): c is the fragment it manages.
 */
public class FragmentStateManager {
    public final Fragment c;

    public FragmentStateManager(Fragment fragment) {
        this.c = fragment;
    }
}

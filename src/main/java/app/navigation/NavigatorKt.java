package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Fragment navigation helpers. */
public final class NavigatorKt {
    private NavigatorKt() {
    }

    /** Puts the fragment in the container of the context's activity, on the back stack under the tag. */
    public static void openFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }
}

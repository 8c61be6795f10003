package app.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Puts screens (fragments) into a container of the host activity. */
public final class FragmentNavigator {

    private FragmentNavigator() {
    }

    /**
     * Shows {@code fragment} under {@code tag} in the container {@code containerId} of the activity
     * that {@code context} is, in place of what the container held; no back-stack entry.
     */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .commit();
    }

    /** Puts {@code fragment} over what the container {@code containerId} shows, under {@code tag}; Back returns to it. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Opens {@code fragment} under {@code tag} in the activity's container {@code containerId} over what it held; Back returns to that. */
    public static void openFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Same as replaceFragment: shows {@code fragment} under {@code tag} in the activity's container {@code containerId}. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        replaceFragment(context, containerId, fragment, tag);
    }
}

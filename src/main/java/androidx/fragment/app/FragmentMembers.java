package androidx.fragment.app;

/**
 * Hands on to the Fragment members that androidx keeps package-private (its id, added and
 * retained-instance flags, the search by id), for the app's own fragment store
 * (app.core.support.ContentBinding).
 */
public final class FragmentMembers {

    private FragmentMembers() {
    }

    public static String who(Fragment fragment) {
        return fragment.mWho;
    }

    public static void setAdded(Fragment fragment, boolean added) {
        fragment.mAdded = added;
    }

    public static boolean isAdded(Fragment fragment) {
        return fragment.mAdded;
    }

    public static boolean retainInstance(Fragment fragment) {
        return fragment.mRetainInstance;
    }

    public static boolean retainInstanceChangedWhileDetached(Fragment fragment) {
        return fragment.mRetainInstanceChangedWhileDetached;
    }

    public static void setRetainInstanceChangedWhileDetached(Fragment fragment, boolean changed) {
        fragment.mRetainInstanceChangedWhileDetached = changed;
    }

    public static Fragment findFragmentByWho(Fragment fragment, String who) {
        return fragment.findFragmentByWho(who);
    }
}

package androidx.fragment.app;

/** A fragment that launched an activity for a result (FragmentManager's LaunchedFragmentInfo): who launched it and the request code. */
public class L {
    public final String a;
    public final int b;

    public L(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }
}

package androidx.constraintlayout.motion.widget;

/** The shrinker's ViewTransition: the view tags it stamps (p) and clears (q) when it runs; -1 = none. */
public class F_2 {
    public int p = -1;
    public int q = -1;
}

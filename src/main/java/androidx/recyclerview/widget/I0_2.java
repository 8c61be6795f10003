package androidx.recyclerview.widget;

/**
 * The flags and edges of one view-bounds check, under the short name the shrinker gave it
 * (RecyclerView keeps its own ViewBoundsCheck.BoundFlags package-private). a: which comparisons
 * must hold (4 bits each: child start vs parent start, child start vs parent end, child end vs
 * parent start, child end vs parent end; bit 1 greater, 2 equal, 4 less); b, c: the parent's start
 * and end; d, e: the child's start and end.
 */
public final class I0_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }

    /** True when every comparison that the flags ask for holds. */
    public boolean a() {
        int[][] checks = {{d, b}, {d, c}, {e, b}, {e, c}};
        for (int i = 0; i < checks.length; i++) {
            int shift = i * 4;
            if ((a & (7 << shift)) != 0 && (a & (compare(checks[i][0], checks[i][1]) << shift)) == 0) {
                return false;
            }
        }
        return true;
    }
}

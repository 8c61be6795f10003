package androidx.recyclerview.widget;

import android.view.View;

/**
 * What a view-bounds check asks its layout manager, under the short name the shrinker gave it
 * (RecyclerView keeps its own ViewBoundsCheck.Callback package-private).
 */
public interface e0_2 {
    /** The child at the index. */
    View a(int index);

    /** The child's end edge. */
    int b(View view);

    /** The child's start edge. */
    int c(View view);

    /** The parent's end edge (after padding). */
    int d();

    /** The parent's start edge (after padding). */
    int e();
}

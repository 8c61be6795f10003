/*
 * Adds bottom padding, in pixels, to a RecyclerView so that only the final row gets room beneath
 * it.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CourseSpacingDecoration extends RecyclerView.ItemDecoration {

    // Extra bottom space after the last item only
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 10 items, position 9 gets 200 and positions 0 to 8 get 0; a view with no adapter
        // position (-1) matches only when the count is 0.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = 200;
        } else {
            outRect.bottom = 0;
        }
    }

}

/*
 * Gives typed access to a thumbnail, a title and a LinearLayout for item layouts of two shapes.
 * bind expects a RelativeLayout root, and bindAlternate expects a LinearLayout root. Each checks
 * its children in order and throws through nullView on the first absent one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

public final class RelativeItemBinding {
    public final LinearLayout rootView;
    public final ImageView thumbnail;
    public final TextView title;

    public RelativeItemBinding(ImageView imageView, TextView textView, LinearLayout linearLayout) {
        this.rootView = linearLayout;
        this.thumbnail = imageView;
        this.title = textView;
    }

    /**
     * rootView receives the given LinearLayout child, not the RelativeLayout root argument.
     */
    public RelativeItemBinding(RelativeLayout root, ImageView imageView, LinearLayout linearLayout,
                                 TextView textView2) {
        this.rootView = linearLayout;
        this.thumbnail = imageView;
        this.title = textView2;
    }

    /**
     * For RelativeLayout roots: the looked-up LinearLayout becomes rootView, and the root is cast
     * only after all three lookups succeed.
     */
    public static RelativeItemBinding bind(View view) {
        int id = 2131362053;
        ImageView icon = (ImageView) d_2.j(id, view);
        if (icon == null) {
            throw nullView(view, id);
        }

        id = 2131362993;
        LinearLayout playerLayout = (LinearLayout) d_2.j(id, view);
        if (playerLayout == null) {
            throw nullView(view, id);
        }

        id = 2131364342;
        TextView title = (TextView) d_2.j(id, view);
        if (title == null) {
            throw nullView(view, id);
        }

        return new RelativeItemBinding((RelativeLayout) view, icon, playerLayout, title);
    }

    /**
     * For LinearLayout roots: the view itself becomes rootView, and only an ImageView and a
     * TextView are looked up.
     */
    public static RelativeItemBinding bindAlternate(View view) {
        int id = 2131364368;
        ImageView stubHeader = (ImageView) d_2.j(id, view);
        if (stubHeader == null) {
            throw nullView(view, id);
        }

        id = 2131364598;
        TextView stubValue = (TextView) d_2.j(id, view);
        if (stubValue == null) {
            throw nullView(view, id);
        }

        return new RelativeItemBinding(stubHeader, stubValue, (LinearLayout) view);
    }

    /**
     * This returns the exception rather than throwing it, so callers write throw nullView(...) and
     * the compiler sees that each failing branch ends.
     */
    private static NullPointerException nullView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

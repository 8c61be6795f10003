/*
 * Gives typed access to an icon, two text views and the LinearLayout root of a row layout. The
 * static bind method checks the children in a fixed order and fails on the first absent one. The
 * three constructors differ only in parameter order, and the argument types decide which one a
 * call reaches.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

public final class ImageTextPairBinding {
    public final LinearLayout root;

    public final ImageView iconView;

    public final TextView labelView;

    public final TextView valueView;

    /**
     * This overload takes the TextView before the ImageView, so a call matches it only when the
     * argument types appear in that order.
     */
    public ImageTextPairBinding(LinearLayout root, TextView labelView, ImageView iconView, TextView valueView) {
        this.root = root;
        this.labelView = labelView;
        this.iconView = iconView;
        this.valueView = valueView;
    }

    /**
     * For example, if the third lookup returns null, id still holds that lookup's id when control
     * leaves the block, and the message names that view.
     */
    public static ImageTextPairBinding bind(View view) {
        int id;
        LinearLayout root;
        lookup:
        {
            id = 2131362003;
            ImageView iconView = (ImageView) d_2.j(id, view);
            if (iconView == null) {
                break lookup;
            }
            id = 2131362450;
            TextView labelView = (TextView) d_2.j(id, view);
            if (labelView == null) {
                break lookup;
            }
            // The cast comes after two lookups, so a root that is not a LinearLayout fails with
            // ClassCastException only when those two children were found.
            root = (LinearLayout) view;
            id = 2131363175;
            TextView titleView = (TextView) d_2.j(id, view);
            if (titleView == null) {
                break lookup;
            }
            id = 2131364157;
            TextView valueView = (TextView) d_2.j(id, view);
            if (valueView == null) {
                break lookup;
            }
            // The argument types (LinearLayout, ImageView, TextView, TextView) resolve to the
            // overload declared after this method.
            return new ImageTextPairBinding(root, iconView, titleView, valueView);
        }
        // A required child view is missing
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ImageTextPairBinding(LinearLayout root, ImageView iconView, TextView labelView, TextView valueView) {
        this.root = root;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    /**
     * The ImageView comes first here, and two LinearLayout parameters follow; the second one,
     * root, is the one stored.
     */
    public ImageTextPairBinding(ImageView iconView, LinearLayout layout, LinearLayout root, TextView labelView,
            TextView valueView) {
        this.iconView = iconView;
        this.root = root;
        this.labelView = labelView;
        this.valueView = valueView;
    }
}

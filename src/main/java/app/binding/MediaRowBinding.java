/*
 * Holds a row's LinearLayout root, two images and a top and a bottom divider view. All of them are
 * final and are assigned in constructor order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class MediaRowBinding {
    public final LinearLayout root;
    public final ImageView avatarView;
    public final ImageView coverView;
    public final View bottomDivider;
    public final View topDivider;

    public MediaRowBinding(LinearLayout root, ImageView avatarView, ImageView coverView,
                            View bottomDivider, View topDivider) {
        this.root = root;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
    }
}

/*
 * Holds the icon, the label and the included toolbar binding of an item header, all set once by
 * the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import toolbar.ToolbarBinding;

public final class ItemHeaderBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    public final ToolbarBinding toolbar;

    /**
     * Every argument is stored into a final field; none of them is checked for null.
     */
    public ItemHeaderBinding(@NonNull LinearLayout root, @NonNull ImageView iconImage,
        @NonNull TextView labelText, @NonNull ToolbarBinding toolbar) {
      this.iconImage = iconImage;
      this.labelText = labelText;
      this.toolbar = toolbar;
    }

}

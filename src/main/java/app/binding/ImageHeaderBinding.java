/*
 * Holds three final view references for an image header: a container layout, an icon image and a
 * title text.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ImageHeaderBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * Parameter order (icon, title, container) differs from field order, so callers must follow
     * the parameter list.
     */
    public ImageHeaderBinding(@NonNull ImageView iconImage, @NonNull TextView titleText,
        @NonNull LinearLayout container) {
      this.container = container;
      this.iconImage = iconImage;
      this.titleText = titleText;
    }

}

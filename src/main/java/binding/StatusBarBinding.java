/*
 * Holds one status row's views, a LinearLayout root, a leading icon and four ImageViews, all set
 * once in the constructor and never reassigned.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

/** Status row of a question page (ContentBinding): an icon and four status images. */
public final class StatusBarBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;

    /**
     * Parameters follow field order; the four images share a type, so passing them out of order
     * compiles but changes which slot each image fills.
     */
    public StatusBarBinding(LinearLayout rootView, ImageView icon, ImageView firstImage, ImageView secondImage,
                            ImageView thirdImage, ImageView fourthImage) {
        this.rootView = rootView;
        this.icon = icon;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
    }
}

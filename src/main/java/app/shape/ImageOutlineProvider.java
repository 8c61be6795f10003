/*
 * Supplies a circular outline for one of two image widgets, chosen by the type given at
 * construction. Type 0 casts the image to CircularImageView, and any other value casts it to
 * CircleImageView. The type must therefore match the actual widget, or getOutline throws
 * ClassCastException.
 */
package app.shape;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.mikhaellopez.circularimageview.CircularImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ImageOutlineProvider extends ViewOutlineProvider {
    public final int shapeType;
    public final ImageView imageView;

    public ImageOutlineProvider(ImageView imageView, int type) {
        this.shapeType = type;
        this.imageView = imageView;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch(this.shapeType) {
            case 0:
                if (outline != null) {
                    CircularImageView circularImageView = (CircularImageView)this.imageView;
                    // The oval spans heightCircle in both directions from the origin, giving a
                    // circle of that diameter. Nothing is set when outline is null.
                    outline.setOval(0, 0, ImageBounds.circleSize(circularImageView), ImageBounds.circleSize(circularImageView));
                }
                return;
            default:
                CircleImageView circleImageView = (CircleImageView)this.imageView;
                // With circular transformation disabled, the outline falls back to the view's
                // background outline.
                if (circleImageView.isDisableCircularTransformation()) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                    return;
                }
                Rect rect = new Rect();
                ImageBounds.borderRect(circleImageView).roundOut(rect);
                // roundOut widens the float border rect to whole pixels. A radius of half the
                // width turns a 100 by 100 rect into a circle of radius 50.
                outline.setRoundRect(rect, (float)rect.width() / (float)2);
        }
    }
}

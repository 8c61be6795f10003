package app.shape;

import android.graphics.RectF;
import android.widget.ImageView;

/**
 * Public-API stand-ins for the private sizes that the two circular image libraries keep:
 * CircularImageView's heightCircle and CircleImageView's mBorderRect (both derived from the
 * view's size less its padding, as the libraries compute them).
 */
final class ImageBounds {
    private ImageBounds() {
    }

    /** CircularImageView.heightCircle: the smaller usable side. */
    static int circleSize(ImageView v) {
        return Math.min(v.getWidth() - v.getPaddingLeft() - v.getPaddingRight(), v.getHeight() - v.getPaddingTop() - v.getPaddingBottom());
    }

    /** CircleImageView.mBorderRect: the centred square of the smaller usable side. */
    static RectF borderRect(ImageView v) {
        int w = v.getWidth() - v.getPaddingLeft() - v.getPaddingRight();
        int h = v.getHeight() - v.getPaddingTop() - v.getPaddingBottom();
        int side = Math.min(w, h);
        float left = v.getPaddingLeft() + (w - side) / 2f;
        float top = v.getPaddingTop() + (h - side) / 2f;
        return new RectF(left, top, left + side, top + side);
    }
}

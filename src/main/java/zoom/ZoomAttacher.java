package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

/** Pinch zoom on an image view (PhotoView's attacher): the scale matrix, applied to the view. */
public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix scaleMatrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }
}

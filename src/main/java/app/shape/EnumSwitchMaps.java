/*
 * Builds, once at class load, an int table indexed by ImageView.ScaleType ordinal and stores it in
 * the public field, so a scale type's ordinal maps to a small case number.
 */
package app.shape;

import android.widget.ImageView;

public abstract class EnumSwitchMaps {
    // Holds the ImageView.ScaleType switch mapping
    public static final int[] $SwitchMap$app$shape$SlideDirection;

    static {
        int[] directionMap = new int[SlideDirection.values().length];
        directionMap[0] = 1;
        directionMap[1] = 2;
        directionMap[2] = 3;
        directionMap[3] = 4;
        int[] alignmentMap = new int[Alignment.values().length];
        alignmentMap[0] = 1;
        alignmentMap[1] = 2;
        alignmentMap[2] = 3;
        alignmentMap[3] = 4;
        alignmentMap[4] = 5;
        // Only CENTER_CROP, CENTER_INSIDE and FIT_CENTER receive codes 1 to 3. Every other scale
        // type's slot stays 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        scaleTypeMap[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        $SwitchMap$app$shape$SlideDirection = scaleTypeMap;
    }
}

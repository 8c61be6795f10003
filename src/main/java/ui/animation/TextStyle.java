/*
 * Copies a TextStyleBuilder's four fields once at construction, so later changes to the builder do
 * not reach a style already built.
 */
package ui.animation;

import android.graphics.Typeface;

public final class TextStyle {
    public final String text;
    public final float textSize;
    public final int textColor;
    public final Typeface typeface;

    public TextStyle(TextStyleBuilder textStyleBuilder) {
        this.text = textStyleBuilder.text;
        this.textSize = textStyleBuilder.textSize;
        this.textColor = textStyleBuilder.textColor;
        this.typeface = textStyleBuilder.typeface;
    }
}

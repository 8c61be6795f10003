/*
 * Collects text, size, color and typeface in mutable fields for TextStyle to copy; color defaults
 * to 0 and typeface to null.
 */
package ui.animation;

import android.graphics.Typeface;

public final class TextStyleBuilder {
    public String text;
    public float textSize;
    public int textColor = 0;
    public Typeface typeface = null;
}

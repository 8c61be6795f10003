package fonts;

import android.graphics.Typeface;

/** Told the typeface that a font request produced (ResourcesCompat.FontCallback). */
public interface FontRetrievedCallback {
    void onFontRetrieved(Typeface typeface);
}

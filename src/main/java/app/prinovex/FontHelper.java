package app.prinovex;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/** Sets a question's own font (its name, e.g. "Kruti Dev") on a text view when the app carries that font. */
public final class FontHelper {

    public void applyFont(String fontName, TextView textView, Context context) {
        int id = context.getResources().getIdentifier(fontName.trim().toLowerCase().replaceAll("[^a-z0-9]+", "_"), "font", context.getPackageName());
        Typeface typeface = id == 0 ? null : ResourcesCompat.getFont(context, id);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}

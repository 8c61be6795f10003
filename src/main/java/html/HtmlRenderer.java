package html;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

/**
 * Draws a question's HTML text in the typeface its HTML names (Urdu/Hindi/Times fonts), else in poppins, when the app
 * carries that font. The tree holds this as app.util.HtmlRenderer.applyLocalizedTypeface, which stays out of the build
 * (that file's other helpers need the Facebook SDK's obfuscated classes), so it is here under the name the callers use.
 */
public final class HtmlRenderer {
    private static final String[][] FONTS = {{"Jameel Noori Nastaleeq", "jameel_noori_nastaleeq"}, {"Kruti Dev 011 Regular", "kruti_dev"},
            {"Alvi Nastaleeq", "alvi_nastaleeq"}, {"Times New Roman", "times"}};

    private HtmlRenderer() {
    }

    public static void render(String text, TextView textView, Context context) {
        String font = "poppins";
        for (String[] entry : FONTS) {
            if (text.toLowerCase().contains(entry[0].toLowerCase())) {
                font = entry[1];
                break;
            }
        }
        int id = context.getResources().getIdentifier(font, "font", context.getPackageName());
        Typeface typeface = id == 0 ? null : ResourcesCompat.getFont(context, id);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}

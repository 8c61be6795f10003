package app.tabs;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** Styles the tab titles of a TabLayout: a typeface by name (the app's custom tab layout setting). */
public class TabFontHelper {

    /** Applies the configured tab layout type (a font family name, e.g. "bold", "serif"). */
    public static void applyStyle(TabLayout tabLayout, String style) {
        applyFont(tabLayout, style);
    }

    public static void applyTabFont(TabLayout tabLayout, String fontName) {
        applyFont(tabLayout, fontName);
    }

    public static void applyFont(TabLayout tabLayout, String fontName) {
        if (fontName == null || fontName.isEmpty()) return;
        Typeface typeface = "bold".equalsIgnoreCase(fontName) ? Typeface.DEFAULT_BOLD : Typeface.create(fontName, Typeface.NORMAL);
        ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            for (int j = 0; j < tab.getChildCount(); j++) {
                View child = tab.getChildAt(j);
                if (child instanceof TextView) ((TextView) child).setTypeface(typeface);
            }
        }
    }
}

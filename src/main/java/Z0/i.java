package Z0;

import android.os.Bundle;

/** A custom tab's colours for one colour scheme (toolbar, secondary toolbar, navigation bar, its divider); null = unset. */
public class i {
    public final Integer a;
    public final Integer b;
    public final Integer c;
    public final Integer d;

    public i(Integer toolbarColor, Integer secondaryToolbarColor, Integer navigationBarColor, Integer navigationBarDividerColor) {
        this.a = toolbarColor;
        this.b = secondaryToolbarColor;
        this.c = navigationBarColor;
        this.d = navigationBarDividerColor;
    }

    /** Reads the colours from a custom tabs bundle (or none). */
    public static i e(Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle(0);
        }
        return new i(color(bundle, "android.support.customtabs.extra.TOOLBAR_COLOR"),
                color(bundle, "android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR"),
                color(bundle, "androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR"),
                color(bundle, "androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR"));
    }

    private static Integer color(Bundle bundle, String key) {
        return bundle.containsKey(key) ? bundle.getInt(key) : null;
    }
}

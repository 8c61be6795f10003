package support;

import android.content.Context;

import com.facebook.internal.AttributionIdentifiers;
import com.wdullaer.materialdatetimepicker.c_2;

/** Reads the device's attribution identifiers through the Facebook SDK. */
public final class AttributionLookup {
    public static c_2 fetch(Context context) {
        return new c_2(AttributionIdentifiers.Companion.getAttributionIdentifiers(context));
    }
}

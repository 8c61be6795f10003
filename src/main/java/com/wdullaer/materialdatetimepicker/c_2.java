package com.wdullaer.materialdatetimepicker;

import com.facebook.internal.AttributionIdentifiers;

/** The shrinker's c_2 here is the Facebook SDK's attribution identifiers of the device. */
public final class c_2 {
    public final AttributionIdentifiers identifiers;

    public c_2(AttributionIdentifiers identifiers) {
        this.identifiers = identifiers;
    }
}

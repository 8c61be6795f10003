/*
 * Stand-in for MPAndroidChart's ComponentBase (not served here): the parts of a chart that can be
 * switched off and moved. Only the members the app calls are here.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.utils.Utils;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected float mYOffset = 5f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setYOffset(float dp) {
        mYOffset = Utils.convertDpToPixel(dp);
    }
}

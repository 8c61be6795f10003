/*
 * Stand-in for androidx.window's WindowLayoutInfo (androidx.window:window is not served here):
 * the display features (folds, hinges) of a window; none on this device.
 */
package androidx.window.layout;

import java.util.Collections;
import java.util.List;

public final class WindowLayoutInfo {
    public final List<Object> displayFeatures;

    public WindowLayoutInfo(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures == null ? Collections.emptyList() : displayFeatures;
    }
}

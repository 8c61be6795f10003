/*
 * Hands an untyped ArrayList of MPD DRM links to the implementing BaseView.
 */
package app.callbacks;

import java.util.ArrayList;

public interface DrmLinksView extends BaseView {
    void setMpdDrmLinks(ArrayList drmLinksArrayList);
}

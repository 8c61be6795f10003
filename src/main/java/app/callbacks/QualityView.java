/*
 * Takes an untyped quality list, and a type string passed to isLive.
 */
package app.callbacks;

import java.util.List;

public interface QualityView extends BaseView {
    void setQuality(List data);

    void isLive(String type);
}

/*
 * Adds a single onRefresh callback to BaseView.
 */
package app.callbacks;

public interface RefreshView extends BaseView {
    void onRefresh();
}

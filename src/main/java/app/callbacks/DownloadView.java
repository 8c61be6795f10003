/*
 * Declares no methods; everything comes from BaseView.
 */
package app.callbacks;

public interface DownloadView extends BaseView {
}

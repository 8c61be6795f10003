/*
 * Extends BaseView with one boolean toggle, setBrowserLiveUI, for the implementing screen.
 */
package app.callbacks;

public interface BrowserLiveView extends BaseView {
    void setBrowserLiveUI(boolean flag);
}

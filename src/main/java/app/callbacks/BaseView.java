package app.callbacks;

/**
 * Common part of the screens' view contracts: what a screen shows when a request answers with
 * nothing to list.
 */
public interface BaseView {
    void setLayoutForNoResult(String message);

    /** Shows / hides the screen's wait dialog; screens without one do nothing. */
    default void showDialog() {}

    default void dismissDialog() {}
}

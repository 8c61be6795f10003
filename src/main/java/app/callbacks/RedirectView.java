/*
 * Tells the implementer to redirect, passing a boolean isTest flag.
 */
package app.callbacks;

public interface RedirectView extends BaseView {
    void redirect(boolean isTest);
}

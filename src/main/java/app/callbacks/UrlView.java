/*
 * Hands a single URL string to the implementer.
 */
package app.callbacks;

public interface UrlView extends BaseView {
    void setUrl(String url);
}

/*
 * Extends ProgressView2 with a category-fetch trigger and separate show and dismiss progress-bar
 * calls.
 */
package app.callbacks;

public interface CategoryView extends ProgressView2 {
    void callUserAppCategory();

    void showProgressBar();
    void dismissProgressBar();
}

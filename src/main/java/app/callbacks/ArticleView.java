/*
 * Declares nothing beyond BaseView, whose members implementers must still supply.
 */
package app.callbacks;

public interface ArticleView extends BaseView {
}

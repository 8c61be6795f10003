/*
 * An empty extension of BaseView, carrying only the inherited members.
 */
package app.callbacks;

public interface DoubtView extends BaseView {
}

/*
 * Adds no members to BaseView.
 */
package app.callbacks;

public interface LiveClassView extends BaseView {
}

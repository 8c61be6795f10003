/*
 * Adds nothing to BaseView.
 */
package app.callbacks;

public interface TimerView extends BaseView {
}

/*
 * A screen contract with no members beyond those inherited from BaseView.
 */
package app.callbacks;

public interface BatchView extends BaseView {
}

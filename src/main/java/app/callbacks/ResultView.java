/*
 * Contributes no methods beyond the inherited BaseView contract.
 */
package app.callbacks;

public interface ResultView extends BaseView {
}

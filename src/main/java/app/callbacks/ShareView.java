/*
 * Inherits BaseView unchanged and declares no methods.
 */
package app.callbacks;

public interface ShareView extends BaseView {
}

/*
 * View contract that only inherits BaseView's callbacks, adding none of its own.
 */
package app.callbacks;

public interface ReferralView extends BaseView {
}

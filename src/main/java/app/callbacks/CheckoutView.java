/*
 * Adds nothing to BaseView, so implementers need only its inherited members.
 */
package app.callbacks;

public interface CheckoutView extends BaseView {
}

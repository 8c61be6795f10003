/*
 * Adds resetForm and clearFields to BaseView as two distinct reset operations.
 */
package app.callbacks;

public interface OtpView extends BaseView {
    void resetForm();
    void clearFields();
}

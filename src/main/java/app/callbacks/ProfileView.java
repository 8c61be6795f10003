/*
 * No members are added to those of BaseView.
 */
package app.callbacks;

public interface ProfileView extends BaseView {
}

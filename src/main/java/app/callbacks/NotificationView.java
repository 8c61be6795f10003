/*
 * Passes an untyped blog list to the implementing BaseView.
 */
package app.callbacks;

import java.util.List;

public interface NotificationView extends BaseView {
    void setNewBlogs(List blogs);
}

/*
 * Pushes untyped item and record lists, a subtitle and message text into a BaseView.
 */
package app.callbacks;

import java.util.List;

public interface CourseFolderView extends BaseView {
    void showMessage(String message);
    void setItems(List list);
    void setSubtitle(String subTitle);
    void setRecords(List records);
}

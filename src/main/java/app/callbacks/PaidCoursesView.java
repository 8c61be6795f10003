/*
 * Receives a paid course list, a no-connection layout request and a loading flag.
 */
package app.callbacks;

import java.util.List;

public interface PaidCoursesView extends BaseView {
    void setPaidList(List paidCourseModels);
    void setLayoutForNoConnection();
    void loadingData(boolean isLoadingData);
}

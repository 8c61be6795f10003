/*
 * Opens or hides an OTP dialog and separately receives a TeacherPaidCourseModel.
 */
package app.callbacks;

import com.appx.core.model.TeacherPaidCourseModel;

public interface OtpDialogView extends BaseView {
    void openOTPDialog();

    void hideOTPDialog();

    void setCourse(TeacherPaidCourseModel teacherPaidCourseModel);
}

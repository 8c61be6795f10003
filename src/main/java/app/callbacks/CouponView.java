package app.callbacks;

import com.appx.core.model.GoogleDriveCourseModel;

/** View contract of the Drive course detail screen: demo request (OTP), coupon and the picked course. */
public interface CouponView extends OtpDialogView, BillingView {
    void setGDCourse(GoogleDriveCourseModel course);
}

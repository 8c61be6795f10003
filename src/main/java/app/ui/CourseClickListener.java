/*
 * Routes a click on a course view to one of three actions on the host fragment, chosen by the mode
 * fixed at construction. Mode 0 either passes a default plan id or opens the plan list. Mode 1
 * sends a purchase notification and then starts a free purchase. Any other mode asks the dashboard
 * view model to update the course's like count. The listener keeps only the course and host it was
 * built with and reads the course when the click happens.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for plan choice, 1 for free purchase, any other value for the
     * like-count update.
     */
    public final int mode;
    public final CourseModel course;
    public final VideoCourseDetailFragment host;

    /**
     * The two-argument form always uses mode 0, the plan-selection branch.
     */
    public CourseClickListener(CourseModel course, VideoCourseDetailFragment host) {
        this.mode = 0;
        this.course = course;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // With no pricing plans the host gets "-1" as the plan id instead of a plan list.
                // For example, a course whose plan list is null or empty goes straight to plan
                // handling.
                if (AppUtils.isNullOrEmpty(this.course.getPricingPlans())) {
                    this.host.handlePlanSelection("-1");
                    return;
                } else {
                    this.host.showPricingPlans();
                    return;
                }
            }
            case 1: {
                CheckoutFragment fragment = this.host;
                Context context = fragment.context;
                CourseModel courseModel = this.course;
                String courseName = courseModel.getCourseName();
                // These checks throw NullPointerException if the course name, id, thumbnail or
                // test series id is null. Price, price without GST and MRP are passed on
                // unchecked.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                String id = courseModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                String courseThumbnail = courseModel.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                String price = courseModel.getPrice();
                String priceWithoutGst = courseModel.getPriceWithoutGst();
                String mrp = courseModel.getMrp();
                String test_series_id = courseModel.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                PurchaseType purchaseType = PurchaseType.Course;
                AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                // The notification is sent before the purchase starts. The purchase type's key
                // goes in as text through String.valueOf.
                fragment.initiateFreePurchase(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                return;
            }
            default: {
                // Sends the course id with "1", and passes the host itself as the first argument.
                this.host.dashboardViewModel.getUpdateLikeCount(this.host, this.course.getId(), "1");
                return;
            }
        }
    }

    /**
     * Lets callers pick the mode. Its argument order differs from the two-argument form: host
     * first, then course.
     */
    public CourseClickListener(VideoCourseDetailFragment host, CourseModel course, int mode) {
        this.mode = mode;
        this.host = host;
        this.course = course;
    }
}

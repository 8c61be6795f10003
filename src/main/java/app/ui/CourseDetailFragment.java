package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Course detail with coupons and subscriptions (J3.3): the teacher-course detail screen (CourseDetailFragment2)
 * plus the coupon dialog/sheet that DiscountClickListener opens and the subscription pick that ClickRouter k6 answers.
 */
public class CourseDetailFragment extends CourseDetailFragment2 {
    public Dialog couponDialog;
    public EditText dialogCouponInput;
    public Button validateButton, cancelButton;
    public BottomSheetDialog couponSheet;
    public TextView noCouponText, subtitleText;
    public LinearLayout couponLayout, validateLayout, successfulCouponLayout;
    public ImageView cancelCouponImage;
    public boolean discountApiEnabled = true;
    public PaymentViewModel discountViewModel;
    public CourseViewModel paymentViewModel;
    /** Answers the discount and payment calls (this screen). */
    public CourseDetailFragment paymentCallback;
    public TeacherPaidCourseModel courseModel;
    public Dialog subscriptionDialog;
    public SharedPreferences preferences;
    public CourseDetailFragment detailFragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        detailFragment = this;
        paymentCallback = this;
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        preferences = sharedPreferences;
        subscriptionDialog = new Dialog(requireActivity());
        // the course shown (set by CourseViewModel while the view was made), for the coupon and payment calls
        courseModel = course;
    }

    /** After a subscription was picked (kept in COURSE_SELECTED_SUBSCRIPTION_MODEL): goes on to payment. */
    public void continueWithSubscription() {
        if (courseModel != null) {
            paymentViewModel.callPaymentApi(paymentCallback, courseModel, 0, 0, 0);
        }
    }
}

/*
 * Shows the detail screen for a Google Drive course. onCreateView inflates the layout, binds its
 * views, hides the thumbnail and the five info rows, and asks CourseViewModel for the selected
 * course, passing this fragment. setGDCourse then fills in the name, description, rupee price and
 * a YouTube demo. As a CouponView and BillingView, the fragment also receives progress,
 * coupon-result and OTP callbacks, and showDialog and dismissDialog share one ProgressDialog
 * around those operations. The bottom sheet is dismissed on pause, stop and destroy so it does not
 * stay open after the fragment leaves the foreground.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.W;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BillingView;
import app.callbacks.CouponView;

import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

public class CourseDetailsFragment extends CheckoutFragment implements CouponView, BillingView {
    public Button cancelButton;
    public LinearLayout couponResultLayout;
    public EditText couponInput;
    public ImageView couponIcon;
    public TextView couponText;
    public TextView descriptionView;
    public Button submitButton;
    public GoogleDriveCourseActivity driveActivity;
    public ImageView thumbnail;
    public TextView infoView1;
    public TextView infoView2;
    public TextView infoView3;
    public TextView infoView4;
    public TextView infoView5;
    /**
     * Not created in onCreateView, so every lifecycle method below checks it for null before
     * dismissing it.
     */
    public BottomSheetDialog bottomSheet;
    public ImageButton playButton;
    public Dialog otpDialog;
    public Dialog passwordDialog;
    public EditText passwordInput;
    public PaymentViewModel paymentViewModel;
    public TextView priceText;
    /**
     * Child player fragment declared in the layout; when it is absent, setGDCourse skips the demo
     * video.
     */
    public YouTubePlayerSupportFragmentX youTubeFragment;
    public OtpTextView otpInput;
    public TextView resendText;
    public LinearLayout extraLayout;
    public ProgressDialog progressDialog;
    /**
     * Last course passed to setGDCourse; null until that callback has run.
     */
    public GoogleDriveCourseModel driveCourse;
    public RelativeLayout containerLayout;
    public TextView timerText;
    public TextView titleView;
    public LinearLayout actionLayout;
    public TextView validityText;
    /**
     * The same object as this, assigned in onCreateView and handed to getSelectedGDCourse.
     */
    public CourseDetailsFragment self;
    public CourseViewModel courseViewModel;
    public LinearLayout applyCouponLayout;
    public TextView footerView;
    public CircleImageView avatarImage;
    /**
     * Must be set before onCreateView runs. When false, the host is cast to
     * GoogleDriveCourseActivity; when true, it is cast to TeacherDetailsActivity. Any other host
     * activity throws ClassCastException.
     */
    public boolean isTeacher;
    public TextView discountButton;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after
     * process death or a configuration change.
     */
    public CourseDetailsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        android.view.View inflate = inflater.inflate(2131558897, container, false);
        // The player is a nested fragment, so it is found through the child fragment manager
        // rather than findViewById.
        this.youTubeFragment = (com.google.android.youtube.player.YouTubePlayerSupportFragmentX) getChildFragmentManager().findFragmentById(2131364740);
        this.self = this;
        this.progressDialog = new android.app.ProgressDialog(getActivity());
        if (!this.isTeacher) {
            this.driveActivity = (GoogleDriveCourseActivity) getActivity();
        } else {
            TeacherDetailsActivity teacherActivity = (TeacherDetailsActivity) getActivity();
        }
        // Both view models are scoped to this fragment, so they survive configuration changes and
        // are cleared when the fragment is finally destroyed.
        this.courseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel = new androidx.lifecycle.ViewModelProvider(this).get(PaymentViewModel.class);
        this.containerLayout = (android.widget.RelativeLayout) inflate.findViewById(2131364769);
        this.thumbnail = (android.widget.ImageView) inflate.findViewById(2131364364);
        this.thumbnail.setVisibility(View.GONE);
        this.titleView = (android.widget.TextView) inflate.findViewById(2131363248);
        android.widget.TextView textView = (android.widget.TextView) inflate.findViewById(2131364611);
        this.priceText = textView;
        android.widget.TextView textView2 = (android.widget.TextView) inflate.findViewById(2131363487);
        android.widget.TextView textView3 = (android.widget.TextView) inflate.findViewById(2131364197);
        this.descriptionView = (android.widget.TextView) inflate.findViewById(2131363586);
        this.avatarImage = (de.hdodenhof.circleimageview.CircleImageView) inflate.findViewById(2131364183);
        this.validityText = (android.widget.TextView) inflate.findViewById(2131364186);
        this.infoView1 = (android.widget.TextView) inflate.findViewById(2131362624);
        this.infoView2 = (android.widget.TextView) inflate.findViewById(2131362625);
        this.infoView3 = (android.widget.TextView) inflate.findViewById(2131362626);
        this.infoView4 = (android.widget.TextView) inflate.findViewById(2131362627);
        this.infoView5 = (android.widget.TextView) inflate.findViewById(2131362628);
        this.infoView1.setVisibility(View.GONE);
        this.infoView2.setVisibility(View.GONE);
        this.infoView3.setVisibility(View.GONE);
        this.infoView4.setVisibility(View.GONE);
        this.infoView5.setVisibility(View.GONE);
        ((android.widget.LinearLayout) inflate.findViewById(2131363772)).setOnClickListener(new BottomSheetClickListener2(this, 0));
        this.footerView = (android.widget.TextView) inflate.findViewById(2131362396);
        android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) inflate.findViewById(2131362075);
        this.actionLayout = linearLayout;
        android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) inflate.findViewById(2131364615);
        android.widget.LinearLayout linearLayout3 = (android.widget.LinearLayout) inflate.findViewById(2131363492);
        android.widget.LinearLayout linearLayout4 = (android.widget.LinearLayout) inflate.findViewById(2131364215);
        // Starts loading the selected course; setGDCourse is the method that fills the views with
        // it.
        this.courseViewModel.getSelectedGDCourse(this.self);
        requireContext().getSharedPreferences("login-check", 0).edit();
        this.playButton = (android.widget.ImageButton) inflate.findViewById(2131363524);
        // Uses variant 0 of DiscountDialogListener; the OTP dialog's submit and resend controls
        // use variants 3 and 4 of the same class.
        this.actionLayout.setOnClickListener(new DiscountDialogListener(this, 0));

        return inflate;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Dialog dialog = this.bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public final void onPause() {
        // Pause, stop and destroy all repeat the same dismissal. Whichever runs first closes the
        // sheet, and the later checks then find it hidden.
        super.onPause();
        Dialog dialog = this.bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the payment view model's discount state every time the fragment comes back to the
        // foreground.
        this.paymentViewModel.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        Dialog dialog = this.bottomSheet;
        if (dialog != null && dialog.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public final void dismissDialog() {
        ProgressDialog progressDialog = this.progressDialog;
        // The isShowing check makes this safe to call when no progress dialog is up, as
        // showCouponMessage does unconditionally.
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel) {
        // Closes the progress dialog opened by showDialog before the coupon result replaces it on
        // screen.
        dismissDialog();
        // A null model shows one fixed icon, colour and string and returns early. A non-null model
        // uses a different icon and colour and passes a resource string, " - ", getCouponMessage
        // and couponText to W.w.
        if (discountModel == null) {
            this.applyCouponLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(2131231308));
            this.couponText.setTextColor(getActivity().getResources().getColor(2131100851));
            this.couponText.setText(getActivity().getResources().getString(2132017842));
            return;
        }
        this.applyCouponLayout.setVisibility(View.GONE);
        this.couponResultLayout.setVisibility(View.VISIBLE);
        this.couponIcon.setImageDrawable(getActivity().getResources().getDrawable(2131231301));
        this.couponText.setTextColor(getActivity().getResources().getColor(2131100890));
        android.widget.TextView textView = this.couponText;
        W.w(requireContext().getString(2132017445), " - ", discountModel.getCouponMessage(), textView);
    }

    @Override
    public final void showDialog() {
        // setCancelable(false) keeps back presses from hiding the dialog, so it closes only
        // through dismissDialog.
        this.progressDialog.show();
        this.progressDialog.setMessage(requireContext().getString(2132018319));
        this.progressDialog.setCancelable(false);
    }

    @Override
    public final void setGDCourse(GoogleDriveCourseModel course) {
        this.driveCourse = course;
        this.titleView.setText(course.getCourseName());
        this.descriptionView.setText(course.getCourseDescription());
        // The raw price string follows the rupee sign with no number formatting, so a price of
        // "499" shows as "₹ 499".
        this.priceText.setText("\u20b9 " + course.getPrice());
        // A missing demo video becomes an empty string so the substring logic below never works on
        // null.
        String video = course.getCourseDemoVideo() == null ? "" : course.getCourseDemoVideo();
        // Takes the text after the last "=" when one is present, otherwise after the last "/". For
        // example, "watch?v=abc123" gives "abc123" and "videos/xyz" gives "xyz". An empty string
        // gives lastIndexOf -1, plus 1 is 0, so the id is "" and the player is skipped.
        String videoId = video.substring(video.lastIndexOf(video.contains("=") ? "=" : "/") + 1);
        if (this.youTubeFragment != null && !videoId.isEmpty()) {
            // The initialization result goes to YouTubeInitListener3, which carries the extracted
            // id.
            this.youTubeFragment.p1(com.appx.core.utils.AppKeys.apiKey, new YouTubeInitListener3(this, videoId));
        }
    }

    @Override
    public final void openOTPDialog() {
        // Each call builds a new dialog and rebinds otpInput, resendText and timerText, so those
        // fields always refer to the most recently opened dialog.
        this.otpDialog = new Dialog(getActivity());
        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        this.otpDialog.requestWindowFeature(1);
        this.otpDialog.setContentView(com.appx.core.R.layout.otp_dialog);
        // Back presses and outside taps cannot close it; hideOTPDialog dismisses it.
        this.otpDialog.setCancelable(false);
        this.otpInput = this.otpDialog.findViewById(com.appx.core.R.id.otp_text_view);
        this.resendText = this.otpDialog.findViewById(com.appx.core.R.id.otp_resend_text);
        this.timerText = this.otpDialog.findViewById(com.appx.core.R.id.otp_timer_text);
        this.otpDialog.findViewById(com.appx.core.R.id.otp_submit).setOnClickListener(new DiscountDialogListener(this, 3));
        this.resendText.setOnClickListener(new DiscountDialogListener(this, 4));
        this.otpDialog.show();
    }

    @Override
    public final void hideOTPDialog() {
        // Requires openOTPDialog to have run first, because otpDialog is null until then.
        this.otpDialog.dismiss();
    }

    @Override
    public final void setCourse(com.appx.core.model.TeacherPaidCourseModel course) {
    }

    /**
     * The int argument is ignored, so this builds the same fragment as the no-argument
     * constructor.
     */
    public CourseDetailsFragment(int i) {
    }
}

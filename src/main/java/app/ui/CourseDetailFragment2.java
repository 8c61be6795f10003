/*
 * Shows the details of a teacher's paid course. onCreateView inflates the layout, binds its views,
 * hides the thumbnail and feature rows, and asks the course view model for the selected course,
 * which comes back through setCourse. setCourse fills in the name, description, counts, price and
 * features, and either starts the demo video player or falls back to the thumbnail. The fragment
 * also serves as the OTP dialog and billing callback, showing an OTP dialog, a progress dialog and
 * coupon results. Lifecycle hooks close any open bottom sheet, and clicks on the enroll, details
 * and OTP views go to DialogClickListener with kinds 0 to 3.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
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

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.BillingView;
import app.callbacks.OtpDialogView;
import com.appx.core.R;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.utils.AppKeys;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;

import in.aabhasjindal.otptextview.OtpTextView;

import logging.AppLogger;

public class CourseDetailFragment2 extends BaseFragment implements OtpDialogView, BillingView {

    public TextView courseNameView, descriptionView, testCountView, videoCountView, pdfCountView, priceView;
    public TextView feature1View, feature2View, feature3View, feature4View, feature5View;
    public LinearLayout videoCountLayout, pdfCountLayout, testCountLayout, detailsLayout,enrollLayout;
    public TextView otpSubmitView, otpResendView;
    public TextView couponTitleView, couponMessageView;
    public LinearLayout couponContainer, couponLoadingLayout, couponResultLayout;
    public EditText couponInput,inputField;
    public ImageView couponIconView;
    public Button verifyButton,resendButton;
    public ImageButton backButton;
    public OtpTextView otpTextView;
    /**
     * Decides which activity type onCreateView casts the host to: false expects CourseActivity,
     * true expects TeacherDetailsActivity. It only takes effect if set before the view is created.
     */
    public boolean fromTeacherDetails;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel2;
    public com.appx.core.activity.CustomAppCompatActivity activity;
    public TeacherPaidCourseModel course;
    /**
     * Self-reference passed to the course view model as the callback target.
     */
    public CourseDetailFragment2 fragment;
    public YouTubePlayerSupportFragmentX demoVideoPlayer;
    public ImageView thumbnailView;
    public RelativeLayout demoVideoLayout;
    /**
     * Closed on pause, stop and destroy whenever it is showing.
     */
    public BottomSheetDialog bottomSheet;
    public ProgressDialog progressDialog2;
    public Dialog otpDialog;
    public Dialog dialog;

    public CourseDetailFragment2() {
    }

    @Override
    public final void setCourse(TeacherPaidCourseModel course) {
        this.course = course;
        // The video id follows the last "=", or the last "/" when there is no "="
        String videoId;
        // Takes the text after the last "=", so "a/b?v=abc" gives "abc". With no "=", lastIndexOf
        // returns -1 and the substring is the whole link.
        videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("=") + 1);
        // An unchanged length means no "=" was found, and an empty result means the link ends in
        // "=". Both cases fall back to the text after the last "/", so "a/b/abc" gives "abc".
        if (videoId.length() == course.getCourseDemoVideo().length() || videoId.isEmpty()) {
            videoId = course.getCourseDemoVideo().substring(course.getCourseDemoVideo().lastIndexOf("/") + 1);
        }
        // The id cannot be null at this point, so this catches a link that ends in "/" or is
        // empty. The player layout is then hidden and the course thumbnail is loaded with Glide
        // instead.
        if (videoId == null || videoId.isEmpty()) {
            demoVideoLayout.setVisibility(View.GONE);
            thumbnailView.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(course.getCourseThumbnail()).into(thumbnailView);
        } else {
            // Starts player setup with the app's API key. YouTubeInitListener2 receives this
            // fragment and the parsed id.
            demoVideoPlayer.p1(AppKeys.apiKey, new YouTubeInitListener2(this, videoId));
        }
        course.getCourseDemoVideo();
        AppLogger.log();
        this.courseNameView.setText(course.getCourseName());
        android.support.v4.media.session.b_2.q(course.getCourseDescription(), descriptionView, 500, null);
        // Counts arrive as strings and are shown with a suffix, for example "12 Videos".
        this.videoCountView.setText(course.getVideoCount() + " Videos");
        this.pdfCountView.setText(course.getPdfCount() + " Course PDF");
        this.testCountView.setText(course.getTestCount() + " Tests");

        // The price is prefixed with the rupee-symbol string resource and a space.
        this.priceView.setText(getActivity().getResources().getString(R.string.ruppe_symbol) + " " + course.getPrice());
        // Feature rows start hidden in onCreateView. Each one is shown only when its text is
        // non-null and non-empty, and none is hidden again here.
        if(course.getCourseFeature1() != null && !course.getCourseFeature1().isEmpty()){
            this.feature1View.setVisibility(View.VISIBLE);
            this.feature1View.setText(course.getCourseFeature1());
        }
        if(course.getCourseFeature2() != null && !course.getCourseFeature2().isEmpty()){
            this.feature2View.setVisibility(View.VISIBLE);
            this.feature2View.setText(course.getCourseFeature2());
        }
        if(course.getCourseFeature3() != null && !course.getCourseFeature3().isEmpty()){
            this.feature3View.setVisibility(View.VISIBLE);
            this.feature3View.setText(course.getCourseFeature3());
        }
        if(course.getCourseFeature4() != null && !course.getCourseFeature4().isEmpty()){
            this.feature4View.setVisibility(View.VISIBLE);
            this.feature4View.setText(course.getCourseFeature4());
        }
        if(course.getCourseFeature5() != null && !course.getCourseFeature5().isEmpty()){
            this.feature5View.setVisibility(View.VISIBLE);
            this.feature5View.setText(course.getCourseFeature5());
        }

        // Integer.parseInt throws NumberFormatException if a count is null or not a whole number.
        // A count of zero or less hides its row.
        if (Integer.parseInt(course.getPdfCount()) > 0) {
            this.pdfCountLayout.setVisibility(View.VISIBLE);
        }else{
            this.pdfCountLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(course.getVideoCount()) > 0) {
            this.videoCountLayout.setVisibility(View.VISIBLE);
        }else{
            this.videoCountLayout.setVisibility(View.GONE);
        }
        if (Integer.parseInt(course.getTestCount()) > 0) {
            this.testCountLayout.setVisibility(View.VISIBLE);
        } else {
            this.testCountLayout.setVisibility(View.GONE);
        }
        // The enroll row is always hidden once a course has been shown.
        this.enrollLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_detail_layout, container, false);
        // The player is a child fragment declared in the layout, so it can only be found after
        // inflation.
        this.demoVideoPlayer = (YouTubePlayerSupportFragmentX) this.getChildFragmentManager().findFragmentById(R.id.demo_video_player);
        this.fragment = this;
        this.progressDialog2 = new ProgressDialog(getActivity());
        // The cast throws ClassCastException if the host activity does not match the
        // fromTeacherDetails flag.
        if (!this.fromTeacherDetails) {
            this.activity = (CourseActivity) getActivity();
        } else {
            this.activity = (TeacherDetailsActivity) this.getActivity();
        }

        // Both view models are scoped to this fragment, not to the activity.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);
        demoVideoLayout = view.findViewById(R.id.demoVideoLayout);
        thumbnailView = view.findViewById(R.id.thumbnail_image);
        thumbnailView.setVisibility(View.GONE);
        courseNameView = view.findViewById(R.id.textView6);
        videoCountView = view.findViewById(R.id.textView10);
        pdfCountView = view.findViewById(R.id.textView8);
        testCountView = view.findViewById(R.id.textView9);
        priceView = view.findViewById(R.id.price);
        feature1View = view.findViewById(R.id.feature1);
        feature2View = view.findViewById(R.id.feature2);
        feature3View = view.findViewById(R.id.feature3);
        feature4View = view.findViewById(R.id.feature4);
        feature5View = view.findViewById(R.id.feature5);
        // These start hidden so that setCourse reveals only the features the course actually has.
        feature1View.setVisibility(View.GONE);
        feature2View.setVisibility(View.GONE);
        feature3View.setVisibility(View.GONE);
        feature4View.setVisibility(View.GONE);
        feature5View.setVisibility(View.GONE);
        enrollLayout = view.findViewById(R.id.enrollLayout);
        // Kind 0 handles enroll clicks and kind 1 handles the details area. Kinds 2 and 3 are
        // attached in openOTPDialog.
        enrollLayout.setOnClickListener(new DialogClickListener(this,0));
        descriptionView = view.findViewById(R.id.course_details);
        detailsLayout = view.findViewById(R.id.details_layout);
        videoCountLayout = view.findViewById(R.id.videoCountLayout);
        pdfCountLayout = view.findViewById(R.id.pdfCountLayout);
        testCountLayout = view.findViewById(R.id.testCountLayout);
        // Requested only after the views that setCourse writes to have been bound.
        this.courseViewModel.getSelectedTeacherCourse(this.fragment);
        // Opens an editor on the "login-check" preferences but writes and commits nothing.
        this.getContext().getSharedPreferences("login-check", 0).edit();
        backButton = view.findViewById(R.id.back_btn);

        detailsLayout.setOnClickListener(new DialogClickListener(this,1));
        return view;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The sheet is dismissed in onPause, onStop and onDestroy, so whichever runs first closes
        // it. The null check covers a sheet that was never created.
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resets the payment view model's discount state each time the fragment comes back to the
        // foreground.
        this.paymentViewModel2.resetDiscountModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (this.bottomSheet != null && this.bottomSheet.isShowing()) {
            this.bottomSheet.dismiss();
        }
    }

    @Override
    public final void dismissDialog() {
        // Does nothing if the progress dialog is null or not showing.
        if(this.progressDialog2 != null && this.progressDialog2.isShowing())
            this.progressDialog2.dismiss();
    }

    @Override
    public final void hideOTPDialog() {
        // Needs openOTPDialog to have created the dialog. Closing it also finishes the host
        // activity.
        otpDialog.dismiss();
        this.getActivity().finish();
    }

    @Override
    public final void openOTPDialog() {
        // Each call builds a new dialog and replaces the previous one in the field.
        otpDialog = new Dialog(this.activity);
        // Feature 1 is Window.FEATURE_NO_TITLE, and color 0 is fully transparent, so only the
        // inflated layout is visible.
        otpDialog.requestWindowFeature(1);
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        otpDialog.setContentView(R.layout.otp_dialog);
        // Back presses and taps outside the dialog do not close it.
        otpDialog.setCancelable(false);
        otpSubmitView = otpDialog.findViewById(R.id.otp_submit);
        otpTextView = otpDialog.findViewById(R.id.otp_text_view);
        otpResendView = otpDialog.findViewById(R.id.otp_resend_text);
        TextView timer = otpDialog.findViewById(R.id.otp_timer_text);
        timer.setText(this.getResources().getString(R.string.otp_timer_message));
        otpDialog.show();
        // Kind 2 handles submit and kind 3 handles resend.
        otpSubmitView.setOnClickListener(new DialogClickListener(this,2));
        otpResendView.setOnClickListener(new DialogClickListener(this,3));
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel) {
        // Hides any progress dialog first. Both branches swap the loading layout for the result
        // layout. A null model shows the invalid-code message in red with the wrong-answer icon;
        // otherwise the text is green with a check mark.
        dismissDialog();
        if (discountModel == null) {
            this.couponLoadingLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIconView.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.wrong_answer));
            this.couponMessageView.setTextColor(this.getActivity().getResources().getColor(R.color.promo_red));
            this.couponMessageView.setText(this.getActivity().getResources().getString(R.string.invalid_promo_code));
        } else {
            this.couponLoadingLayout.setVisibility(View.GONE);
            this.couponResultLayout.setVisibility(View.VISIBLE);
            this.couponIconView.setImageDrawable(this.getActivity().getResources().getDrawable(R.drawable.check_mark));
            this.couponMessageView.setTextColor(this.getActivity().getResources().getColor(R.color.green_plus));
            androidx.datastore.preferences.protobuf.W.w(this.getResources().getString(R.string.promo_code_success), " - ", discountModel.getCouponMessage(), this.couponMessageView);
        }
    }

    @Override
    public final void showDialog() {
        // The dialog is shown first, then its message and cancelable flag are set. It stays up
        // until dismissDialog is called.
        this.progressDialog2.show();
        this.progressDialog2.setMessage(this.getResources().getString(R.string.please_wait));
        this.progressDialog2.setCancelable(false);
    }

    /**
     * The int argument is ignored, so every field keeps its default, exactly as with the
     * no-argument constructor.
     */
    public CourseDetailFragment2(int i) {
    }
}

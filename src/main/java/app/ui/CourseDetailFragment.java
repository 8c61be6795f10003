package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.RelativeLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.appx.core.utils.UserSession;
import java.util.ArrayList;
import java.util.List;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
 * Course detail with purchase, hosted by CourseActivity (extra "teacher_course", from the Buy button of a
 * teacher's course): the teacher-course detail screen (CourseDetailFragment2) plus its demo player (YouTube link:
 * YouTubeInitListener; other link: Exo), like, demo request with one-time code, demo PDF, coupon sheet
 * (DiscountClickListener), buy options (buy with upsell add-ons, EMI) and the sort sheet; the subscription pick
 * that ClickRouter k6 answers goes on to payment.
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
    /** Demo player: the player view inside the demo layout, its full-screen button and play overlay. */
    public PlayerBinding binding;
    public boolean isFullscreen;
    public PlayerView playerView;
    public ImageView fullscreenButton;
    public View playOverlay, playButton;
    /** Demo request: phone dialog, then the OTP dialog (CourseDetailFragment2.openOTPDialog). */
    public Dialog demoDialog, upsellDialog;
    public DemoInputBinding demoInputBinding;
    public OtpBinding otpBinding = new OtpBinding();
    public Context appContext;
    public DemoRequester demoViewModel = new DemoRequester();
    public String userKey;
    /** Add-ons picked in the upsell dialog (the course's upSellModelList, unticked ones dropped), kept in COURSE_UPSELL_ITEMS before checkout. */
    public List<Object> upsellItems = new ArrayList<>();
    /** Sort sheet (OptionsSheetClickListener): list view mode and order. */
    public int viewMode, orderMode;

    public static final class PlayerBinding {
        public View playerView, playerLayout;
    }

    public static final class DemoInputBinding {
        public View phoneInput;
    }

    public static final class OtpBinding {
        public View otpView;
    }

    /** Demo request calls, handed on to CourseViewModel with this screen as the OTP dialog view. */
    public final class DemoRequester {
        public void requestDemo(String userId, String courseId, String phone) {
            courseViewModel.requestDemo(CourseDetailFragment.this, courseId, phone);
        }

        public void requestDemoVerification(String userId, String courseId, String code, Context context) {
            courseViewModel.requestDemoVerification(CourseDetailFragment.this, courseId, code);
        }
    }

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
        appContext = requireContext().getApplicationContext();
        userKey = UserSession.getInstance().getUserId();
        // demo player with its full-screen button, in the demo layout
        binding = new PlayerBinding();
        binding.playerLayout = demoVideoLayout;
        playerView = new PlayerView(requireContext());
        demoVideoLayout.addView(playerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        binding.playerView = playerView;
        fullscreenButton = new ImageView(requireContext());
        demoVideoLayout.addView(fullscreenButton);
        fullscreenButton.setOnClickListener(new ActionClickListener2(this, 0));
        playOverlay = thumbnailView;
        playButton = thumbnailView;
        // demo request: phone number dialog
        demoDialog = new Dialog(requireActivity());
        LinearLayout demoLayout = new LinearLayout(requireContext());
        demoLayout.setOrientation(LinearLayout.VERTICAL);
        demoInputBinding = new DemoInputBinding();
        EditText phoneInput = new EditText(requireContext());
        demoInputBinding.phoneInput = phoneInput;
        demoLayout.addView(phoneInput);
        Button submit = new Button(requireContext());
        submit.setText("Submit");
        submit.setOnClickListener(new ActionClickListener2(this, 3));
        demoLayout.addView(submit);
        Button cancel = new Button(requireContext());
        cancel.setText("Cancel");
        cancel.setOnClickListener(new ActionClickListener2(this, 2));
        demoLayout.addView(cancel);
        demoDialog.setContentView(demoLayout);
        // upsell dialog: the course's add-ons (all picked at first; unticking drops one), then checkout with the picked ones
        upsellDialog = new Dialog(requireActivity());
        LinearLayout upsellLayout = new LinearLayout(requireContext());
        upsellLayout.setOrientation(LinearLayout.VERTICAL);
        if (course != null && course.getUpSellModelList() != null) {
            for (com.appx.core.model.CourseUpSellModel item : course.getUpSellModelList()) {
                upsellItems.add(item);
                android.widget.CheckBox box = new android.widget.CheckBox(requireContext());
                box.setText(item.getTitle() + " - " + getString(com.appx.core.R.string.ruppe_symbol) + " " + item.getDiscountPrice());
                box.setChecked(true);
                box.setOnCheckedChangeListener((button, checked) -> {
                    if (checked) upsellItems.add(item); else upsellItems.remove(item);
                });
                upsellLayout.addView(box);
            }
        }
        Button upsellContinue = new Button(requireContext());
        upsellContinue.setText("Continue");
        upsellContinue.setOnClickListener(new ActionClickListener2(this, 4));
        upsellLayout.addView(upsellContinue);
        upsellDialog.setContentView(upsellLayout);
        // the screen's actions: like, demo request, demo PDF, coupon (with its result row), buy, sort
        LinearLayout screen = (LinearLayout) ((ViewGroup) view).getChildAt(0);
        likeButton = addButton(screen, "Like", new ActionClickListener2(this, 1));
        demoButton = addButton(screen, "Request Demo", v -> demoDialog.show());
        demoPdfButton = addButton(screen, "Demo PDF", new ActionClickListener2(this, 9));
        demoPdfButton.setVisibility(course != null && course.getCourseDemoPdf() != null && !course.getCourseDemoPdf().isEmpty() ? View.VISIBLE : View.GONE);
        couponButton = addButton(screen, "Apply Coupon", new DiscountClickListener(this, 1));
        couponLoadingLayout = new LinearLayout(requireContext());
        couponLoadingLayout.setVisibility(View.GONE);
        screen.addView(couponLoadingLayout);
        couponResultLayout = new LinearLayout(requireContext());
        couponResultLayout.setVisibility(View.GONE);
        couponIconView = new ImageView(requireContext());
        couponResultLayout.addView(couponIconView);
        couponMessageView = new TextView(requireContext());
        couponResultLayout.addView(couponMessageView);
        screen.addView(couponResultLayout);
        buyButton = addButton(screen, "Buy Now", new ActionClickListener2(this, 5));
        sortButton = addButton(screen, "Sort", v -> showSortSheet());
        // demo video: a YouTube link plays in the YouTube player, any other link in the Exo player
        String demo = course == null || course.getCourseDemoVideo() == null ? "" : course.getCourseDemoVideo();
        if (demo.contains("youtu")) {
            demoVideoPlayer.p1(com.appx.core.utils.AppKeys.apiKey, new YouTubeInitListener(this, demo.substring(demo.lastIndexOf(demo.contains("=") ? "=" : "/") + 1)));
        } else if (!demo.isEmpty()) {
            exoPlayer = new com.google.android.exoplayer2.ExoPlayer.Builder(requireContext()).build();
            exoPlayer.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(demo));
            exoPlayer.prepare();
            playerView.setPlayer(exoPlayer);
        }
    }

    /** Demo players, buttons and sheets of this screen. */
    public com.google.android.exoplayer2.ExoPlayer exoPlayer;
    public Button likeButton, demoButton, demoPdfButton, couponButton, buyButton, sortButton;
    public BottomSheetDialog sortSheet;

    private Button addButton(LinearLayout screen, String text, View.OnClickListener listener) {
        Button button = new Button(requireContext());
        button.setText(text);
        button.setOnClickListener(listener);
        screen.addView(button);
        return button;
    }

    /** Sort sheet: list or grid view, newest or oldest first (OptionsSheetClickListener types 0-3). */
    public void showSortSheet() {
        sortSheet = new BottomSheetDialog(requireContext());
        LinearLayout options = new LinearLayout(requireContext());
        options.setOrientation(LinearLayout.VERTICAL);
        String[] names = {"List view", "Grid view", "Newest first", "Oldest first"};
        for (int type = 0; type < names.length; type++) {
            Button option = new Button(requireContext());
            option.setText(names[type]);
            option.setOnClickListener(new OptionsSheetClickListener(this, sortSheet, type));
            options.addView(option);
        }
        sortSheet.setContentView(options);
        sortSheet.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (exoPlayer != null) exoPlayer.release();
    }

    /** Buy: with add-ons offered, the upsell dialog first; else straight to checkout. */
    public void startPurchase() {
        if (course != null && course.getUpSellModelList() != null && !course.getUpSellModelList().isEmpty()) {
            upsellDialog.show();
        } else {
            proceedToCheckout();
        }
    }

    public void proceedToCheckout() {
        continueWithSubscription();
    }

    /** Payment options sheet: buy now or EMI. */
    public void showPaymentOptions() {
        BottomSheetDialog sheet = new BottomSheetDialog(requireContext());
        LinearLayout options = new LinearLayout(requireContext());
        options.setOrientation(LinearLayout.VERTICAL);
        Button buy = new Button(requireContext());
        buy.setText("Buy Now");
        buy.setOnClickListener(new ActionClickListener2(this, 6));
        options.addView(buy);
        Button emi = new Button(requireContext());
        emi.setText("EMI");
        emi.setOnClickListener(new ActionClickListener2(this, 8));
        options.addView(emi);
        sheet.setContentView(options);
        sheet.show();
    }

    /** Sort sheet picks: reload the course shown (CourseViewModel hands it back to setCourse). */
    public void refreshList() {
        courseViewModel.getSelectedTeacherCourse(this);
    }

    public void refreshAlternateList() {
        courseViewModel.getSelectedTeacherCourse(this);
    }

    /** After a subscription was picked (kept in COURSE_SELECTED_SUBSCRIPTION_MODEL): goes on to payment. */
    public void continueWithSubscription() {
        if (courseModel != null) {
            paymentViewModel.callPaymentApi(paymentCallback, courseModel, 0, 0, 0);
        }
    }
}

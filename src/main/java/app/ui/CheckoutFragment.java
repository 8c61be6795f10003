/*
 * Provides a base fragment for checkout screens. It shows a wait dialog, starts free or broker
 * purchases, turns a coupon result into a price summary, and opens follow-up screens. onAttach
 * stores the context. onViewCreated creates the fragment-scoped view models, loads preferences,
 * casts the host activity and registers the activity-result launcher whose results reach
 * onDownloadComplete, so the methods that use those fields depend on it having run.
 * bindPriceSummary reads prices back from the binding's text views, computes discounted shares and
 * calls updateTotals to rebuild the payable total. It then sizes the referral-credit offer from
 * that total. Several flows save JSON models in the user preferences before opening another
 * activity or dialog.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BrokerDialogBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BaseView;
import app.callbacks.CourseClickListener;
import app.callbacks.CustomPaymentListener2;
import app.callbacks.DialogCallback;
import app.contracts.IntentRequestContract;
import app.prinovex.ConfigAccessor;
import app.logging.AppLogger;
import app.notify.NotificationScheduler;
import com.appx.core.R;
import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.CheckActivity;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.DialogClickListener;
import com.appx.core.activity.OrderDialogClickListener;
import com.appx.core.activity.CreditsCheckedListener;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.adapter.AttemptCountClickListener;
import com.appx.core.adapter.ItemActionListener;
import com.appx.core.adapter.MessageHelper;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.ActionClickListener;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import files.ActivityResultHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements several callback interfaces so view models and listeners can call back into one
 * object. Some callbacks are left empty here, and those that are not final can be overridden by
 * subclasses such as TestSeriesDetailFragment.
 */
public class CheckoutFragment extends BaseFragment implements BaseView, DialogCallback, CourseClickListener, CustomPaymentListener2, ActivityResultHandler {

    /**
     * Set in onViewCreated by casting getActivity(), so the host must be a
     * CustomAppCompatActivity. The null checks below cover calls made before that point.
     */
    public CustomAppCompatActivity hostActivity;
    /** The screen's Play Billing helper (a stand-in that answers unpaid); set by screens that sell through it. */
    public app.prinovex.PlayBillingHelper playBillingHelper;
    /**
     * userPrefs holds the stored user details, referral credits and saved JSON models that the
     * methods below read and write. tilesPrefs opens a separate preferences file and stays null
     * when there is no context.
     */
    public SharedPreferences userPrefs, tilesPrefs;
    /**
     * Passed as the coupon argument of the free purchase that initiateFreePurchase requests.
     */
    public final String couponCode = "";
    /**
     * Replaced each time showBrokerDialog inflates a dialog, so it refers to the most recent one.
     */
    public BrokerDialogBinding dialogBinding;

    /**
     * Set in onAttach and cleared in onDetach, so code that uses it for toasts, intents or dialogs
     * must run while the fragment is attached.
     */
    public Context context;
    /**
     * These view models are created in onViewCreated with this fragment as the owner, so they are
     * scoped to this fragment.
     */
    public PaymentViewModel paymentViewModel;
    public DashboardViewModel dashboardViewModel;
    public CustomPaymentViewModel customPaymentViewModel;
    /**
     * Built from the context in onViewCreated. It is a separate object from userSession, which
     * onAttach takes from UserSession.getInstance().
     */
    public UserSession sessionHelper;
    /**
     * Replaced on each showPleaseWaitDialog call, so dismissPleaseWaitDialog can only close the
     * latest dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Holds the most recent pricing-plans sheet built by showBottomSheet.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Keeps the link model that generateDynamicLink could not send because the device was offline.
     */
    public DynamicLinkModel pendingDynamicLink;
    public DynamicLinksViewModel dynamicLinksViewModel;

    /**
     * Read once when the fragment is created. When it is true, showPleaseWaitDialog builds the
     * dialog but never shows it, so dismissal finds nothing showing.
     */
    public final boolean progressHidden = ConfigAccessor.isHideProgressDialog();

    /**
     * Built from IntentRequestContract(5) in onViewCreated. Its boolean result goes to
     * onDownloadComplete, and generateDynamicLink also launches through it.
     */
    public androidx.activity.result.ActivityResultLauncher activityLauncher;

    /** The signed-in user and the host activity's context, as BaseFragment screens name them. */
    public UserSession userSession;
    public Context activityContext;

    /**
     * Runs before onViewCreated, so context is ready when the view models and preferences are set
     * up there.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activityContext = context;
        this.userSession = UserSession.getInstance();
    }

    /**
     * The purchase, coupon and link methods use the view models, preferences and hostActivity set
     * here, so they need this method to have run first.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        BharatXViewModel bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        userPrefs = AppUtils.getPreferences(context);
        tilesPrefs = context == null ? null : context.getSharedPreferences("TILES_CONFIG", Context.MODE_PRIVATE);

        sessionHelper = new UserSession(context);

        // A host that is not a CustomAppCompatActivity makes this cast throw ClassCastException.
        hostActivity = (CustomAppCompatActivity) getActivity();
        activityLauncher = registerForActivityResult(new IntentRequestContract(5), this::onDownloadComplete);
    }

    /**
     * showDialog, hideDialog and dismissDialog are thin aliases onto the wait-dialog pair.
     */
    public void showDialog() {
        showPleaseWaitDialog();
    }

    /**
     * A lost connection only closes the wait dialog; no layout is changed here.
     */
    public void setLayoutForNoConnection() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void qrCodeCreated() {
        // Starts the scanner from the stored context first. If that throws, it retries from
        // hostActivity, and a second failure is only logged.
        try {
            startActivity(new Intent(context, ScanQRActivity.class));
        } catch (Exception e) {
            try {
                startActivity(new Intent(hostActivity, ScanQRActivity.class));
            } catch (Exception exception) {
                AppLogger.logError();
            }
        }
    }

    /**
     * showBrokerDialog calls this when the course fails the featured check. It does nothing here,
     * and a subclass can override it to react.
     */
    public void onFeaturedCheckFailed() {
    }

    public void hideDialog() {
        dismissPleaseWaitDialog();
    }

    public void dismissDialog() {
        dismissPleaseWaitDialog();
    }

    @Override
    public void setLayoutForNoResult(String Type) {
    }

    @Override
    public void paymentSuccessful() {
    }

    /**
     * Builds a new non-cancelable dialog only when the fragment is added and its activity is not
     * finishing. requireActivity throws when the fragment is detached, and the catch turns that
     * into a log entry.
     */
    @Override
    public final void showPleaseWaitDialog() {
        try {
            requireActivity();
            if (isAdded() && !requireActivity().isFinishing()) {
                this.progressDialog = new ProgressDialog(getActivity());
                if (!progressHidden) {
                    this.progressDialog.show();
                }
                // The message and cancel flag are set after show, so they apply to a dialog that
                // is already on screen.
                this.progressDialog.setMessage(getResources().getString(R.string.please_wait));
                this.progressDialog.setCancelable(false);
            }
        } catch (Exception e) {
            AppLogger.logError();
        }
    }

    /**
     * Leaves the dialog alone when the activity is finishing or nothing is showing. A detached
     * fragment, as in showPleaseWaitDialog, only produces a log entry.
     */
    @Override
    public final void dismissPleaseWaitDialog() {
        try {
            requireActivity();
            if (!requireActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            AppLogger.logError();
        }
    }

    /**
     * onPause, onStop and onDestroy each close the wait dialog, so an open dialog is closed as
     * soon as the fragment pauses. The later calls find nothing showing.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissPleaseWaitDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPleaseWaitDialog();
    }

    /**
     * Clears only context; activityContext, hostActivity and the view models keep their values.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Shows the success toast, leaves the screen through the host's back handling, then asks the
     * host to post a purchase notification built by AppUtils. Without a host, only the toast
     * appears.
     */
    @Override
    public void addedFreePurchase() {
        Toast.makeText(context, getResources().getString(R.string.added_success), Toast.LENGTH_LONG).show();
        if (hostActivity != null) {
            hostActivity.onBackPressed();
            hostActivity.createPurchaseNotification(AppUtils.createNotificationModel());
        }
    }

    @Override
    public final void logout() {
        if (hostActivity != null) {
            hostActivity.logout();
        }
    }

    /**
     * checkAadhaarAndPurchase calls this when the stored user passes its checks. It is empty here,
     * so a subclass supplies the purchase itself.
     */
    public void proceedWithPurchase(CourseModel courseModel) {
    }

    /**
     * When online, the link request goes to the links view model. When offline, the model is kept
     * in pendingDynamicLink and the login screen is launched through activityLauncher, whose
     * result reaches onDownloadComplete.
     */
    @Override
    public final void generateDynamicLink(DynamicLinkModel model) {
        if (AppUtils.isNetworkConnected(requireActivity())) {
            dynamicLinksViewModel.generateDynamicLink(context, model);
        } else {
            pendingDynamicLink = model;
            AppUtils.launchLoginScreen(activityLauncher);
        }
    }

    /**
     * When buying through a broker is configured and a course is given, the broker dialog takes
     * over. Otherwise the free purchase is requested directly, with this fragment passed to the
     * view model as the callback.
     */
    @Override
    public final void initiateFreePurchase(CourseModel course, String id, String type) {
        if (ConfigAccessor.isBuyUsingBrokerId() && course != null) {
            showBrokerDialog(course);
        } else {
            dashboardViewModel.addFreePurchase(this, id, type, couponCode);
        }
    }

    /**
     * Each call builds a new adapter and bottom sheet and replaces bottomSheetDialog. The
     * binding's primary view becomes the sheet content, and its secondary view must be a
     * RecyclerView, which gets a vertical list backed by PricingPlansAdapter.
     */
    public final void showBottomSheet(CourseModel course, ItemActionListener listener) {
        PricingPlansAdapter adapter = new PricingPlansAdapter(course, listener);
        // Uses requireContext rather than the field, so a detached fragment fails here with an
        // exception instead of passing null on.
        Context context = requireContext();
        bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        NotificationScheduler bottomSheetBinding = NotificationScheduler.inflate(getLayoutInflater());
        bottomSheetDialog.setContentView((View) bottomSheetBinding.primary);
        RecyclerView recyclerView = (RecyclerView) bottomSheetBinding.secondary;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);
        if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
    }

    /**
     * Forwards the order unchanged to the host activity, so hostActivity must be set by the time
     * this is called.
     */
    @Override
    public void startPayment(CustomOrderModel razorPayOrder) {
        hostActivity.startPayment(razorPayOrder);
    }

    /**
     * Reads the saved user-details JSON from userPrefs and picks one outcome: buy, open the
     * Aadhaar screen, or show one of two upload prompts. When no details are stored, Gson yields
     * null and the upload-your-Aadhaar message is shown.
     */
    public final void checkAadhaarAndPurchase(CourseModel course) {
        Gson gson = new Gson();
        GeneralModel generalModel = gson.fromJson(userPrefs.getString("USER_DETAILS", ""), GeneralModel.class);

        if (generalModel != null) {
            // Branches are tried in order. The purchase goes ahead when AppUtils.isNotEmpty is
            // false for the image and either the config asks for the check when a course is viewed
            // or the status is 1.
            if (!AppUtils.isNotEmpty(generalModel.getAadharImage()) && (ConfigAccessor.isAadhaarCheckOnViewCourse() || generalModel.getAadharStatus() == 1)) {
                proceedWithPurchase(course);
            } else if (AppUtils.isNotEmpty(generalModel.getAadharImage())) {
                Toast.makeText(context, AppUtils.getStringById(R.string.verify_aadhar), Toast.LENGTH_LONG).show();
                startActivity(new Intent(context, AadhaarActivity.class));
            } else if (!AppUtils.isNotEmpty(generalModel.getAadharImage()) && generalModel.getAadharStatus() == 0) {
                MessageHelper.show(R.string.upload_aadhar, Toast.LENGTH_SHORT, context);
            }
        } else {
            MessageHelper.show(R.string.upload_your_aadhar, Toast.LENGTH_SHORT, context);
        }
    }

    /** bindPriceSummary under the name the test-series detail screen calls it by. */
    public final void setPaymentData(PaymentsBinding binding, DiscountModel discount) {
        bindPriceSummary(binding, discount);
    }

    /** The coupon (discount) view model: the payment view model. */
    public PaymentViewModel getDiscountViewModel() {
        return paymentViewModel;
    }

    /** The host context, under the name the test-series detail screen reads. */
    public Context getFragmentContext() {
        return context;
    }

    /** Starts buying the screen's item; on the test-series detail screen, its buy flow (TestSeriesActionListener kind 0). */
    public void startBuy() {
        // Only the test-series detail screen has a buy flow here; on any other subclass this
        // method does nothing.
        if (this instanceof TestSeriesDetailFragment) {
            // Calls TestSeriesActionListener kind 0 directly with the fragment's root view, so it
            // runs as if that view had been clicked.
            new TestSeriesActionListener((TestSeriesDetailFragment) this, 0).onClick(getView());
        }
    }

    /** Registers the user for the screen's item: the same flow as startBuy (a free item is recorded by the backend's free purchase). */
    public void userRegister() {
        startBuy();
    }

    /** bindPriceSummary under the name two screens call it by. */
    public final void showCouponResult(PaymentsBinding binding, DiscountModel discount) {
        bindPriceSummary(binding, discount);
    }

    /**
     * With no discount, shows the add-coupon row. With a discount, reads the shown prices back
     * from the text views, scales the primary and secondary prices by one ratio, and lets
     * updateTotals rebuild the payable total from the new texts. It then offers referral credits
     * and a converted-currency line based on that total. Every price text it parses must hold a
     * number once the currency sign is stripped, or Double.parseDouble throws
     * NumberFormatException.
     */
    public final void bindPriceSummary(PaymentsBinding binding, DiscountModel discount) {
        final double total;
        binding.hiddenRow.setVisibility(View.GONE);
        View secondaryRow = binding.secondaryRow;
        View hiddenLine = binding.hiddenLine;
        ImageView iconView = binding.iconView;
        View actionRowB = binding.actionRowB;
        View actionRowA = binding.actionRowA;
        View feeDisplayRow = binding.feeDisplayRow;
        View discountRow = binding.discountRow;
        View couponAction = binding.couponAction;
        TextView titleText = binding.titleText;
        // With no coupon, restores the add-coupon icon, colour and text, and wires couponAction to
        // OnClickAdapter kind 2.
        if (discount == null) {
            actionRowA.setVisibility(View.VISIBLE);
            actionRowB.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_coupon, getResources().newTheme()));
            titleText.setTextColor(getResources().getColor(R.color.black_228B22));
            titleText.setText(getResources().getString(R.string.add_coupon));

            couponAction.setVisibility(View.VISIBLE);
            hiddenLine.setVisibility(View.GONE);
            couponAction.setOnClickListener(new OnClickAdapter(binding, 2));

            discountRow.setVisibility(View.GONE);
            // The fee summary row stays only while the fee row or the secondary price row is
            // showing.
            feeDisplayRow.setVisibility(binding.feeRow.getVisibility() == View.VISIBLE || secondaryRow.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        } else {
            hiddenLine.setVisibility(View.GONE);
            couponAction.setVisibility(View.VISIBLE);
            // Resets the credit choice on every coupon result, because the credit amount is
            // recomputed below from the new total.
            binding.creditCheckBox.setChecked(false);
            binding.container.setVisibility(View.GONE);
            double finalRef = 0;
            // Referral credits are stored as a string and default to "0" when absent; a
            // non-numeric value throws here.
            double mainRefRate = Double.parseDouble(userPrefs.getString("AVAILABLE_REFERRAL_CREDITS", "0"));
            ConfigurationModel configurationModel = dashboardViewModel.getConfigurationModel();
            actionRowA.setVisibility(View.VISIBLE);
            actionRowB.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.ic_check, getResources().newTheme()));
            titleText.setTextColor(getResources().getColor(R.color.purple_undertone));
            titleText.setText(getResources().getString(R.string.coupon_applied) + " - " + discount.getCouponMessage());

            double discountedPrimary = 0;
            double discountedSecondary = 0;
            double percentOff = 0;
            // Prices come from what the views show. The primary text has its ₹ removed, and the
            // secondary text has its leading "+ ₹" removed, or counts as 0 when its row is hidden.
            // Example: "₹ 900" and "+ ₹ 100" give a total of 1000.
            double originalPrimaryPrice = Double.parseDouble(binding.originalPrimary.getText().toString().replace("₹", "").trim());
            double originalSecondaryPrice = (secondaryRow.getVisibility() == View.VISIBLE) ? Double.parseDouble(binding.originalSecondary.getText().toString().replace("+ ₹", "").trim()) : 0;
            total = originalPrimaryPrice + originalSecondaryPrice;
            // Chooses between the percentage path and the flat-amount path below, from
            // AppUtils.isNotEmpty on the flat price and whether it equals "0".
            if (AppUtils.isNotEmpty(discount.getFlatPrice()) || discount.getFlatPrice().equals("0")) {
                // On the percentage path, the discount is applied only when the percent-off value
                // passes this check. Otherwise the rows stay as they were and the flow goes on to
                // the payable-total checks.
                if (!AppUtils.isNotEmpty(discount.getPercentOff()) && !discount.getPercentOff().equals("0")) {
                    discountRow.setVisibility(View.VISIBLE);
                    feeDisplayRow.setVisibility(View.VISIBLE);
                    // Applies AppUtils.calculatePercentage of the percent-off value to the
                    // combined total and rounds the result to a whole amount with Math.round.
                    double discountedTotal = Math.round(AppUtils.calculatePercentage(Double.parseDouble(discount.getPercentOff()), total));
                    // A cap applies only when the max-discount value passes the isNotEmpty check
                    // and is neither "0" nor "-1". A larger discount is cut to the cap and the
                    // title switches to a flat-off message; for example, 200 off with a cap of 150
                    // becomes 150.
                    if (!AppUtils.isNotEmpty(discount.getMaxDiscount()) && !"0".equals(discount.getMaxDiscount()) && !"-1".equals(discount.getMaxDiscount())) {
                        if (discountedTotal > Double.parseDouble(discount.getMaxDiscount())) {
                            discountedTotal = Double.parseDouble(discount.getMaxDiscount());
                            titleText.setText(getResources().getString(R.string.coupon_applied) + " - " + "Flat " + discount.getMaxDiscount() + "/- Off");
                        }
                    }
                    binding.discountAmount.setText(AppUtils.formatPrice(discountedTotal));
                    // Turns the discount into a keep ratio applied to both prices, so each keeps
                    // its share of the total. For example, 200 off 1000 gives 0.8, so 900 becomes
                    // 720 and 100 becomes 80.
                    double percentage = 1 - (discountedTotal / total);
                    AppLogger.logValue(percentage);
                    // Applies the one-third label, two-thirds value column layout to the summary
                    // rows before the discounted values are shown.
                    adjustPriceRowLayout(binding);
                    discountedPrimary = originalPrimaryPrice * percentage;
                    binding.discountedPrimary.setVisibility(View.VISIBLE);
                    // Strike-through is OR-ed into the existing paint flags so other flags
                    // survive. The original text is rewritten in formatted form, which a later
                    // call to this method parses again.
                    binding.originalPrimary.setPaintFlags(binding.originalPrimary.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.originalPrimary.setText(AppUtils.formatPrice(originalPrimaryPrice));
                    // Each discounted value is rounded on its own, so their sum can differ from
                    // the exact figure. For example, 100.5 and 200.5 round to 101 and 201, which
                    // is 302 rather than 301.
                    binding.discountedPrimary.setText(AppUtils.formatPrice(Math.round(discountedPrimary)));
                    //secondary
                    discountedSecondary = originalSecondaryPrice * percentage;
                    binding.discountedSecondary.setVisibility(View.VISIBLE);
                    binding.originalSecondary.setPaintFlags(binding.originalSecondary.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.originalSecondary.setText(AppUtils.formatPrice(originalSecondaryPrice));
                    binding.discountedSecondary.setText(AppUtils.formatPrice(Math.round(discountedSecondary)));
                    // Must come after the discounted texts and discountAmount are set, because
                    // updateTotals parses those views to rebuild the total.
                    updateTotals(binding, total, discount);
                    // Reads back the payable total that updateTotals wrote, and the credit limit
                    // below is computed from it.
                    percentOff = Double.parseDouble(binding.payableTotal.getText().toString().replace("₹", "").trim());
                    AppLogger.logValue(percentOff);
                }
            } else {
                discountRow.setVisibility(View.VISIBLE);
                feeDisplayRow.setVisibility(View.VISIBLE);
                // On the flat path, the coupon's fixed amount is the discount. It is capped as on
                // the percentage path, then spread over both prices by the same ratio.
                double discountedTotal = Double.parseDouble(discount.getFlatPrice());
                if (!AppUtils.isNotEmpty(discount.getMaxDiscount()) && !"0".equals(discount.getMaxDiscount()) && !"-1".equals(discount.getMaxDiscount())) {
                    if (discountedTotal > Double.parseDouble(discount.getMaxDiscount())) {
                        discountedTotal = Double.parseDouble(discount.getMaxDiscount());
                        titleText.setText(getResources().getString(R.string.coupon_applied) + " - " + "Flat " + discount.getMaxDiscount() + "/- Off");
                    }
                }
                binding.discountAmount.setText(AppUtils.formatPrice(discountedTotal));
                double percentage = 1 - (discountedTotal / total);
                AppLogger.logValue(percentage);
                adjustPriceRowLayout(binding);
                discountedPrimary = originalPrimaryPrice * percentage;
                binding.discountedPrimary.setVisibility(View.VISIBLE);
                binding.originalPrimary.setPaintFlags(binding.originalPrimary.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.originalPrimary.setText(AppUtils.formatPrice(originalPrimaryPrice));
                binding.discountedPrimary.setText(AppUtils.formatPrice(Math.round(discountedPrimary)));
                //secondary
                discountedSecondary = originalSecondaryPrice * percentage;
                binding.discountedSecondary.setVisibility(View.VISIBLE);
                binding.originalSecondary.setPaintFlags(binding.originalSecondary.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.originalSecondary.setText(AppUtils.formatPrice(originalSecondaryPrice));
                binding.discountedSecondary.setText(AppUtils.formatPrice(Math.round(discountedSecondary)));
                updateTotals(binding, total, discount);
                percentOff = Double.parseDouble(binding.payableTotal.getText().toString().replace("₹", "").trim());
                AppLogger.logValue(percentOff);
            }
            AppLogger.logValue(binding.payableTotal.getText().toString());
            AppLogger.logValue(binding.discountedPrimary.getText().toString());
            // A fully discounted item is detected by comparing the displayed texts, so this relies
            // on AppUtils.formatPrice producing exactly that zero text.
            if (binding.payableTotal.getText().equals("₹ 0.00") && binding.discountedPrimary.getText().equals("₹ 0.00")) {
                binding.applyButton.setOnClickListener(new DiscountClickListener2(this, 0));
                binding.applyButton.setVisibility(View.VISIBLE);
            }
            // Credits are hidden, and any earlier selection is removed from userPrefs, when there
            // is no configuration or the refer-earn value passes the isNotEmpty check.
            if (Double.valueOf(mainRefRate).equals(0) || configurationModel == null || AppUtils.isNotEmpty(configurationModel.getEnableReferEarn())) {
                userPrefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.creditCheckBox.setVisibility(View.GONE);
            } else {
                // Only a refer-earn value of "1" offers credits.
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Keep at least 10 payable after credits are applied
                    if (percentOff - mainRefRate < 10) {
                        // Example: a payable total of 100 with credits of 95 would leave 5, so the
                        // offer drops to 90. A payable total of 8 gives -2, which hides the box
                        // below.
                        mainRefRate = percentOff - 10;
                    }
                    // finalRef carries the capped amount into the checkbox listener; a value at or
                    // below zero hides the option instead.
                    finalRef = mainRefRate;
                    if (mainRefRate <= 0) {
                        userPrefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        binding.creditCheckBox.setVisibility(View.GONE);
                    } else {
                        binding.creditCheckBox.setVisibility(View.VISIBLE);
                        binding.creditCheckBox.setText("Use Credits : ₹ " + mainRefRate);
                    }
                } else {
                    userPrefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.creditCheckBox.setVisibility(View.GONE);
                }
            }
            double finalRef1 = finalRef;
            // The listener gets the capped credit amount and the binding, so toggling the box
            // works from the figure computed here. It is attached even when the box is hidden.
            binding.creditCheckBox.setOnCheckedChangeListener(new CreditsCheckedListener(this, finalRef1, binding, 1));
            // The converted line appears only when the currency code fails the isNotEmpty check
            // and is not INR. Its amount is the payable total times AppUtils.getCurrencyRate, to
            // two decimals; for example, a rate of 0.012 on 800 gives 9.60.
            if (!AppUtils.isNotEmpty(AppUtils.getCurrencyCode()) && !AppUtils.getCurrencyCode().equals("INR")) {
                binding.convertedRow.setVisibility(View.VISIBLE);
                binding.convertedLabel.setText("Total in " + AppUtils.getCurrencyCode() + " (approx.)");
                // Only the "₹ " prefix, with its space, is stripped, so the payable text must hold
                // a number once that prefix is removed.
                double amountNow = Double.parseDouble(binding.payableTotal.getText().toString().replace("₹ ", ""));
                binding.convertedValue.setText(AppUtils.getCurrencySymbol() + " " + String.format("%.2f", AppUtils.getCurrencyRate().doubleValue() * amountNow));
            } else {
                binding.convertedRow.setVisibility(View.GONE);
            }
        }
    }

    // Recomputes the payable total from the discounted prices, adding handling fees when shown
    public static void updateTotals(PaymentsBinding binding, double total, DiscountModel discount) {
        AppLogger.logValue(Double.parseDouble(binding.discountedPrimary.getText().toString().replace("₹", "").trim()));
        AppLogger.logValue(Double.parseDouble(binding.discountAmount.getText().toString().replace("₹", "").trim()));
        // The subtotal is read back from the discounted primary and secondary texts, so both must
        // already hold formatted numbers.
        double subTotal = Double.parseDouble(binding.discountedPrimary.getText().toString().replace("₹", "").trim()) + Double.parseDouble(binding.discountedSecondary.getText().toString().replace("₹", "").trim());
        View feeRow = binding.feeRow;
        // Fees are added only when the fee row is already visible. The saved payment-details JSON
        // must then be present in preferences, because the fee is computed from it.
        if (feeRow.getVisibility() == View.VISIBLE) {
            SharedPreferences prefs = AppUtils.getPreferences(binding.container.getContext());
            String paymentDetailsModelJson = prefs.getString("CURRENT_PAYMENT_DETAIL_MODEL", null);
            Gson gson = new Gson();
            PaymentDetailsModel paymentDetailsModel = gson.fromJson(paymentDetailsModelJson, PaymentDetailsModel.class);
            feeRow.setVisibility(View.VISIBLE);
            binding.feeDisplayRow.setVisibility(View.VISIBLE);
            // The fee is the kicker percentage of the discounted total, rounded up. For example,
            // kicker 2 on 1000 minus 200 gives 16, and kicker 2.5 on 850 gives ceil(21.25) = 22.
            double finalPrice = Math.ceil(Double.parseDouble(paymentDetailsModel.getKicker()) * (total - Double.parseDouble(binding.discountAmount.getText().toString().replace("₹", "").trim())) / 100);
            // A fixed extra amount is added unless the coupon is exactly "100" percent off. The
            // stored value must be a plain signed decimal such as 5, -3 or 12.50; any other text
            // is ignored.
            if (!"100".equals(discount.getPercentOff()) && !AppUtils.isNullOrEmpty(paymentDetailsModel.getUhsPrice()) && paymentDetailsModel.getUhsPrice().matches("^(?:(?:\\-{1})?\\d+(?:\\.{1}\\d+)?)$")) {
                double granularPrice = Double.parseDouble(paymentDetailsModel.getUhsPrice());
                finalPrice = finalPrice + granularPrice;
            }
            binding.feeValue.setText("+ " + AppUtils.formatPrice(finalPrice));
            subTotal = subTotal + finalPrice;
        }
        String totalInRupee = AppUtils.formatPrice(subTotal);
        binding.payableTotal.setText(totalInRupee);
        // When the flat-rate row is visible and the currency is not rupees, the configured
        // test-pass price is added on top of the subtotal, replacing the text just written.
        if (binding.flatRateRow.getVisibility() == View.VISIBLE && !AppUtils.isRupeeCurrency()) {
            binding.payableTotal.setText(AppUtils.formatPrice(Double.parseDouble(ConfigAccessor.getTestPassPrice()) + subTotal));
        }
    }

    /**
     * Gives the summary rows a weight sum of 1.5, with labels at 0.5 and the primary value at 1.0,
     * so labels take a third of the width and the primary value two thirds.
     */
    public final void adjustPriceRowLayout(PaymentsBinding binding) {
        LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams valueParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.weight = 0.5f;
        float totalColumns = 1.5f;
        binding.primaryRow.setWeightSum(totalColumns);
        // The same labelParams object is shared by every label, so changing it later would resize
        // all of them.
        binding.primaryLabel.setLayoutParams(labelParams);
        valueParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_12);
        valueParams.weight = 1.0f;
        binding.primaryValue.setLayoutParams(valueParams);
        binding.discountRow.setWeightSum(totalColumns);
        binding.discountLabel.setLayoutParams(labelParams);
        binding.secondaryRow.setWeightSum(totalColumns);
        binding.secondaryLabel.setLayoutParams(labelParams);
        // The secondary price gets its own wrap-content params with a smaller margin instead of a
        // weight, so it sizes to its text.
        valueParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        valueParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.margin_8);
        binding.originalSecondary.setLayoutParams(valueParams);
        binding.feeRow.setWeightSum(totalColumns);
        binding.feeLabel.setLayoutParams(labelParams);
        binding.feeLabel.setText("Internet\nHandling Fees");
        binding.feeDisplayRow.setWeightSum(totalColumns);
        binding.feeDisplayLabel.setLayoutParams(labelParams);
        binding.convertedRow.setWeightSum(totalColumns);
        binding.convertedLabel.setLayoutParams(labelParams);
    }

    /**
     * Shares the message as plain text through the host activity, without building a link.
     */
    @Override
    public final void shareWithoutLink(String message) {
        AppUtils.shareText(hostActivity, AppUtils.buildShareText(message));
    }

    /**
     * The downloadUrl argument is shown as the message text in both cases. Type 3 asks in a
     * non-cancelable dialog on this screen. Every other type opens CheckActivity in a fresh task
     * that clears the current one, with the title, message, type and second URL as extras.
     */
    @Override
    public final void checkResult(String title, String downloadUrl, int type, String downloadUrl2) {
        if (type == 3) {
            String positive = getResources().getString(R.string.new_update);
            String negative = getResources().getString(R.string.no);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setTitle(title)
                    .setMessage(downloadUrl)
                    .setPositiveButton(positive, new OrderDialogClickListener(this, downloadUrl2, 3));
            builder.setNegativeButton(negative, new DialogClickListener(8));

            builder.setCancelable(false);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            Intent downloadIntent = new Intent(getActivity(), CheckActivity.class);
            downloadIntent.putExtra("title", title);
            downloadIntent.putExtra("message", downloadUrl);
            downloadIntent.putExtra("type", type);
            downloadIntent.putExtra("apkurl", downloadUrl2);
            downloadIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(downloadIntent);
        }
    }

    /**
     * Only courses that pass the featured check reach the dialog. That check uses
     * AppUtils.isNotEmpty and an isFeatured value of "1"; others go to onFeaturedCheckFailed.
     */
    public final void showBrokerDialog(CourseModel course) {
        if (!AppUtils.isNotEmpty(course.getIsFeatured()) && course.getIsFeatured().equals("1")) {
            // The course is saved as JSON in userPrefs before the dialog opens, so it stays
            // available in preferences after this method returns.
            userPrefs.edit().putString("BROKER_COURSE_MODEL", new Gson().toJson(course)).apply();
            dialogBinding = BrokerDialogBinding.inflate(getLayoutInflater());
            ArrayList<String> items = new ArrayList<>();
            items.add("Zerodha");
            items.add("Upstox");
            items.add("Angel One");
            items.add("Dhan");
            // One body model, holding the item type and course id, is given to both the spinner
            // listener and the submit listener, so both work on the same object.
            BrokerBodyModel brokerBodyModel = new BrokerBodyModel();
            brokerBodyModel.setItemType(String.valueOf(PurchaseType.FolderCourse.getKey()));
            brokerBodyModel.setItemId(course.getId());
            Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(dialogBinding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // The dialog is 80 percent of the screen width, for example 864 px on a 1080 px
            // display; the int cast drops any fraction.
            Objects.requireNonNull(window).setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogBinding.contentLayout.setVisibility(View.VISIBLE);
            dialogBinding.progressLayout.setVisibility(View.GONE);
            dialogBinding.titleView.setText(AppUtils.getFormattedString(R.string.purchase_product, "DEMO ACADEMY"));
            dialogBinding.closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
            dialogBinding.nextButton.setOnClickListener(new DiscountClickListener2(this, 1));
            dialogBinding.cancelButton.setOnClickListener(new ActionClickListener(4, this, dialog));
            dialogBinding.brokerSpinner.setAdapter(AppUtils.createSpinnerAdapter(dialogBinding.getRoot().getContext(), items, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item));
            dialogBinding.brokerSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(brokerBodyModel, items));
            dialogBinding.submitButton.setOnClickListener(new AttemptCountClickListener(this, brokerBodyModel, dialog, 9));
            // Skips showing on a finishing activity, because attaching a dialog to a window that
            // is going away can fail.
            if (!requireActivity().isFinishing()) {
                dialog.show();
            }
        } else {
            onFeaturedCheckFailed();
        }
    }

    @Override
    public final void onDownloadComplete(boolean result) {
        if (!result) return;

        File apkFile = new File(context.getExternalFilesDir(null).getAbsolutePath() + "/" + 12 + ".apk");
        // The authority must match a FileProvider declared as the package name plus ".provider",
        // or getUriForFile throws IllegalArgumentException.
        Uri apkUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        // setFlags replaces any existing flags with read permission alone, which lets the
        // receiving app open the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);
        // EXTRA_RETURN_RESULT asks the installer to report its outcome back to the caller.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        startActivity(intent);
    }

    /**
     * The argument order changes when forwarding: insertLeads takes the description first, then
     * the item id and type.
     */
    public final void recordLead(int itemId, int itemType, String description) {
        dashboardViewModel.insertLeads(description, itemId, itemType);
    }

    @Override
    public final void transactionStatus(String paymentId) {
    }

    @Override
    public final void razorPayCheckout(Activity context, CustomOrderModel purchaseItem) {
    }

    /**
     * The response is saved as JSON in userPrefs before the web view starts, so it outlives this
     * fragment. The activity receives only the redirect URL as an extra.
     */
    @Override
    public final void transactionCreated(BharatXDataModel updateCheckoutResponse) {
        userPrefs.edit().putString("BHARATX_TRANSACTION_MODEL", new Gson().toJson(updateCheckoutResponse)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", updateCheckoutResponse.getRedirectUrl());
        startActivity(intent);
    }


}

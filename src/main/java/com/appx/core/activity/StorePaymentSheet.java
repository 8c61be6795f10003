/*
 * Connects the payment flow to its host activity. show makes a sheet bound to the activity and
 * gets the activity-scoped CustomPaymentViewModel. It then starts PaymentHandler with freshly
 * inflated payment views, the DialogPaymentModel and the delivery order. The same sheet serves as
 * both payment listeners and the Play Billing view. Its callbacks pass wait dialogs and gateway
 * payments to the activity and show billing messages as short toasts. The QR, transaction and
 * coupon callbacks do nothing. showCourse only builds the model from a course and calls show.
 */
package com.appx.core.activity;

import android.app.Activity;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;

import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.CustomPaymentListener2;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;

/**
 * The payment sheet (PaymentHandler) for a store order or a course ordered with its book, opened by the hosts'
 * showBottomPaymentDialog: the item's price and the delivery address (StoreOrderModel) go to the sheet; its gateway
 * options pay through the host activity (CustomAppCompatActivity.startPayment).
 */
public final class StorePaymentSheet implements CustomPaymentListener, CustomPaymentListener2, BillingView {
    /**
     * The activity that every forwarding callback calls.
     */
    public final CustomAppCompatActivity activity;

    /**
     * Private, so sheets are made only through show.
     */
    private StorePaymentSheet(CustomAppCompatActivity activity) {
        this.activity = activity;
    }

    /** A course, with its book when isBookSelected is 1, delivered to the order's address. */
    public static void showCourse(CustomAppCompatActivity activity, CourseModel course, int isStudyMaterialSelected, int isBookSelected, StoreOrderModel order) {
        // The price comes from AppUtils.getCoursePrice; the study-material and book choices pass
        // through as the caller gives them.
        show(activity, new DialogPaymentModel(course.getId(), PurchaseType.Course, course.getCourseName(), course.getCourseThumbnail(),
                AppUtils.getCoursePrice(course), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(), isStudyMaterialSelected,
                isBookSelected, "", null, "", null, false, null, null, "", course.getUhsPrice(), 0, course.getTestPassCompulsory(), "", "", ""), order);
    }

    /**
     * Each call makes a new sheet and a new PlayBillingHelper, so separate payments share no
     * listener.
     */
    public static void show(CustomAppCompatActivity activity, DialogPaymentModel model, StoreOrderModel order) {
        StorePaymentSheet sheet = new StorePaymentSheet(activity);
        // Repeated calls from the same activity get the same view model instance.
        CustomPaymentViewModel viewModel = new ViewModelProvider(activity).get(CustomPaymentViewModel.class);
        // The sheet goes in twice, as the CustomPaymentListener and the CustomPaymentListener2,
        // after the view model and before the order.
        new PaymentHandler(activity, new PlayBillingHelper(activity, sheet))
                .startPayment(PaymentsBinding.inflate(activity.getLayoutInflater()), model, viewModel, sheet, sheet, order);
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean isVerified, String message) {
        // isVerified is not read, so success and failure show the same kind of toast.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPleaseWaitDialog() {
        activity.showPleaseWaitDialog();
    }

    @Override
    public void dismissPleaseWaitDialog() {
        activity.dismissPleaseWaitDialog();
    }

    @Override
    public void startPayment(CustomOrderModel orderModel) {
        // The order goes on to the activity's own payment start.
        activity.startPayment(orderModel);
    }

    @Override
    public void razorPayCheckout(Activity host, CustomOrderModel orderModel) {
        // The host given by the caller goes on unchanged; it need not be the bound activity.
        activity.razorPayCheckout(host, orderModel);
    }

    /**
     * These payment events change nothing on this sheet.
     */
    @Override
    public void qrCodeCreated() {
    }

    @Override
    public void transactionCreated(BharatXDataModel model) {
    }

    @Override
    public void transactionStatus(String paymentId) {
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
    }
}

package com.appx.core.activity;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import app.prinovex.ConfigAccessor;
import com.appx.core.R;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.razorpay.Checkout;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's activities: the "please wait" dialog that screens show around their calls,
 * logout, the payment gateway's checkout and the purchase notification.
 */
public class CustomAppCompatActivity extends AppCompatActivity implements com.razorpay.PaymentResultListener {
    public ProgressDialog pleaseWaitDialog;
    /** What the checkout opened last is paying for; its success is recorded through it. */
    public com.appx.core.utils.PaymentHelper paymentHelper;

    public void showPleaseWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }

    /** Ends the session: the user's data is removed and the app starts again at its entry screen. */
    public void logout() {
        AppUtils.getPreferences(this).edit().clear().apply();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /** Pays for the order through the payment gateway. */
    public void startPayment(CustomOrderModel orderModel) {
        razorPayCheckout(this, orderModel);
    }

    /** Opens the payment gateway's checkout for the order. */
    public void razorPayCheckout(Activity activity, CustomOrderModel orderModel) {
        UserSession userSession = UserSession.getInstance();
        Checkout checkout = new Checkout();
        checkout.setKeyID(ConfigAccessor.getRazorpayKey());
        try {
            JSONObject notes = new JSONObject();
            notes.put("user_id", userSession.getUserId());
            notes.put("item_id", orderModel.getItemId());
            notes.put("item_type", orderModel.getItemType() == null ? 0 : orderModel.getItemType().getKey());
            JSONObject options = new JSONObject();
            options.put("name", ConfigAccessor.getRazorpayCheckoutName());
            options.put("description", AppUtils.formatTitle(orderModel.getTitle()));
            options.put("currency", "INR");
            options.put("amount", Math.round(Double.parseDouble(orderModel.getPrice()) * 100));
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("notes", notes);
            // the order the backend made for this payment (post/createorderv2), when it gave an id
            com.appx.core.model.RazorPayOrderModel order = new com.google.gson.Gson().fromJson(
                    AppUtils.getPreferences(this).getString("CURRENT_RAZORPAY_ORDER", null), com.appx.core.model.RazorPayOrderModel.class);
            if (order != null && !AppUtils.isNullOrEmpty(order.getOrderId())) {
                options.put("order_id", order.getOrderId());
            }
            com.appx.core.utils.PaymentHelper helper = new com.appx.core.utils.PaymentHelper();
            helper.context = this;
            helper.userSession = userSession;
            helper.amount = (int) options.getLong("amount");
            helper.amountText = String.valueOf(helper.amount);
            helper.itemId = Integer.parseInt(orderModel.getItemId());
            helper.itemType = orderModel.getItemType() == null ? 0 : orderModel.getItemType().getKey();
            helper.description = options.getString("description");
            helper.pricingPlanId = orderModel.getPlanId() == null ? "" : orderModel.getPlanId();
            paymentHelper = helper;
            checkout.open(activity, options);
        } catch (JSONException | RuntimeException e) {
            Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
        }
    }

    /** The gateway took the payment: the purchase is recorded on the backend. */
    @Override
    public void onPaymentSuccess(String paymentId) {
        if (paymentHelper != null) {
            paymentHelper.recordPurchase(paymentId);
        }
    }

    @Override
    public void onPaymentError(int code, String response) {
        Toast.makeText(this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
    }

    /** Tells the user, in the notification bar, that the item is now theirs. */
    public void createPurchaseNotification(PurchaseNotificationModel model) {
        if (model == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String channelId = "purchases";
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(channelId, getString(R.string.purchase_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_more)
                .setContentTitle(getString(R.string.added_success))
                .setContentText(model.getCourseName())
                .setAutoCancel(true);
        manager.notify(Math.abs(String.valueOf(model.getId()).hashCode()), builder.build());
    }

    /* The payment sheet for an order with a delivery address (StoreCheckoutFragment / StoreOrderFragment), in the
       forms the hosts are called with (PincodeCheckoutListener); the course comes from the host's "courseModel" extra
       where the call names none. */
    public void showBottomPaymentDialog(com.appx.core.model.CourseModel course, com.appx.core.model.StoreOrderModel order, boolean fromCart) {
        StorePaymentSheet.showCourse(this, course, 0, 1, order);
    }

    public void showBottomPaymentDialog(com.appx.core.model.CourseModel course, com.appx.core.model.StoreOrderModel order) {
        StorePaymentSheet.showCourse(this, course, 0, 1, order);
    }

    public void showBottomPaymentDialog(com.appx.core.model.CourseModel course, int isStudyMaterialSelected, int isBookSelected, com.appx.core.model.StoreOrderModel order) {
        StorePaymentSheet.showCourse(this, course, isStudyMaterialSelected, isBookSelected, order);
    }

    public void showBottomPaymentDialog(int isStudyMaterialSelected, int isBookSelected, com.appx.core.model.StoreOrderModel order) {
        StorePaymentSheet.showCourse(this, (com.appx.core.model.CourseModel) getIntent().getSerializableExtra("courseModel"), isStudyMaterialSelected, isBookSelected, order);
    }

    /** The host's own screen again, once the address form is closed. */
    public void showMainLayout() {
    }

    /** The empty state (layout_empty_state) in this container, in place of an item the backend holds none of. */
    public void showEmptyState(android.view.ViewGroup container) {
        android.view.View empty = getLayoutInflater().inflate(R.layout.layout_empty_state, container, false);
        empty.setVisibility(android.view.View.VISIBLE);
        container.addView(empty);
    }
}

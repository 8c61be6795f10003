package com.appx.core.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities: the "please wait" dialog that screens show around their calls. */
public class CustomAppCompatActivity extends AppCompatActivity {
    public ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(com.appx.core.R.string.please_wait));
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
        com.appx.core.utils.AppUtils.getPreferences(this).edit().clear().apply();
        android.content.Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /** Pays for the order through the payment gateway. */
    public void startPayment(com.appx.core.model.CustomOrderModel orderModel) {
        razorPayCheckout(this, orderModel);
    }

    /** Opens the payment gateway's checkout for the order. */
    public void razorPayCheckout(android.app.Activity activity, com.appx.core.model.CustomOrderModel orderModel) {
        com.appx.core.utils.UserSession userSession = com.appx.core.utils.UserSession.getInstance();
        com.razorpay.Checkout checkout = new com.razorpay.Checkout();
        checkout.setKeyID(app.prinovex.ConfigAccessor.getRazorpayKey());
        try {
            org.json.JSONObject notes = new org.json.JSONObject();
            notes.put("user_id", userSession.getUserId());
            notes.put("item_id", orderModel.getItemId());
            notes.put("item_type", orderModel.getItemType() == null ? 0 : orderModel.getItemType().getKey());
            org.json.JSONObject options = new org.json.JSONObject();
            options.put("name", app.prinovex.ConfigAccessor.getRazorpayCheckoutName());
            options.put("description", com.appx.core.utils.AppUtils.formatTitle(orderModel.getTitle()));
            options.put("currency", "INR");
            options.put("amount", Math.round(Double.parseDouble(orderModel.getPrice()) * 100));
            options.put("prefill.email", userSession.getEmail());
            options.put("prefill.contact", userSession.getPhone());
            options.put("notes", notes);
            checkout.open(activity, options);
        } catch (org.json.JSONException | RuntimeException e) {
            android.widget.Toast.makeText(this, com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user, in the notification bar, that the item is now theirs. */
    public void createPurchaseNotification(com.appx.core.model.PurchaseNotificationModel model) {
        if (model == null) {
            return;
        }
        android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        String channelId = "purchases";
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new android.app.NotificationChannel(channelId, getString(com.appx.core.R.string.purchase_channel_name), android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(this, channelId)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_more)
                .setContentTitle(getString(com.appx.core.R.string.added_success))
                .setContentText(model.getCourseName())
                .setAutoCancel(true);
        manager.notify(Math.abs(String.valueOf(model.getId()).hashCode()), builder.build());
    }
}

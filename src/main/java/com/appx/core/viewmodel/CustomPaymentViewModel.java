package com.appx.core.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.appx.core.model.CreateQRCodeResponseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.DiscountCallback;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener2;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The payment sheet's calls: the coupon check, the featured discounts of the item, the gateway order
 * and the payment QR code; and the order being paid. The order and the coupon are kept in the app's
 * preferences (DISCOUNT_REQUEST_MODEL, SELECTED_DISCOUNT_MODEL) for the screens that finish it.
 */
public class CustomPaymentViewModel extends AndroidViewModel {
    private final SharedPreferences sharedPreferences;
    private final Gson gson = new Gson();
    private CustomOrderModel currentOrderModel;
    private StoreOrderModel currentStoreOrderModel;
    private PaymentDetailsModel paymentDetailsModel;

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
        this.sharedPreferences = AppUtils.getPreferences(application);
    }

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    /** The order being paid, also kept (CURRENT_ORDER_MODEL) for the payment form. */
    public void setCurrentOrderModel(CustomOrderModel currentOrderModel) {
        this.currentOrderModel = currentOrderModel;
        sharedPreferences.edit().putString("CURRENT_ORDER_MODEL", gson.toJson(currentOrderModel)).apply();
    }

    public StoreOrderModel getCurrentStoreOrderModel() {
        return currentStoreOrderModel;
    }

    public void setCurrentStoreOrderModel(StoreOrderModel currentStoreOrderModel) {
        this.currentStoreOrderModel = currentStoreOrderModel;
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return paymentDetailsModel;
    }

    /** The price details of the order, also kept (CURRENT_PAYMENT_DETAIL_MODEL) for the payment form. */
    public void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        this.paymentDetailsModel = paymentDetailsModel;
        sharedPreferences.edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", gson.toJson(paymentDetailsModel)).apply();
    }

    /** Coupons can be entered for every item; an item may turn them off (disableDiscountCode). */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** The featured discount the user picked before buying (SELECTED_DISCOUNT_MODEL), or null. */
    public DiscountModel getSelectedDiscountModel() {
        return gson.fromJson(sharedPreferences.getString("SELECTED_DISCOUNT_MODEL", null), DiscountModel.class);
    }

    /** Forgets the coupon of an earlier order. */
    public void resetDiscountModel() {
        sharedPreferences.edit().remove("DISCOUNT_REQUEST_MODEL").remove("CURRENT_DISCOUNT_MODEL").apply();
    }

    /**
     * Checks the coupon for the item (get/discount_coupon: the backend answers the discounts that the
     * code gives on the item) and hands the discount to the view; null when the coupon is not valid.
     */
    public void applyDiscount(final BillingView view, final DiscountRequestModel request) {
        sharedPreferences.edit().putString("DISCOUNT_REQUEST_MODEL", gson.toJson(request)).apply();
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        ApiClient.getInstance().getService().isCouponValidByBroker(request.getCouponCode(), UserSession.getInstance().getUserId(),
                request.getItemType(), request.getItemId(), AppUtils.isNullOrEmpty(planId) ? "-1" : planId, "", "0")
                .enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<DiscountResponseModel> call, @NonNull Response<DiscountResponseModel> response) {
                List<DiscountModel> found = response.isSuccessful() && response.body() != null ? response.body().getData() : null;
                DiscountModel discount = found == null || found.isEmpty() ? null : found.get(0);
                if (discount != null) {
                    sharedPreferences.edit().putString("CURRENT_DISCOUNT_MODEL", gson.toJson(discount)).apply();
                } else {
                    sharedPreferences.edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                    android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payments_coupon_invalid, android.widget.Toast.LENGTH_SHORT).show();
                }
                view.showCouponMessage(discount);
            }

            @Override
            public void onFailure(@NonNull Call<DiscountResponseModel> call, @NonNull Throwable t) {
                sharedPreferences.edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                view.showCouponMessage(null);
            }
        });
    }

    /**
     * The price less the coupon that the order carries (DISCOUNT_REQUEST_MODEL), as the backend answered it
     * (CURRENT_DISCOUNT_MODEL), summed as the payment sheet sums it: a flat sum off, else a percent off rounded to the
     * rupee, either up to the coupon's maximum discount; with no coupon, the price itself.
     */
    public String priceAfterCoupon(String price) {
        DiscountModel discount = sharedPreferences.contains("DISCOUNT_REQUEST_MODEL")
                ? gson.fromJson(sharedPreferences.getString("CURRENT_DISCOUNT_MODEL", null), DiscountModel.class) : null;
        if (discount == null) {
            return price;
        }
        double total = Double.parseDouble(price);
        String flat = discount.getFlatPrice(), percent = discount.getPercentOff(), max = discount.getMaxDiscount();
        double off = !AppUtils.isNullOrEmpty(flat) && !"0".equals(flat) ? Double.parseDouble(flat)
                : AppUtils.isNullOrEmpty(percent) ? 0 : Math.round(AppUtils.calculatePercentage(Double.parseDouble(percent), total));
        if (!AppUtils.isNullOrEmpty(max) && !"0".equals(max) && !"-1".equals(max)) {
            off = Math.min(off, Double.parseDouble(max));
        }
        return String.valueOf(total - off);
    }

    /** Fetches the featured discounts of the item (get/featured_discounts_by_item) for the payment sheet. */
    public void getFeaturedDiscountsByItemId(final DiscountCallback callback, String itemId, String itemType) {
        Map<String, String> options = new HashMap<>();
        options.put("item_id", itemId == null ? "" : itemId);
        options.put("item_type", itemType == null ? "" : itemType);
        ApiClient.getInstance().getService().getFeaturedDiscounts(options).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Response<FeaturedDiscountsResponseModel> response) {
                List<FeaturedDiscountDataModel> data = new ArrayList<>();
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    data = response.body().getData();
                }
                callback.setFeaturedDiscounts(data);
            }

            @Override
            public void onFailure(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Throwable t) {
                callback.setFeaturedDiscounts(new ArrayList<>());
            }
        });
    }

    /**
     * Asks the backend for the gateway order of the item (post/createorderv2) with the coupon, the
     * referral credits and the plan the user chose, then hands the order to the listener to pay.
     */
    public void initiatePayment(final CustomPaymentListener2 listener, final CustomOrderModel order) {
        listener.showPleaseWaitDialog();
        DiscountRequestModel discount = gson.fromJson(sharedPreferences.getString("DISCOUNT_REQUEST_MODEL", null), DiscountRequestModel.class);
        String couponCode = discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
        String credits = sharedPreferences.getString("CURRENT_REFERRAL_CREDITS", "0");
        // the pricing plan the user picked (as for the coupon check), else the order's own plan
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        if (AppUtils.isNullOrEmpty(planId) || "-1".equals(planId)) {
            planId = order.getPlanId() == null ? "" : order.getPlanId();
        }
        ApiClient.getInstance().getService().createRazorPayOrder(UserSession.getInstance().getUserId(), toInt(order.getItemId()),
                order.getItemType() == null ? 0 : order.getItemType().getKey(), couponCode, credits, "0", "0", "0",
                planId, "1".equals(order.isTestPassSelected()) ? "1" : "0", "0")
                .enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                listener.dismissPleaseWaitDialog();
                if (response.isSuccessful() && response.body() != null) {
                    sharedPreferences.edit().putString("CURRENT_RAZORPAY_ORDER", gson.toJson(response.body())).apply();
                    listener.startPayment(order);
                } else {
                    android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                listener.dismissPleaseWaitDialog();
                android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the backend for a payment QR code for the order (post/create_qr_code), keeps it
     * (QR_CODE_MODEL) and tells the listener, which shows it.
     */
    public void createQRCode(final CustomPaymentListener2 listener, CustomOrderModel order) {
        listener.showPleaseWaitDialog();
        JsonObject body = new JsonObject();
        body.addProperty("user_id", UserSession.getInstance().getUserId());
        body.addProperty("item_id", order.getItemId());
        body.addProperty("item_type", order.getItemType() == null ? 0 : order.getItemType().getKey());
        body.addProperty("amount", order.getPrice());
        ApiClient.getInstance().getService().createQRCode(AppUtils.getApiBaseUrl() + "post/create_qr_code", body)
                .enqueue(new Callback<CreateQRCodeResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<CreateQRCodeResponseModel> call, @NonNull Response<CreateQRCodeResponseModel> response) {
                listener.dismissPleaseWaitDialog();
                if (response.isSuccessful() && response.body() != null) {
                    sharedPreferences.edit().putString("QR_CODE_MODEL", gson.toJson(response.body())).apply();
                    listener.qrCodeCreated();
                } else {
                    android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateQRCodeResponseModel> call, @NonNull Throwable t) {
                listener.dismissPleaseWaitDialog();
                android.widget.Toast.makeText(getApplication(), com.appx.core.R.string.payment_failed, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static int toInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

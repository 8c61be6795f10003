/*
 * Reads the course from JSON kept in preferences and shows one button per instalment. A tap builds
 * the order for that instalment and asks the backend to create a gateway order. Once the reply
 * arrives, it is stored under CURRENT_RAZORPAY_ORDER and checkout opens through the base class's
 * startPayment. razorPayCheckout reads that stored reply to set the gateway order id, so the reply
 * is saved before startPayment runs.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.model.CourseInstallmentModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.google.gson.Gson;

import java.util.HashMap;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Paying a folder course in instalments, opened from its detail screen (CourseDetailsClickListener action 3), which
 * keeps the course in COURSE_INSTALLMENT_MODEL: lists the course's instalments; a tap asks the backend for the order
 * of that instalment (post/createorderv2 with its installment_no) and opens the gateway's checkout with its amount.
 */
public class CourseInstallmentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        // The course is whatever JSON was last saved under COURSE_INSTALLMENT_MODEL, mapped back
        // to a CourseModel by Gson.
        CourseModel course = new Gson().fromJson(AppUtils.getPreferences(this).getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        ((TextView) findViewById(R.id.screen_host_title)).setText(course.getCourseName());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(list);
        // With no instalments the screen shows a single message and returns before any button is
        // made.
        if (AppUtils.isListEmpty(course.getInstallments())) {
            TextView none = new TextView(this);
            none.setText("No instalments for this course");
            list.addView(none);
            return;
        }
        for (CourseInstallmentModel installment : course.getInstallments()) {
            Button row = new Button(this);
            // For example, instalment 2 with amount 1500 reads "Instalment 2: ₹ 1500".
            row.setText("Instalment " + installment.getInstallmentNo() + ": \u20b9 " + installment.getAmount());
            row.setOnClickListener(v -> payInstallment(course, installment));
            list.addView(row);
        }
    }

    private void payInstallment(CourseModel course, CourseInstallmentModel installment) {
        // The price plan chosen earlier, or "-1" when none was saved; the same value goes into
        // both the order and the backend request.
        String planId = AppUtils.getPreferences(this).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        // Both price arguments are the instalment's amount rather than the course price, so the
        // order is for this one instalment.
        CustomOrderModel order = new CustomOrderModel(new DialogPaymentModel(course.getId(), PurchaseType.FolderCourse,
                course.getCourseName(), course.getCourseThumbnail(), installment.getAmount(), installment.getAmount(), course.getMrp(),
                course.getPriceKicker(), 0, 0, course.getTest_series_id(), new HashMap<>(), "", null, false, null, null, planId,
                course.getUhsPrice(), 0, course.getTestPassCompulsory(), course.getDisableDiscountCode(), "", ""), planId);
        // The request runs asynchronously; Retrofit on Android delivers its callbacks on the main
        // thread, so they can show toasts and start checkout directly.
        ApiClient.getInstance().getService().createRazorPayOrderWithUpsell(UserSession.getInstance().getUserId(),
                Integer.parseInt(course.getId()), PurchaseType.FolderCourse.getKey(), "", "0", "0", "0", "", "",
                installment.getInstallmentNo(), planId, "INR", "", "0", "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onResponse(@NonNull Call<RazorPayOrderModel> call, @NonNull Response<RazorPayOrderModel> response) {
                // A success status with no body is handled like a failure, and checkout does not
                // open in that case.
                if (response.isSuccessful() && response.body() != null) {
                    AppUtils.getPreferences(CourseInstallmentActivity.this).edit()
                            .putString("CURRENT_RAZORPAY_ORDER", new Gson().toJson(response.body())).apply();
                    startPayment(order);
                } else {
                    Toast.makeText(CourseInstallmentActivity.this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<RazorPayOrderModel> call, @NonNull Throwable t) {
                // A network failure only shows the toast; nothing new is stored and the user can
                // tap the instalment again.
                Toast.makeText(CourseInstallmentActivity.this, R.string.payment_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

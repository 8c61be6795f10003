package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.gson.Gson;

import app.callbacks.CustomPaymentListener2;

/**
 * The payment form, opened from the payment sheet when the configuration asks for it (SHOW_PAYMENT_FORM): the
 * order the sheet was paying (CURRENT_ORDER_MODEL), its item and price; Pay Now asks the backend for the gateway
 * order and opens the gateway's checkout. A "title" extra, when given, names the screen.
 */
public class PaymentFormActivity extends CustomAppCompatActivity implements CustomPaymentListener2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_payment_form);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        CustomOrderModel order = new Gson().fromJson(AppUtils.getPreferences(this).getString("CURRENT_ORDER_MODEL", null), CustomOrderModel.class);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(32, 0, 32, 0);
        TextView item = new TextView(this);
        item.setText(order.getTitle());
        TextView price = new TextView(this);
        price.setText(AppUtils.formatPrice(order.getPrice()));
        Button pay = new Button(this);
        pay.setText("Pay Now");
        pay.setOnClickListener(v -> new ViewModelProvider(this).get(CustomPaymentViewModel.class).initiatePayment(this, order));
        form.addView(item);
        form.addView(price);
        form.addView(pay);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(form);
    }

    @Override
    public void qrCodeCreated() {
    }

    @Override
    public void transactionCreated(BharatXDataModel model) {
    }

    @Override
    public void transactionStatus(String paymentId) {
    }
}

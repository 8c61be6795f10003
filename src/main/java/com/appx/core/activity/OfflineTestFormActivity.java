/*
 * Shows the offline test registration form and, once the form is posted, opens the payment sheet
 * for the series. The form fragment reports back through the FormListener methods. showPayment
 * reads the series from TestSeriesViewModel, builds a DialogPaymentModel from its prices and
 * flags, and hands it to PaymentHandler. The activity is also the billing view and the payment
 * listener, so the handler's outcomes return to the callbacks below: a QR code opens
 * ScanQRActivity, a BharatX transaction opens its redirect page, and Play Billing messages appear
 * as short toasts.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.BharatXDataModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.CustomPaymentListener2;
import app.callbacks.FormListener;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import app.ui.TestSeriesFormFragment;

/**
 * Host of the offline test registration form (TestSeriesFormFragment) of the series that the list and tests
 * screens stored (TestSeriesViewModel.setOfflineTestSeries). Once the form is posted, the series' payment
 * sheet opens (PaymentHandler, as the list screens open it for a series without an offline test).
 */
public class OfflineTestFormActivity extends CustomAppCompatActivity
        implements FormListener, CustomPaymentListener2, CustomPaymentListener, BillingView {
    /**
     * Holds the payment sheet's view, inflated anew on each showPayment call.
     */
    private PaymentsBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Offline Test Registration");
        ((TextView) findViewById(R.id.screen_host_title)).setText("Offline Test Registration");
        // Runs only on first creation, because after recreation the fragment manager restores the
        // form itself and a second add would stack two forms.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.screen_host_container, new TestSeriesFormFragment(this)).commit();
        }
    }

    /**
     * A successful post does nothing here; payment starts through showPayment.
     */
    @Override
    public void postedSuccessfully() {
    }

    /** The form was posted: pay for the series. */
    @Override
    public void showPayment(OfflineTestFormModel formModel) {
        TestSeriesModel series = new ViewModelProvider(this).get(TestSeriesViewModel.class).getOfflineTestSeries();
        // The arguments are positional; the zeros, empty strings and nulls fill the fields a
        // series does not supply. The price plan id comes from the COURSE_SELECTED_PRICE_PLAN_ID
        // preference and is empty when that key is absent.
        DialogPaymentModel model = new DialogPaymentModel(series.getId(), PurchaseType.TestSeries, series.getTitle(), series.getLogo(),
                series.getOfferPrice(), series.getPriceWithoutGst(), series.getPrice(), series.getPriceKicker(), 0, 0, "", null, "", null,
                false, null, null, AppUtils.getPreferences(this).getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0,
                series.getTestPassCompulsory(), series.getDisableDiscountCode(), "", "");
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        // The activity is passed in several roles, so the sheet's results come back to the
        // callback methods of this class.
        new PaymentHandler(this, new PlayBillingHelper(this, this)).startPayment(paymentsBinding, model,
                new ViewModelProvider(this).get(CustomPaymentViewModel.class), this, this, null);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // A coupon result only closes the please-wait dialog; the discount is not shown here.
        dismissPleaseWaitDialog();
    }

    @Override
    public void qrCodeCreated() {
        // ScanQRActivity reads the code from the QR_CODE_MODEL preference, so no extras are
        // passed.
        startActivity(new Intent(this, ScanQRActivity.class));
    }

    @Override
    public void transactionCreated(BharatXDataModel model) {
        // The transaction's redirect URL is passed to the web view as the "url" extra.
        startActivity(new Intent(this, BharatXWebViewActivity.class).putExtra("url", model.getRedirectUrl()));
    }

    /**
     * The payment id is ignored.
     */
    @Override
    public void transactionStatus(String paymentId) {
    }

    @Override
    public void playBillingMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void playBillingPaymentStatus(boolean isVerified, String message) {
        // isVerified is not checked, so only the message is shown, whatever the outcome.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

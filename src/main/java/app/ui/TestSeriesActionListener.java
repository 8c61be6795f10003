/*
 * Click handler for TestSeriesDetailFragment: action 0 runs the buy flow, and any other action
 * shares the test series as text. The buy flow stops with a toast when configuration disables
 * buying, and calls DispatchCallback.restoreState when three string resources are all non-empty.
 * Offline tests go to OfflineTestFormActivity. Otherwise it builds a DialogPaymentModel and starts
 * payment through PaymentHandler. Each read of testSeriesModel, binding, billingHelper or
 * paymentsBinding is re-checked, and a null field ends the click by throwing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import app.core.DispatchCallback;
import app.binding.FragmentTestSeriesDetailBinding;
import app.binding.PaymentsBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;

import com.appx.core.Appx;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.protobuf.a_2;

import i5.j_2;

public final class TestSeriesActionListener implements android.view.View.OnClickListener {
    public final int action;
    public final TestSeriesDetailFragment fragment;

    public TestSeriesActionListener(TestSeriesDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DispatchCallback dispatchCallback;
        if (this.action == 0) {
            TestSeriesDetailFragment fragment = this.fragment;
            // Checked first, so a disabled buy option shows only the toast: no restoreState, no
            // offline redirect and no payment.
            if (ConfigAccessor.isBuyButtonDisabled()) {
                Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                return;
            }
            // A DispatchCallback is created only when all three string resources are non-empty; if
            // any is empty, the callback stays null and restoreState below is skipped.
            if (!AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017682)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017691)) && !AppUtils.isNullOrEmpty(AppUtils.getStringResource(2132017683))) {
                dispatchCallback = new DispatchCallback(Appx.instance);
            } else {
                dispatchCallback = null;
            }
            Bundle extras = new Bundle();
            TestSeriesModel testSeriesModel = fragment.testSeriesModel;
            if (testSeriesModel == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            // The extras carry the series id, the fixed type "Test-Series" and the title, and are
            // passed with the name "BUY_NOW_CLICKED_TEST_SERIES".
            extras.putString("id", testSeriesModel.getId());
            extras.putString("type", "Test-Series");
            TestSeriesModel testSeriesModel2 = fragment.testSeriesModel;
            if (testSeriesModel2 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            extras.putString("title", testSeriesModel2.getTitle());
            if (dispatchCallback != null) {
                dispatchCallback.restoreState(extras, "BUY_NOW_CLICKED_TEST_SERIES");
            }
            TestSeriesModel testSeriesModel3 = fragment.testSeriesModel;
            if (testSeriesModel3 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            // Offline series are those whose offline-test flag is exactly "1", and equals runs
            // only after the emptiness check passes. For these, the model is stored on
            // testSeriesViewModel before the form activity starts, and every payment step below is
            // skipped.
            if (!AppUtils.isNullOrEmpty(testSeriesModel3.getOfflineTest())) {
                TestSeriesModel testSeriesModel4 = fragment.testSeriesModel;
                if (testSeriesModel4 == null) {
                    j_2.o("testSeriesModel");
                    throw null;
                }
                if (testSeriesModel4.getOfflineTest().equals("1")) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        j_2.o("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesModel testSeriesModel5 = fragment.testSeriesModel;
                    if (testSeriesModel5 == null) {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                    testSeriesViewModel.setOfflineTestSeries(testSeriesModel5);
                    Intent intent = new Intent(fragment.requireActivity(), OfflineTestFormActivity.class);
                    fragment.startActivity(intent);
                    return;
                }
            }
            FragmentTestSeriesDetailBinding fragmentTestSeriesDetailBinding = fragment.binding;
            if (fragmentTestSeriesDetailBinding == null) {
                j_2.o("binding");
                throw null;
            }
            // The progress bar is shown and the buy button hidden before payment starts; this
            // listener does not restore either of them.
            fragmentTestSeriesDetailBinding.progressBar.setVisibility(View.VISIBLE);
            FragmentTestSeriesDetailBinding fragmentTestSeriesDetailBinding2 = fragment.binding;
            if (fragmentTestSeriesDetailBinding2 == null) {
                j_2.o("binding");
                throw null;
            }
            fragmentTestSeriesDetailBinding2.buyButton.setVisibility(View.GONE);
            TestSeriesModel testSeriesModel6 = fragment.testSeriesModel;
            if (testSeriesModel6 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String id = testSeriesModel6.getId();
            // The id, title, logo and offer price are each passed to j_2.e with their getter name,
            // while the other price, test-pass and discount fields are read without that call.
            j_2.e(id, "getId(...)");
            PurchaseType type = PurchaseType.TestSeries;
            TestSeriesModel testSeriesModel7 = fragment.testSeriesModel;
            if (testSeriesModel7 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String title = testSeriesModel7.getTitle();
            j_2.e(title, "getTitle(...)");
            TestSeriesModel testSeriesModel8 = fragment.testSeriesModel;
            if (testSeriesModel8 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String logo = testSeriesModel8.getLogo();
            j_2.e(logo, "getLogo(...)");
            TestSeriesModel testSeriesModel9 = fragment.testSeriesModel;
            if (testSeriesModel9 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String offerPrice = testSeriesModel9.getOfferPrice();
            j_2.e(offerPrice, "getOfferPrice(...)");
            TestSeriesModel testSeriesModel10 = fragment.testSeriesModel;
            if (testSeriesModel10 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String priceWithoutGst = testSeriesModel10.getPriceWithoutGst();
            TestSeriesModel testSeriesModel11 = fragment.testSeriesModel;
            if (testSeriesModel11 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String price = testSeriesModel11.getPrice();
            TestSeriesModel testSeriesModel12 = fragment.testSeriesModel;
            if (testSeriesModel12 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String priceKicker = testSeriesModel12.getPriceKicker();
            // The chosen price plan id comes from shared preferences and is "" when none is
            // stored.
            String string = fragment.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
            TestSeriesModel testSeriesModel13 = fragment.testSeriesModel;
            if (testSeriesModel13 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String testPassCompulsory = testSeriesModel13.getTestPassCompulsory();
            TestSeriesModel testSeriesModel14 = fragment.testSeriesModel;
            if (testSeriesModel14 == null) {
                j_2.o("testSeriesModel");
                throw null;
            }
            String disableDiscountCode = testSeriesModel14.getDisableDiscountCode();
            // The arguments are positional and must follow DialogPaymentModel's constructor order.
            // The first eight are id, type, title, logo, offer price, price without GST, price and
            // kicker. The saved plan id is eighteenth, and the test-pass and discount-code values
            // are twenty-first and twenty-second. The other slots get zeros, empty strings, nulls
            // and false.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, type, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, string, "", 0, testPassCompulsory, disableDiscountCode, "", "");
            // A new PaymentsBinding is inflated on every click and stored on the fragment before
            // it is handed to startPayment.
            fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
            Context context = fragment.context;
            j_2.e(context, "context");
            PlayBillingHelper playBillingHelper = fragment.billingHelper;
            if (playBillingHelper == null) {
                j_2.o("playBillingHelper");
                throw null;
            }
            // PaymentHandler is built from the fragment's context and its PlayBillingHelper, which
            // must already be set.
            PaymentHandler paymentHandler = new PaymentHandler(context, playBillingHelper);
            PaymentsBinding paymentsBinding = fragment.paymentsBinding;
            if (paymentsBinding == null) {
                j_2.o("paymentsBinding");
                throw null;
            }
            CustomPaymentViewModel customPaymentViewModel = fragment.customPaymentViewModel;
            j_2.e(customPaymentViewModel, "customPaymentViewModel");
            // The fragment fills two parameter slots, and the final argument is null.
            paymentHandler.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, fragment, fragment, null);
            return;
        }
        // The share path, taken for every action other than 0.
        TestSeriesDetailFragment fragment = this.fragment;
        TestSeriesModel testSeriesModel15 = fragment.testSeriesModel;
        if (testSeriesModel15 == null) {
            j_2.o("testSeriesModel");
            throw null;
        }
        String title2 = testSeriesModel15.getTitle();
        j_2.e(title2, "getTitle(...)");
        String string2 = fragment.getResources().getString(2132018618);
        // The middle sentence comes from one of two format strings, chosen by checking the title
        // against "PREVIOUS"; both take the same fixed name argument.
        String string3 = q5.i.H(title2, "PREVIOUS", false) ? fragment.getResources().getString(2132018336, "ACME LEARNING CENTRE") : fragment.getResources().getString(2132018617, "ACME LEARNING CENTRE");
        String string4 = fragment.requireActivity().getResources().getString(2132017514);
        // The pieces are passed in this order: the lead string, the title in double quotes, the
        // chosen sentence, then a line break and a closing string from the activity's resources.
        String message = a_2.k(W.p(string2, " \"", title2, "\" ", string3), "\n", string4);
        // getActivity() returns null if the fragment is detached when this runs.
        AppUtils.shareText(fragment.getActivity(), message);
    }
}

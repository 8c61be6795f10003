/*
 * Handles two kinds of clicks on a test-series detail screen: action 0 runs the buy flow and any
 * other value shares the series. The buy flow stops with a toast when buying is disabled and sends
 * an offline series to a form screen. Otherwise it hides the buy button, shows progress and hands
 * a DialogPaymentModel built from the series to a new PaymentHandler. Both paths read
 * uninitialized-checked properties of the owning TestSeriesFragment and throw if any is still
 * unset, so the fragment must have its series, binding and billing helper before these buttons
 * work.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.binding.FragmentTestSeriesDetailBinding;
import app.binding.PaymentsBinding;
import app.core.DispatchCallback;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import intrinsics.KotlinIntrinsics;

import com.appx.core.Appx;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

public final class PurchaseClickListener implements View.OnClickListener {
    /**
     * 0 selects the buy flow; every other value selects sharing.
     */
    public final int action;
    /**
     * Source of the series model, view models, bindings, preferences and billing helper read by
     * both branches.
     */
    public final TestSeriesFragment owner;
    public PurchaseClickListener(TestSeriesFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TestSeriesFragment fragment = this.owner;
                // When buying is disabled, the click only shows a toast: no event is sent, no UI
                // changes and no payment starts.
                if (ConfigAccessor.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    // The event helper is created only when all three string resources are
                    // non-empty; if any is empty it stays null and the event below is skipped.
                    DispatchCallback dispatchCallback = null;
                    if (!AppUtils.isNullOrEmpty(AppUtils.resolveStringResource(2132017682)) && !AppUtils.isNullOrEmpty(AppUtils.resolveStringResource(2132017691)) && !AppUtils.isNullOrEmpty(AppUtils.resolveStringResource(2132017683))) {
                        Appx appx = Appx.instance;
                        dispatchCallback = new DispatchCallback(appx);
                    }
                    // The event bundle carries the series id, the fixed type "Test-Series" and the
                    // title.
                    Bundle bundle = new Bundle();
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    // Each read of testSeriesModel repeats this check, and a null model throws
                    // through the intrinsic, so the click goes no further.
                    if (testSeriesModel == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("id", testSeriesModel.getId());
                    bundle.putString("type", "Test-Series");
                    TestSeriesModel testSeriesModel2 = fragment.testSeriesModel;
                    if (testSeriesModel2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    bundle.putString("title", testSeriesModel2.getTitle());
                    if (dispatchCallback != null) {
                        // The bundle goes to the helper together with the event key for a buy
                        // click on a test series.
                        dispatchCallback.restoreState(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                    }
                    TestSeriesModel testSeriesModel3 = fragment.testSeriesModel;
                    if (testSeriesModel3 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Only an offline flag equal to exactly "1" diverts to the form; for example,
                    // "0", an empty string or null all go on to payment.
                    if (!AppUtils.isNullOrEmpty(testSeriesModel3.getOfflineTest())) {
                        TestSeriesModel testSeriesModel4 = fragment.testSeriesModel;
                        if (testSeriesModel4 == null) {
                            KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        if (testSeriesModel4.getOfflineTest().equals("1")) {
                            TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                            if (testSeriesViewModel == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                                throw null;
                            }
                            TestSeriesModel testSeriesModel5 = fragment.testSeriesModel;
                            if (testSeriesModel5 == null) {
                                KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                throw null;
                            }
                            // The model is stored on the view model before the form activity
                            // starts, and the method returns without changing the payment UI.
                            testSeriesViewModel.setOfflineTestSeries(testSeriesModel5);
                            fragment.startActivity(new Intent(fragment.requireActivity(), OfflineTestFormActivity.class));
                            return;
                        }
                    }
                    FragmentTestSeriesDetailBinding binding = fragment.binding;
                    if (binding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Progress is shown and the buy button hidden before payment starts; nothing
                    // in this method undoes either.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    FragmentTestSeriesDetailBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.buyButton.setVisibility(View.GONE);
                    TestSeriesModel testSeriesModel6 = fragment.testSeriesModel;
                    if (testSeriesModel6 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String id = testSeriesModel6.getId();
                    // id, title, logo and offerPrice must be non-null, and these checks throw
                    // NullPointerException otherwise; priceWithoutGst, price, priceKicker and
                    // testPassCompulsory are passed on without a check.
                    KotlinIntrinsics.checkNotNullExpressionValue(id, "getId(...)");
                    PurchaseType purchaseType = PurchaseType.TestSeries;
                    TestSeriesModel testSeriesModel7 = fragment.testSeriesModel;
                    if (testSeriesModel7 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String title = testSeriesModel7.getTitle();
                    KotlinIntrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    TestSeriesModel testSeriesModel8 = fragment.testSeriesModel;
                    if (testSeriesModel8 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo = testSeriesModel8.getLogo();
                    KotlinIntrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    TestSeriesModel testSeriesModel9 = fragment.testSeriesModel;
                    if (testSeriesModel9 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String offerPrice = testSeriesModel9.getOfferPrice();
                    KotlinIntrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    TestSeriesModel testSeriesModel10 = fragment.testSeriesModel;
                    if (testSeriesModel10 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceWithoutGst = testSeriesModel10.getPriceWithoutGst();
                    TestSeriesModel testSeriesModel11 = fragment.testSeriesModel;
                    if (testSeriesModel11 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String price = testSeriesModel11.getPrice();
                    TestSeriesModel testSeriesModel12 = fragment.testSeriesModel;
                    if (testSeriesModel12 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceKicker = testSeriesModel12.getPriceKicker();
                    // The plan id comes from shared preferences and is an empty string when the
                    // key is absent.
                    String string = fragment.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                    TestSeriesModel testSeriesModel13 = fragment.testSeriesModel;
                    if (testSeriesModel13 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String testPassCompulsory = testSeriesModel13.getTestPassCompulsory();
                    TestSeriesModel testSeriesModel14 = fragment.testSeriesModel;
                    if (testSeriesModel14 == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    // Positional arguments: id, the TestSeries purchase type, title, logo,
                    // offerPrice, priceWithoutGst, price, priceKicker, a run of fixed zeros, empty
                    // strings, nulls and false, then the stored plan id, testPassCompulsory and
                    // the discount-code flag, with the remaining slots fixed as well.
                    DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, string, "", 0, testPassCompulsory, testSeriesModel14.getDisableDiscountCode(), "", "");
                    // Each buy click inflates a new payments layout and stores it on the fragment,
                    // replacing whatever binding a previous click left there.
                    fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater());
                    Context context = fragment.context;
                    KotlinIntrinsics.checkNotNullExpressionValue(context, "context");
                    PlayBillingHelper playBillingHelper = fragment.playBillingHelper;
                    if (playBillingHelper == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    // A new handler is built on every click from the fragment's context and
                    // billing helper; the context must be non-null or the check above throws.
                    PaymentHandler actionDispatcher = new PaymentHandler(context, playBillingHelper);
                    PaymentsBinding paymentsBinding = fragment.paymentsBinding;
                    if (paymentsBinding == null) {
                        KotlinIntrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    CustomPaymentViewModel customPaymentViewModel = fragment.customPaymentViewModel;
                    KotlinIntrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                    // The fragment is passed in two parameter positions, and the final argument is
                    // null.
                    actionDispatcher.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, fragment, fragment, null);
                }
                return;
            default:
                TestSeriesFragment fragment2 = this.owner;
                // Sharing needs only the title; an unset model throws here just as in the buy
                // flow.
                TestSeriesModel shareModel = fragment2.testSeriesModel;
                if (shareModel == null) {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title2 = shareModel.getTitle();
                KotlinIntrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                String prefix = fragment2.getResources().getString(2132018618);
                // The helper's result for the title and "PREVIOUS" decides which of two string
                // resources gives the suffix; both are formatted with the same fixed app name.
                String suffix = q5.i.H(title2, "PREVIOUS", false) ? fragment2.getResources().getString(2132018336, "MAPLE LEARNING HUB") : fragment2.getResources().getString(2132018617, "MAPLE LEARNING HUB");
                String string2 = fragment2.requireActivity().getResources().getString(2132017514);
                // The share text is put together by helper calls from the prefix, the title in
                // quotes, the suffix, a newline and a third string resource.
                String shareText = com.google.protobuf.a_2.k(androidx.datastore.preferences.protobuf.W.p(prefix, " \"", title2, "\" ", suffix), "\n", string2);
                // The finished text goes to the shared helper with the fragment's activity.
                AppUtils.shareText(fragment2.getActivity(), shareText);
                return;
        }
    }
}

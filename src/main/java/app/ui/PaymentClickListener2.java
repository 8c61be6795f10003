/*
 * Handles two click actions for a test series screen in a RecyclerListFragment, chosen by
 * $r8$classId. Case 0 starts a purchase unless ConfigAccessor reports buying as disabled: it
 * copies the test series details into a DialogPaymentModel and hands that to a new PaymentHandler
 * together with a freshly inflated payments binding. Any other id shares the test series title as
 * text assembled from string resources.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.binding.PaymentsBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CustomPaymentViewModel;

public final /* synthetic */ class PaymentClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the purchase branch, and every other value selects sharing.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ RecyclerListFragment f$0;

    public /* synthetic */ PaymentClickListener2(RecyclerListFragment recyclerListFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = recyclerListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // When buying is disabled, the click only shows a toast and nothing is built.
                if (ConfigAccessor.isBuyButtonDisabled()) {
                    Toast.makeText(this.f$0.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                RecyclerListFragment recyclerListFragment = this.f$0;
                // testSeriesModel is re-read and null-checked before each getter. A null value
                // ends the branch by throwing after i5.j_2.o is called with the field name.
                QuizTestSeriesDataModel model = recyclerListFragment.testSeriesModel;
                if (model == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String id = model.getId();
                i5.j_2.e(id, "getId(...)");
                PurchaseType purchaseType = PurchaseType.TestSeries;
                QuizTestSeriesDataModel model2 = recyclerListFragment.testSeriesModel;
                if (model2 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String title = model2.getTitle();
                i5.j_2.e(title, "getTitle(...)");
                QuizTestSeriesDataModel model3 = recyclerListFragment.testSeriesModel;
                if (model3 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String logo = model3.getLogo();
                i5.j_2.e(logo, "getLogo(...)");
                QuizTestSeriesDataModel model4 = recyclerListFragment.testSeriesModel;
                if (model4 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String offerPrice = model4.getOfferPrice();
                i5.j_2.e(offerPrice, "getOfferPrice(...)");
                QuizTestSeriesDataModel model5 = recyclerListFragment.testSeriesModel;
                if (model5 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String priceWithoutGst = model5.getPriceWithoutGst();
                QuizTestSeriesDataModel model6 = recyclerListFragment.testSeriesModel;
                if (model6 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                String price = model6.getPrice();
                QuizTestSeriesDataModel model7 = recyclerListFragment.testSeriesModel;
                if (model7 == null) {
                    i5.j_2.o("testSeriesModel");
                    throw null;
                }
                // After the id and PurchaseType come the title, the logo, the three prices and the
                // price kicker. The price plan id comes from shared preferences under
                // COURSE_SELECTED_PRICE_PLAN_ID and is an empty string when none was saved.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, model7.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, recyclerListFragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
                // A new PaymentsBinding is inflated on every click and stored in the fragment
                // before the handler reads it back.
                recyclerListFragment.paymentsBinding = PaymentsBinding.inflate(recyclerListFragment.getLayoutInflater());
                Context context2 = recyclerListFragment.context;
                i5.j_2.e(context2, "context");
                PlayBillingHelper playBillingHelper = recyclerListFragment.playBillingHelper;
                if (playBillingHelper == null) {
                    i5.j_2.o("playBillingHelper");
                    throw null;
                }
                // The handler gets the fragment's context and its PlayBillingHelper.
                // playBillingHelper must already be set, or the branch throws.
                PaymentHandler paymentHandler = new PaymentHandler(context2, playBillingHelper);
                PaymentsBinding paymentsBinding = recyclerListFragment.paymentsBinding;
                if (paymentsBinding == null) {
                    i5.j_2.o("paymentsBinding");
                    throw null;
                }
                CustomPaymentViewModel customPaymentViewModel = recyclerListFragment.customPaymentViewModel;
                i5.j_2.e(customPaymentViewModel, "customPaymentViewModel");
                // The fragment is passed twice, filling two separate parameters of startPayment,
                // and the last argument is null.
                paymentHandler.startPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, recyclerListFragment, recyclerListFragment, null);
                return;
            default:
                RecyclerListFragment recyclerListFragment2 = this.f$0;
                QuizTestSeriesDataModel model8 = recyclerListFragment2.testSeriesModel;
                // The share branch also needs testSeriesModel. When it is null, the code skips to
                // the throw at the end of this case.
                if (model8 != null) {
                    String title2 = model8.getTitle();
                    i5.j_2.e(title2, "getTitle(...)");
                    // The pieces go to W.p in this order: a resource string, a space and an
                    // opening quote, the title, a closing quote and a space, and a second resource
                    // string. That builder, a newline and a third resource string are then handed
                    // to a_2.k before sharing.
                    StringBuilder p = androidx.datastore.preferences.protobuf.W.p(recyclerListFragment2.requireActivity().getResources().getString(2132018618), " \"", title2, "\" ", recyclerListFragment2.requireActivity().getResources().getString(2132018379));
                    AppUtils.shareText(recyclerListFragment2.getActivity(), com.google.protobuf.a_2.k(p, "\n", recyclerListFragment2.requireActivity().getResources().getString(2132017514)));
                    return;
                }
                i5.j_2.o("testSeriesModel");
                throw null;
        }
    }
}

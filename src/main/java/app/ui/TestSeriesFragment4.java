/*
 * Shows test series from a TestSeriesViewModel and runs their purchase. onViewCreated draws the
 * view model's current list at once, calls fetchAllTestSeries with this fragment as callback and
 * sets up pull-to-refresh, and onResume draws the current list again. setTestSeries keeps only the
 * series with ids "18", "19" or "20" that hold at least one test title or PDF. buyTestSeries
 * either opens the offline test form or builds a payment model for PaymentHandler with a new
 * payment sheet binding. Coupon results redraw the price summary on that binding.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoInternetLayoutBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.layouts.StudyMaterialDialogBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import app.logging.AppLogger;
import app.viewbinding.EmptyLayoutBinding;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.adapter.TestSeriesListAdapter;
import com.appx.core.adapter.TestSeriesListListener;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment4 extends CheckoutFragment implements QuizTestSeriesView, TestSeriesListListener, BillingView, CustomPaymentListener {
    public StudyMaterialDialogBinding binding;
    public TestSeriesViewModel viewModel;
    public PlayBillingHelper billingHelper;
    /**
     * This field holds the payment sheet binding, which is inflated again on each buyTestSeries
     * call. showCouponMessage reuses it, and it is null until the first purchase starts.
     */
    public PaymentsBinding billingClient;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyMaterialDialogBinding.inflate(inflater);
        return (LinearLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The host activity must be a CustomAppCompatActivity, or this cast throws
        // ClassCastException.
        billingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        // getAllTestSeries must return a non-null list, since setTestSeries calls size() on it
        // directly.
        setTestSeries(viewModel.getAllTestSeries());
        viewModel.fetchAllTestSeries(this, 0, "");
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ClickRouter(this, 9));
    }

    @Override
    public final void setTestSeries(List list) {
        AppLogger.log();
        // An empty input stops the spinner, shows the empty state and hides both the list and the
        // offline layout.
        if (list.size() == 0) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            ((RelativeLayout) ((EmptyLayoutBinding) binding.emptyState).root).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((NoInternetLayoutBinding) binding.noInternetState).root.setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((NoInternetLayoutBinding) binding.noInternetState).root.setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            ArrayList list2 = new ArrayList<>();
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                TestSeriesModel testSeriesModel = (TestSeriesModel) it.next();
                // Only these three id strings pass, and every other series is dropped whatever it
                // holds. getId must not return null here.
                if (testSeriesModel.getId().equals("18") || testSeriesModel.getId().equals("19") || testSeriesModel.getId().equals("20")) {
                    // Both counts are parsed as ints, and a null count adds zero. For example, a
                    // title count of "3" with a null PDF count gives 3, so the series is kept. "0"
                    // and "0" give 0, so it is dropped. A non-numeric count throws
                    // NumberFormatException.
                    int total = testSeriesModel.getTotalTestTitle() != null ? Integer.parseInt(testSeriesModel.getTotalTestTitle()) : 0;
                    if (testSeriesModel.getTotaltestpdf() != null) {
                        total += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                    }
                    if (total > 0) {
                        list2.add(testSeriesModel);
                    }
                }
            }
            // The host activity must implement TestSeriesHost, or this cast throws
            // ClassCastException.
            TestSeriesHost host = (TestSeriesHost) getActivity();
            // A new adapter is built on every call, including from onResume, and the filtered
            // items are added straight into its items list. If the filter keeps nothing, the list
            // view stays visible with no rows.
            RecyclerView.Adapter adapter = new TestSeriesListAdapter(this, host, this, null);
            ((TestSeriesListAdapter) adapter).items.addAll(list2);
            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ((RecyclerView) binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        AppLogger.log();
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyLayoutBinding) binding.emptyState).root).setVisibility(View.GONE);
        ((NoInternetLayoutBinding) binding.noInternetState).root.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        viewModel.setSelectedTestSeries(testSeriesModel);
        viewModel.setHideSolution(false);
    }

    @Override
    public final void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void viewDemo(String str) {
        // str must be a decimal integer, or parseInt throws NumberFormatException before
        // recordLead runs.
        recordLead(3, Integer.parseInt(str), "View Demo");
    }

    @Override
    public final void setQuizTestSeries(List list) {
    }

    @Override
    public final void buyTestSeries(TestSeriesModel testSeriesModel) {
        // When buying is disabled, a toast is shown and no purchase flow starts.
        if (ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // An offline test value of exactly "1" stores the series in the view model and opens the
        // offline form instead of the payment flow.
        if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
            return;
        }
        // Price and identity fields come from the model, and the price plan id comes from
        // COURSE_SELECTED_PRICE_PLAN_ID, which is empty when unset. The other arguments are fixed
        // zeros, empty strings, nulls and false.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(),
                testSeriesModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null,
                userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, testSeriesModel.getTestPassCompulsory(), testSeriesModel.getDisableDiscountCode(), "", "");
        // Each purchase replaces the binding, so showCouponMessage always works on the most recent
        // payment sheet.
        this.billingClient = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentHandler(this.context, this.billingHelper).startPayment(this.billingClient, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
    }

    @Override
    public final void playBillingPaymentStatus(boolean isPaymentSuccess, String message) {
        // When context is null the message is dropped instead of shown.
        if (this.context != null) {
            Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingMessage(String message) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setMyTest() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel) {
        // buyTestSeries must have run first, because billingClient is only set there.
        dismissPleaseWaitDialog();
        bindPriceSummary(this.billingClient, discountModel);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppLogger.log();
        // Redraws from the view model's current list, building a fresh adapter on each resume.
        setTestSeries(viewModel.getAllTestSeries());
    }
}

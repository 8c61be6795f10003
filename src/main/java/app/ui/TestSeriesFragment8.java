/*
 * Shows the free test series list and sends a chosen series either into a payment flow or to an
 * offline test form. The view model holds the fetched list. onViewCreated either starts a fetch or
 * reuses cached data, and the view model answers through setTestSeries or
 * setLayoutForNoConnection, which switch the list, the two empty-state layouts and the refresh
 * spinner. Picking a series builds a DialogPaymentModel and passes it, with purchaseDialog and
 * paymentHelper, to PaymentHandler. Coupon results come back through showCouponMessage, which
 * redraws the price summary on that same purchaseDialog binding.
 */
package app.ui;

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

import app.binding.EmptyStateBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.core.support.ContentBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.adapter.TestSeriesActionListener;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment8 extends CheckoutFragment implements QuizTestSeriesView, TestSeriesActionListener, BillingView, CustomPaymentListener {

    /**
     * Created in onViewCreated. onResume and every callback read it, so they rely on onViewCreated
     * having run first.
     */
    public TestSeriesViewModel viewModel;
    /**
     * Built in onCreateView. The casts in setTestSeries and setLayoutForNoConnection expect
     * primary, secondary, tertiary and extra to hold the two empty-state bindings, the
     * RecyclerView and the SwipeRefreshLayout, in the order they are passed to the constructor.
     */
    public ContentBinding binding;
    /**
     * Null until the first paid selection and replaced on each one after that. showCouponMessage
     * writes into whichever binding was inflated last.
     */
    public PaymentsBinding purchaseDialog;

    /**
     * Built with this fragment as its BillingView, so billing messages and payment status come
     * back through playBillingMessage and playBillingPaymentStatus.
     */
    public PlayBillingHelper paymentHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the fragment framework attaches the
        // returned root itself.
        View _rootView = inflater.inflate(2131558893, null, false);
        // _id holds the ID being checked at each step, so the exception below names the first
        // required view that came back null.
        int _id = 2131363327;

        // Each lookup is nested inside the previous null check. The first null result skips the
        // rest and falls through to the throw.
        View lay2 = d_2.j(2131363327, _rootView);
        if (lay2 != null) {
            EmptyStateBinding lay22 = EmptyStateBinding.bind(lay2);
            _id = 2131363341;

            View lay3 = d_2.j(2131363341, _rootView);
            if (lay3 != null) {
                EmptyStateBinding lay32 = EmptyStateBinding.bind(lay3);
                _id = 2131364271;

                RecyclerView recyclerView = (RecyclerView) d_2.j(2131364271, _rootView);
                if (recyclerView != null) {
                    _id = 2131364273;

                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) d_2.j(2131364273, _rootView);
                    if (swipeRefreshLayout != null) {
                        LinearLayout rootView = (LinearLayout) _rootView;
                        // The order of these arguments decides which view later appears as
                        // primary, secondary, tertiary and extra.
                        binding = new ContentBinding(rootView, lay22, lay32, recyclerView, swipeRefreshLayout, 8);
                        return rootView;
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ";
        // Reached only when a lookup returned null. The resource name for _id is added to the
        // message.
        throw new NullPointerException(missingId.concat(_rootView.getResources().getResourceName(_id)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's cached list on every resume, without starting a new fetch.
        setTestSeries(viewModel.getFreeTestSeries());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // c1() is cast to CustomAppCompatActivity, so a host activity of any other type throws
        // ClassCastException here.
        paymentHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        // When a refresh is needed, the wait dialog is shown and the list is drawn only when the
        // fetch calls back. Otherwise the cached list is drawn at once, and a fetch is also
        // started if that cache is empty.
        if(AppUtils.isRefreshNeeded()) {
            showPleaseWaitDialog();
            viewModel.fetchFreeTestSeries(this);
        } else {
            if(viewModel.getFreeTestSeries().isEmpty()) viewModel.fetchFreeTestSeries(this);
            setTestSeries(viewModel.getFreeTestSeries());
        }

        ((SwipeRefreshLayout) binding.extra).setOnRefreshListener(() -> viewModel.fetchFreeTestSeries(this));
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
        // DO NOTHING
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // Solutions are unhidden before the selection is stored, so both values are in the view
        // model together.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // DO NOTHING
    }

    @Override
    public void setMyTest() {
        // Always passes false for this fragment's list.
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void onViewDemo(String testSeriesId) {
        // Integer.parseInt throws NumberFormatException if testSeriesId is not a decimal integer,
        // and then no lead is recorded.
        recordLead(3, Integer.parseInt(testSeriesId), "View Demo");
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        // When the buy button is disabled, both the payment path and the offline path are blocked
        // and only a toast is shown.
        if(ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only an offline-test value of exactly "1" goes to the offline form. Null, empty or any
        // other value, such as "0", takes the payment path.
        if (AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) || !Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // The zeros, empty strings, nulls and false are passed as they are. The price plan ID
            // comes from userPrefs and is an empty string when none is stored.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                    testSeriesModel.getId(),
                    PurchaseType.TestSeries,
                    testSeriesModel.getTitle(),
                    testSeriesModel.getLogo(),
                    testSeriesModel.getOfferPrice(),
                    testSeriesModel.getPriceWithoutGst(),
                    testSeriesModel.getPrice(),
                    testSeriesModel.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,
                    "",
                    null,
                    false,
                    null,
                    null,
                    userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    0,
                    testSeriesModel.getTestPassCompulsory(),
                    testSeriesModel.getDisableDiscountCode(),
                    "",
                    "");

            // A fresh binding for each selection, which showCouponMessage later updates.
            purchaseDialog = PaymentsBinding.inflate(getLayoutInflater());

            // customPaymentViewModel comes from the superclass, and this fragment fills two of
            // startPayment's callback parameters.
            new PaymentHandler(context, paymentHelper)
                    .startPayment(
                            purchaseDialog, dialogPaymentModel, customPaymentViewModel, this, this, null);
        } else {
            // The series is stored in the view model before OfflineTestFormActivity is started.
            viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // Relies on purchaseDialog having been set by an earlier onTestSeriesSelected.
        dismissPleaseWaitDialog();
        bindPriceSummary(purchaseDialog, discountModel);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeries) {
        // Used both for the first draw and after each fetch. It closes the wait dialog, hides the
        // no-connection layout and stops the refresh spinner before drawing.
        dismissPleaseWaitDialog();
        ((EmptyStateBinding) binding.secondary).root.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.extra).setRefreshing(false);

        ((RecyclerView) binding.tertiary).setVisibility(testSeries.isEmpty() ? View.GONE : View.VISIBLE);
        ((RelativeLayout) ((EmptyStateBinding) binding.primary).emptyLayout).setVisibility(testSeries.isEmpty() ? View.VISIBLE : View.GONE);

        // Keeps entries with no total test count and entries whose count parses to zero or more.
        // For example, null, "5" and "0" stay and "-1" is dropped, while a non-numeric value
        // throws NumberFormatException.
        List<TestSeriesModel> list = new ArrayList<>();
        
        for (TestSeriesModel model : testSeries) {
            if (model.getTotalTestTitle() == null || Integer.parseInt(model.getTotalTestTitle()) >= 0) {
                list.add(model);
            }
        }

        // A new adapter and layout manager are set on every call, replacing the previous ones. F()
        // is cast to TestSeriesHost.
        TestSeriesAdapter adapter = new TestSeriesAdapter(list, this, (TestSeriesHost) getActivity(), this, this);
        ((RecyclerView) binding.tertiary).setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        ((RecyclerView) binding.tertiary).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLayoutForNoConnection() {
        // The counterpart of setTestSeries for a failed fetch. The list is hidden and the
        // no-connection layout shown, while the no-content layout keeps its current visibility.
        dismissPleaseWaitDialog();
        ((SwipeRefreshLayout) binding.extra).setRefreshing(false);
        ((RecyclerView) binding.tertiary).setVisibility(View.GONE);
        ((EmptyStateBinding) binding.secondary).root.setVisibility(View.VISIBLE);
    }

    @Override
    public void playBillingMessage(String str) {
        // When context is null, no toast is shown.
        if(context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean z, String str) {
        // z is not read, so success and failure show the same toast of str.
        if(context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

}

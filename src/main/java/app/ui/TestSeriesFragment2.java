/*
 * Lists live test series and handles their purchase. onViewCreated creates the billing helper and
 * view model, then fetches the list or reuses the view model's cached one, passing itself to the
 * fetch. setTestSeries keeps only series with at least one test or PDF and shows either the list
 * or the empty layout. setLayoutForNoConnection swaps in the offline layout instead.
 * onPurchaseRequested sends offline series to a form and opens a payment dialog for the rest,
 * keeping that dialog's binding so showCouponMessage can update it.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.appx.core.R;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.adapter.TestSeriesClickListener;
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

import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import logging.AppLogger;

public class TestSeriesFragment2 extends CheckoutFragment implements QuizTestSeriesView, TestSeriesClickListener, BillingView, CustomPaymentListener {

    public TestSeriesViewModel viewModel;

    /**
     * Set to this in onViewCreated and null before, so it can only be used after the view exists.
     */
    public TestSeriesFragment2 fragmentRef;
    public RecyclerView testSeriesList;
    public LinearLayout noConnectionLayout;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout emptyLayout;

    public PlayBillingHelper paymentManager;
    /**
     * Holds the binding of the payment dialog opened most recently; each purchase request replaces
     * it.
     */
    public PaymentsBinding billingHelper;

    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series, container, false);
        testSeriesList = view.findViewById(R.id.test_series_list);
        noConnectionLayout = view.findViewById(R.id.ll_no_connection);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        emptyLayout = view.findViewById(R.id.empty_layout);
        return view;
    }

    public void onResume() {
        super.onResume();
        // onViewCreated runs before onResume, so viewModel is set here; every return to the screen
        // redraws from the cached list.
        this.setTestSeries(this.viewModel.getLiveTestSeries());
    }

    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragmentRef = this;
        this.paymentManager = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The wait dialog shown here is dismissed by setTestSeries or setLayoutForNoConnection.
        if (AppUtils.isRefreshNeeded()) {
            this.showPleaseWaitDialog();
            this.viewModel.fetchLiveTestSeries(this.fragmentRef);
        } else {
            if (this.viewModel.getLiveTestSeries().isEmpty()) {
                this.viewModel.fetchLiveTestSeries(this.fragmentRef);
            }
            this.setTestSeries(this.viewModel.getLiveTestSeries());
        }

        // Pull-to-refresh is handled by ClickRouter with code 24.
        this.swipeRefresh.setOnRefreshListener(new ClickRouter(this, 24));
    }

    public void setQuizTestSeries(List list) {
    }

    public void setMyTest() {
        this.viewModel.setMyTestSeries(false);
    }

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        this.viewModel.setSelectedTestSeries(testSeries);
        // Choosing a series always resets hideSolution to false.
        this.viewModel.setHideSolution(false);
    }

    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeries) {
    }


    public void onDemoClicked(String testSeriesId) {
        // Integer.parseInt throws NumberFormatException when the id is not numeric.
        this.openPreview(3, Integer.parseInt(testSeriesId), "View Demo");
    }

    public void setTestSeries(List testSeriesList) {
        // Dismisses the wait dialog and stops the refresh spinner whether or not anything survives
        // the filter below.
        this.dismissPleaseWaitDialog();
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noConnectionLayout.setVisibility(View.GONE);
        this.swipeRefresh.setRefreshing(false);

        ArrayList filteredModels = new ArrayList();

        // keep only test series that contain at least one test or PDF
        TestSeriesModel models;
        // Example: totalTestTitle "3" and totaltestpdf null count 3, so the series is kept. "0"
        // and "0", or both null, count 0, so it is dropped. A non-numeric count throws.
        for (Iterator iterator = testSeriesList.iterator(); iterator.hasNext(); ) {
            models = (TestSeriesModel) iterator.next();
            int testCount = 0;
            int Test = 0;
            if (models.getTotalTestTitle() != null) {
                Test = Integer.parseInt(models.getTotalTestTitle());
            }

            if (models.getTotaltestpdf() != null) {
                int pdfCount = Integer.parseInt(models.getTotaltestpdf());
                testCount += pdfCount;
            }

            testCount += Test;
            boolean shouldAddModel = testCount > 0;
            if (shouldAddModel) {
                filteredModels.add(models);
            }
        }

        AppLogger.log();
        if (!filteredModels.isEmpty()) {

            this.emptyLayout.setVisibility(View.GONE);
            TestSeriesHost host = (TestSeriesHost) this.getActivity();
            TestSeriesFragment2 fragment = this.fragmentRef;
            // A new adapter is created on each call, replacing the previous one along with its
            // items.
            TestSeriesAdapter adapter = new TestSeriesAdapter(this, host, fragment, this);

            // Orientation 1 is vertical, not reversed.
            this.testSeriesList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.testSeriesList.setAdapter(adapter);
            adapter.items.addAll(filteredModels);
            adapter.notifyDataSetChanged();
        } else {
            this.testSeriesList.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    public void onPurchaseRequested(@NonNull TestSeriesModel test) {
        // When buying is disabled in config, the user gets a toast and no purchase flow starts.
        if (ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the exact value "1" routes to the offline form; the series is stored on the view
        // model first, so the form can read it.
        if (!AppUtils.isNullOrEmpty(test.getOfflineTest()) && Objects.equals(test.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(test);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // Positional arguments; the price plan id comes from shared preferences and is "" when
            // none was saved.
            DialogPaymentModel paymentModel = new DialogPaymentModel(test.getId(),
                    PurchaseType.TestSeries,
                    test.getTitle(),
                    test.getLogo(),
                    test.getOfferPrice(),
                    test.getPriceWithoutGst(),
                    test.getPrice(),
                    test.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,
                    "",
                    null,
                    false,
                    null,
                    null,
                    sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    0,
                    test.getTestPassCompulsory(),
                    test.getDisableDiscountCode(),
                    "",
                    ""
            );
            // The binding is kept in the field, so a later coupon result updates this same dialog.
            billingHelper = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentHandler(context, paymentManager).showPaymentDialog(billingHelper, paymentModel, customPaymentViewModel, this, this, null);
        }
    }


    @Override
    public void showCouponMessage(DiscountModel discount) {
        dismissPleaseWaitDialog();
        showCouponResult(billingHelper, discount);
    }

    @Override
    public void setLayoutForNoConnection() {
        this.dismissPleaseWaitDialog();
        this.swipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.emptyLayout.setVisibility(View.GONE);
        this.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void playBillingMessage(String message) {
        // context is null once the fragment is detached, so the toast is skipped then.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void playBillingPaymentStatus(boolean status, String orderId) {
        if (context != null) {
            // Shows the order id text as the toast message.
            Toast.makeText(context, orderId, Toast.LENGTH_SHORT).show();
        }
    }
}

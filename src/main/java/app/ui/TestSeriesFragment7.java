/*
 * Lists test series in a swipe-to-refresh RecyclerView and sends a tapped series either to an
 * offline test form or into a payment flow. onViewCreated wires the adapter, ViewModel and billing
 * helper, then asks the ViewModel for the first page. Results come back through setTestSeries,
 * which drops series with no content and appends the rest to the adapter, or through
 * setLayoutForNoConnection. A tap on a series that is not offline builds a DialogPaymentModel and
 * hands it to PaymentHandler along with the PaymentsBinding kept in billingClient.
 * showCouponMessage later reuses that same binding to show the discounted price.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.appx.core.utils.SearchTextWatcher;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.binding.EmptyStateBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.layouts.StudyMaterialDialogBinding;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import app.views.EmptyListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TestSeriesFragment7 extends CheckoutFragment implements QuizTestSeriesView, TestSeriesActionListener, BillingView, CustomPaymentListener {
    public StudyMaterialDialogBinding binding;
    public TestSeriesAdapter adapter;
    public TestSeriesViewModel viewModel;
    /**
     * Set only in onTestSeriesClick, so showCouponMessage depends on a payment having been started
     * first.
     */
    public PaymentsBinding billingClient;
    public PlayBillingHelper billingManager;
    /**
     * Cleared both by the refresh handler and by setTestSeries once a result has been appended.
     */
    public boolean loading = false;
    public String searchQuery = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = StudyMaterialDialogBinding.inflateSearch(inflater);
        return (LinearLayout) binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Created before the adapter so that any payment started from a row already has a billing
        // helper.
        billingManager = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);

        adapter = new TestSeriesAdapter(this, (TestSeriesHost) getActivity(), this, this);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        if(AppUtils.isGuestUser()) {
            ((RelativeLayout) binding.loadingLayout).setVisibility(View.VISIBLE);
        }

        // Both branches fetch offset 0 with an empty query; only logged-in or guest users also see
        // the please-wait dialog, which setTestSeries or setLayoutForNoConnection dismisses.
        if(!AppUtils.isLoggedIn() && !AppUtils.isGuestUser()) {
            viewModel.fetchAllTestSeries(this, 0, "");
        } else {
            showPleaseWaitDialog();
            viewModel.fetchAllTestSeries(this, 0, "");
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> {
            // Clearing the items first matters because setTestSeries appends to adapter.items
            // rather than replacing them, so without it a refresh would duplicate every series.
            adapter.clearItems();
            loading = false;
            viewModel.fetchAllTestSeries(TestSeriesFragment7.this, 0, "");
        });

        ((RecyclerView) binding.recyclerView).addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 3));

        ((ImageView) binding.searchIcon).setVisibility(View.GONE);

        ((EditText) binding.searchEditText).setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        ((EditText) binding.searchEditText).addTextChangedListener(new SearchTextWatcher(this, 2));
        ((ImageView) binding.searchIcon).setOnClickListener(v -> AppUtils.hideKeyboard(requireActivity()));
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Hides both the list and the empty-list layout and shows only the no-connection empty
        // state, also stopping any refresh spinner.
        dismissPleaseWaitDialog();
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
        ((RelativeLayout) ((EmptyListBinding) binding.topicsEmptyState).emptyListLayout).setVisibility(View.GONE);
        ((View) ((EmptyStateBinding) binding.emptyState).emptyState).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onViewDemo(String testSeriesId) {
        // Integer.parseInt throws NumberFormatException if the id is not numeric.
        recordLead(3, Integer.parseInt(testSeriesId), "View Demo");
    }

    @Override
    public final void setQuizTestSeries(List quizTestSeries) {

    }

    @Override
    public final void setTestSeries(List testSeries) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        dismissPleaseWaitDialog();
        // The empty layout appears only when this result is empty and nothing is already listed;
        // an empty later page leaves earlier rows visible.
        if(AppUtils.isListEmpty(testSeries) && adapter.items.size() == 0) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
            ((RelativeLayout) ((EmptyListBinding) binding.topicsEmptyState).emptyListLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((View) ((EmptyStateBinding) binding.emptyState).emptyState).setVisibility(View.GONE);
        } else {
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
            ((View) ((EmptyStateBinding) binding.emptyState).emptyState).setVisibility(View.GONE);
            if(adapter.items.size() != 0) {
                // Drops the current last adapter entry before new rows are appended. For example,
                // with 11 items, index 10 is removed, the size becomes 10, and
                // notifyItemRemoved(10) reports that same old position.
                adapter.items.remove(adapter.items.size() - 1);
                adapter.notifyItemRemoved(adapter.items.size());
                loading = false;
            }
            // Only series that contain at least one test or PDF are listed
            ArrayList<TestSeriesModel> filtered = new ArrayList<>();
            for (TestSeriesModel t : (List<TestSeriesModel>) testSeries) {
                // Null counts are treated as 0, so a series with test titles "3" and pdf null
                // gives 3 and is kept, while "0" and "0", or null and null, give 0 and are
                // skipped; a non-numeric count throws.
                int total = t.getTotalTestTitle() == null ? 0 : Integer.parseInt(t.getTotalTestTitle());
                if (t.getTotaltestpdf() != null) {
                    total += Integer.parseInt(t.getTotaltestpdf());
                }
                if (total > 0) {
                    filtered.add(t);
                }
            }
            // Appended, not replaced, so successive pages accumulate until a refresh clears them.
            adapter.items.addAll(filtered);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setMyTest() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel t1) {
        // The hide-solution flag is reset before the selection is stored.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(t1);
    }

    @Override
    public final void setSelectedTestSeries(QuizTestSeriesDataModel t1) {

    }

    @Override
    public final void onTestSeriesClick(TestSeriesModel t1) {
        // The empty check comes before the comparison, so only the exact value "1" opens the
        // offline form; any other value goes to payment.
        if(!AppUtils.isStringEmpty(t1.getOfflineTest()) && Objects.equals(t1.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(t1);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // Apart from the series' own id, title, logo, prices, kicker, pass and discount flags,
            // every argument is a fixed default. The one exception is the price plan id read from
            // userPrefs, which falls back to "" when unset.
            DialogPaymentModel modelCheckoutUtil = new DialogPaymentModel(
                    t1.getId(),
                    PurchaseType.TestSeries,
                    t1.getTitle(),
                    t1.getLogo(),
                    t1.getOfferPrice(),
                    t1.getPriceWithoutGst(),
                    t1.getPrice(),
                    t1.getPriceKicker(),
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
                    t1.getTestPassCompulsory(),
                    t1.getDisableDiscountCode(),
                    "",
                    ""
            );

            // Stored in the field rather than a local because showCouponMessage binds its price
            // summary into this same binding later.
            billingClient = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentHandler(context, billingManager).startPayment(billingClient, modelCheckoutUtil, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void playBillingMessage(String message) {
        // Both billing callbacks only toast the message and do nothing when context is null; the
        // status flag is ignored.
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void playBillingPaymentStatus(boolean status, String message) {
        if(context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showCouponMessage(DiscountModel data) {
        // Closes the wait dialog before redrawing the price summary in the binding from the last
        // payment started.
        dismissPleaseWaitDialog();
        bindPriceSummary(billingClient, data);
    }
}

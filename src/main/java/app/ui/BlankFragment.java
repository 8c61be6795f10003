/*
 * Lists the user's own test series with pull-to-refresh, an empty state and a no-connection state,
 * and starts a purchase or an offline test form when a series is tapped. onCreateView builds the
 * binding, and onViewCreated then creates the billing helper and TestSeriesViewModel and triggers
 * a fetch. The list is drawn by setTestSeries, while setLayoutForNoConnection swaps in the offline
 * layout. Each tap builds a fresh payment sheet, and showCouponMessage later re-binds prices on
 * it.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CustomEmptyLayoutBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import app.binding.EmptyStateBinding;

import com.appx.core.R;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BlankFragment extends CheckoutFragment implements QuizTestSeriesView, TestSeriesActionListener, BillingView, CustomPaymentListener {
    /**
     * Holds the root view plus the empty-state, no-connection, list and refresh views. It is
     * assigned in onCreateView and read by every UI method after that.
     */
    public EmptyStateBinding binding;
    public PlayBillingHelper billingHelper;
    /**
     * Null until the first tapped series opens a payment. It is replaced on each tap and reused by
     * showCouponMessage.
     */
    public PaymentsBinding paymentSheet;
    /**
     * Set to this in onViewCreated, and passed both to the fetch call and to the adapter.
     */
    public BlankFragment self;
    public TestSeriesViewModel testSeriesViewModel;

    public BlankFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToRoot false; the returned view is the fragment's
        // root.
        View inflate = layoutInflater.inflate(R.layout.fragment_blank, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // required view that is missing.
        int i = R.id.AppxEmptyBinding;
        View emptyView = com.bumptech.glide.d_2.j(R.id.AppxEmptyBinding, inflate);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            i = R.id.layoutForNoConnection;
            View noConnectionView = com.bumptech.glide.d_2.j(R.id.layoutForNoConnection, inflate);
            if (noConnectionView != null) {
                CustomEmptyLayoutBinding noConnectionBinding = CustomEmptyLayoutBinding.bind(noConnectionView);
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(R.id.recyclerView, inflate);
                if (recyclerView != null) {
                    i = R.id.swipeRefreshLayout;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(R.id.swipeRefreshLayout, inflate);
                    if (swipeRefreshLayout != null) {
                        this.binding = new EmptyStateBinding((ConstraintLayout) inflate, emptyStateBinding, noConnectionBinding, recyclerView, swipeRefreshLayout);
                        return inflate;
                    }
                }
            }
        }
        // Reached when any of the four children is absent, and it names that child's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume re-renders from the list the view model already holds, without fetching.
        setTestSeries(this.testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.self = this;
        this.billingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // When a refresh is due, the wait dialog is shown and data is fetched. Otherwise the fetch
        // happens only if the cached list is empty, and the cached list is drawn at once either
        // way.
        if (AppUtils.shouldRefresh()) {
            showPleaseWaitDialog();
            this.testSeriesViewModel.fetchMyTestSeries(this.self);
        } else {
            if (this.testSeriesViewModel.getMyTestSeries().isEmpty()) {
                this.testSeriesViewModel.fetchMyTestSeries(this.self);
            }
            setTestSeries(this.testSeriesViewModel.getMyTestSeries());
        }
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setOnRefreshListener(new ClickRouter(this, 28));
    }

    @Override
    public final void onViewDemoClicked(String str) {
        // The id string must be numeric, or Integer.parseInt throws NumberFormatException.
        openDemo(3, Integer.parseInt(str), "View Demo");
    }

    @Override
    public final void playBillingMessage(String str) {
        Context context = this.context;
        // The context can be null once the fragment is detached, and then the message is dropped.
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingPaymentStatus(boolean z, String str) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void setLayoutForNoConnection() {
        // Stops the dialog and the spinner, hides the list and the empty state, and shows only the
        // no-connection layout.
        dismissPleaseWaitDialog();
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
        ((CustomEmptyLayoutBinding) this.binding.noConnectionLayout).root.setVisibility(View.VISIBLE);
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).emptyState).setVisibility(View.GONE);
    }

    @Override
    public final void setMyTest() {
        this.testSeriesViewModel.setMyTestSeries(true);
    }

    @Override
    public final void setQuizTestSeries(List list) {
    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        // The hide-solution flag is reset to false before a new series is selected.
        this.testSeriesViewModel.setHideSolution(false);
        this.testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void setTestSeries(List list) {
        // The dialog, the no-connection layout and the spinner are cleared first, whichever branch
        // follows.
        dismissPleaseWaitDialog();
        ((CustomEmptyLayoutBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
        ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
        // When the view model reports no series, the empty state is shown, the list is hidden and
        // the list argument is ignored.
        if (this.testSeriesViewModel.isMyTestSeriesPresent()) {
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).emptyState).setVisibility(View.GONE);
            ((CustomEmptyLayoutBinding) this.binding.noConnectionLayout).root.setVisibility(View.GONE);
            ((SwipeRefreshLayout) this.binding.swipeRefreshLayout).setRefreshing(false);
            ArrayList arrayList = new ArrayList();
            // A series is kept only if its test count plus its PDF count is above zero, and a null
            // count counts as 0. For example, "0" and "2" give 2 and the series is kept, while "0"
            // and null give 0 and it is dropped. A non-numeric count throws NumberFormatException.
            for (TestSeriesModel next : (List<TestSeriesModel>) list) {
                int i = 0;
                if (next.getTotalTestTitle() != null) {
                    i = Integer.parseInt(next.getTotalTestTitle()) + 0;
                }
                if (next.getTotaltestpdf() != null) {
                    i += Integer.parseInt(next.getTotaltestpdf());
                }
                if (i > 0) {
                    arrayList.add(next);
                }
            }
            // The adapter receives only the filtered list, and this fragment serves as its
            // listener, billing view and payment listener.
            RecyclerView.Adapter adapter = new TestSeriesAdapter(arrayList, this, (TestSeriesHost) getActivity(), this.self, this);
            RecyclerView recyclerView = (RecyclerView) this.binding.recyclerView;
            getContext();
            // Orientation 1 is vertical, and the layout is not reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            ((RecyclerView) this.binding.recyclerView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        ((RelativeLayout) ((EmptyStateBinding) this.binding.emptyState).emptyState).setVisibility(View.VISIBLE);
        ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel) {
        dismissPleaseWaitDialog();
        // Re-binds the price summary on the sheet created by the latest tap, using the discount
        // returned for the coupon.
        bindPriceSummary(this.paymentSheet, discountModel);
    }

    @Override
    public final void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void onTestSeriesClicked(TestSeriesModel testSeriesModel) {
        // There are three outcomes: buying disabled shows a toast, an offline flag other than "1"
        // opens payment, and "1" opens the offline test form.
        if (ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) || !Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            this.paymentSheet = PaymentsBinding.inflate(getLayoutInflater());
            // Price fields come from the series. The price plan id is read from userPrefs under
            // "COURSE_SELECTED_PRICE_PLAN_ID" and is "" when unset.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, "", (java.util.Map) null, "", (DiscountModel) null, false, (String) null, (String) null, this.userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, testSeriesModel.getTestPassCompulsory(), testSeriesModel.getDisableDiscountCode(), "", "");
            // A new PaymentHandler is built on every tap around the shared billingHelper, and this
            // fragment fills two listener roles.
            new PaymentHandler(this.context, this.billingHelper).startPayment(this.paymentSheet, dialogPaymentModel, this.customPaymentViewModel, this, this, (com.appx.core.model.StoreOrderModel) null);
        } else {
            // The series is stored in the view model before the offline form activity starts.
            this.testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        }
    }

    /**
     * The int argument is ignored, and every field stays unset as with the no-argument
     * constructor.
     */
    public BlankFragment(int i) {
    }
}

/*
 * Lists quiz test series in a RecyclerView with pull-to-refresh and starts purchases.
 * onViewCreated creates the view model and a Play billing helper, wires an adapter whose callback,
 * listener and owner are this fragment, then requests the fetch. Results arrive through
 * setQuizTestSeries or setLayoutForNoConnection, which switch between list, empty and
 * no-connection views and stop the refresh spinner. startPayment2 hands a payment model and a
 * freshly inflated payment layout to a payment handler, and showCouponMessage later fills in that
 * same layout's price summary. The host activity is cast to both CustomAppCompatActivity and
 * TestSeriesHost without checks.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;
import app.core2.AdminUserChatBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import com.appx.core.R;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.adapter.QuizTestSeriesAdapter;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment6 extends CheckoutFragment implements QuizTestSeriesView, BillingView, CustomPaymentListener {

    public AdminUserChatBinding binding;
    public QuizTestSeriesAdapter quizAdapter;
    public TestSeriesViewModel viewModel;

    public String title;
    public PlayBillingHelper billingHelper;
    public PaymentsBinding paymentHelper;

    public TestSeriesFragment6() {
    }

    /**
     * The int argument is ignored, so this builds the same fragment as the no-argument
     * constructor.
     */
    public TestSeriesFragment6(int i) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AdminUserChatBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    // Only flags the lifecycle callback as handled; the base implementation is skipped.
    @Override
    public final void onDestroyView() {
        // Calls through to the base class, so its view teardown still runs.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to "Free Weekly Tests" when title is null or empty. The text is set even
        // though the next line hides the view.
        binding.titleText.setText(AppUtils.isNullOrEmpty(title) ? "Free Weekly Tests" : title);
        binding.titleText.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // requireActivity throws if the fragment is not attached. The cast fails if the host is a
        // different activity type.
        CustomAppCompatActivity activity = (CustomAppCompatActivity) requireActivity();
        billingHelper = new PlayBillingHelper(activity, this);
        TestSeriesHost host = (TestSeriesHost) getActivity();
        QuizTestSeriesAdapter adapter = new QuizTestSeriesAdapter();
        // The adapter's fields are assigned directly before it is attached. Its items start empty,
        // so the list shows nothing until the fetch returns.
        adapter.label = "";
        adapter.displaySetting = ConfigAccessor.getDisplaySetting();
        adapter.listingSetting = ConfigAccessor.getListingSetting();
        adapter.owner = this;
        adapter.items = new ArrayList<>();
        adapter.callback = this;
        adapter.host = host;
        adapter.listener = this;
        quizAdapter = adapter;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(quizAdapter);
        // This fragment is passed as the view, so the result comes back through setQuizTestSeries
        // or setLayoutForNoConnection.
        viewModel.fetchQuizTestSeries(this);
        binding.swipeRefresh.setOnRefreshListener(new ActionListener(this,9));
    }


    @Override
    public final void setLayoutForNoConnection() {
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setQuizTestSeries(List<QuizTestSeriesDataModel> testSeriesDataModelList) {
        // A null or empty list shows the empty-state layout with the no-internet string as its
        // message, and hides both the list and the no-connection view.
        if (AppUtils.isListNullOrEmpty(testSeriesDataModelList)) {
            binding.emptyState.rootLayout.setVisibility(View.VISIBLE);
            binding.noConnectionLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyState.messageText.setText(requireContext().getResources().getString(R.string.no_internet));
            binding.swipeRefresh.setRefreshing(false);
        } else {
            binding.emptyState.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noConnectionLayout.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);


            ArrayList<QuizTestSeriesDataModel> filteredList = new ArrayList<>();
            for (QuizTestSeriesDataModel model : testSeriesDataModelList) {

                // parseInt throws NumberFormatException for null or non-numeric text, and those
                // cases count as 0 and are kept. As a result, only negative counts are dropped:
                // "5", "abc" and null stay, while "-1" is removed.
                int totalTest;
                try {
                    totalTest = Integer.parseInt(model.getTotaltesttitle());
                } catch (NumberFormatException e) {
                    totalTest = 0;
                }
                if (totalTest >= 0) {
                    filteredList.add(model);
                }
            }
            QuizTestSeriesAdapter adapter = quizAdapter;
            // Replaces the adapter's list with the filtered copy and then tells it to redraw.
            adapter.items = filteredList;
            adapter.notifyListChanged();


        }
    }

    @Override
    public final void setMyTest() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void setSelectedTestSeries(QuizTestSeriesDataModel dataModel) {
        // Solutions are unhidden before the chosen series is stored in the view model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedQuizTestSeries(dataModel);
    }

    /**
     * Both TestSeriesModel callbacks are empty, so data of that type is ignored on this screen.
     */
    @Override
    public final void setTestSeries(List<TestSeriesModel> allTestSeries) {

    }

    @Override
    public final void setSelectedTestSeries(TestSeriesModel selectedTestSeries) {

    }


    @Override
    public final void playBillingPaymentStatus(boolean status, String msg) {
        // The message is dropped when the fragment has no context.
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void playBillingMessage(String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public final void startPayment2(QuizTestSeriesDataModel dataModel) {
        // Only the id, title, logo and the four price fields come from the series, and the rest
        // are fixed defaults. The price plan id is read from stored preferences, with "" when none
        // is saved.
        DialogPaymentModel paymentData = new DialogPaymentModel(dataModel.getId(),
                PurchaseType.TestSeries,
                dataModel.getTitle(),
                dataModel.getLogo(),
                dataModel.getOfferPrice(),
                dataModel.getPriceWithoutGst(),
                dataModel.getPrice(),
                dataModel.getPriceKicker(),
                0, 0, "", null, "", null, false, null, null,
                userPrefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        // The payment layout is kept in paymentHelper so showCouponMessage can update the same
        // view later. Starting another payment replaces it.
        paymentHelper = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentHandler(context,billingHelper).startPayment( paymentHelper,  paymentData,  customPaymentViewModel,   this,  this, null);


    }

    @Override
    public final void showCouponMessage(DiscountModel discountModel) {
        // The wait dialog is closed before the price summary is redrawn from the returned discount
        // model.
        dismissPleaseWaitDialog();
        bindPriceSummary(paymentHelper, discountModel);
    }
}

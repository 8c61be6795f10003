/*
 * Shows one quiz test series and its papers. onViewCreated sets up billing and the view model,
 * connects Buy, Share and the scroll listener, asks for the selected series (setView fills the
 * header), builds the papers adapter and, when a series is already known, fetches its papers.
 * setTestTitle keeps the full list in recyclerList and gives the adapter only its first 15.
 * loadMoreAtEnd queues RecyclerLoadTask 1 when the scroll reaches the end, and isLoading allows
 * one such load at a time. The empty overrides at the end fill in listener interfaces whose
 * actions belong to other screens.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.adapter.TestTitleAdapter;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveAttemptModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentTestSeriesDetailBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.TestTitleListener;
import app.prinovex.PlayBillingHelper;

/**
 * A quiz test series (TestSeriesActivity, "isQuizTestSeriesDetail"; the series picked on the quiz
 * series list): its header, its papers shown 15 at a time, more as the list is scrolled to its end
 * (RecyclerLoadTask 1), Buy (PaymentClickListener2 0: the payment sheet) while not bought, and Share
 * (PaymentClickListener2 1).
 */
public class RecyclerListFragment extends CheckoutFragment implements TestTitleListener, BillingView, CustomPaymentListener,
        com.appx.core.adapter.TestTitleClickListener {
    public FragmentTestSeriesDetailBinding binding;
    public PaymentsBinding paymentsBinding;
    public QuizTestSeriesDataModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    /** The papers' adapter; RecyclerLoader reads it as "adapter". */
    public TestTitleAdapter recyclerAdapter;
    /**
     * Set to the same object as recyclerAdapter in onViewCreated, so both names reach one adapter.
     */
    public TestTitleAdapter adapter;
    /**
     * The full paper list from the last non-empty fetch; the adapter holds only the part shown so
     * far. It is null until papers arrive.
     */
    public List<TestTitleModel> recyclerList;
    /**
     * True from the moment a further load is queued; it stops loadMoreAtEnd from queuing another.
     */
    public boolean isLoading;
    public boolean loadingMore;

    /** The papers as a list of TestTitleModel rows. */
    public static ArrayList<TestTitleModel> toTitleList(List<?> list) {
        ArrayList<TestTitleModel> out = new ArrayList<>();
        for (Object item : list) {
            // Each element is cast, so an element that is not a TestTitleModel throws
            // ClassCastException; the result is a new list that the caller slices.
            out.add((TestTitleModel) item);
        }
        return out;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSeriesDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The billing helper needs the host to be a CustomAppCompatActivity; any other host makes
        // this cast throw.
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        // Of the three action buttons, only Buy shows on this screen.
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.buyButton.setOnClickListener(new PaymentClickListener2(this, 0));
        binding.shareButton.setOnClickListener(new PaymentClickListener2(this, 1));
        // Every scroll change calls loadMoreAtEnd, which decides from the scroll position whether
        // to load.
        binding.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> loadMoreAtEnd());
        // setView fills testSeriesModel from this request; the adapter below is built from
        // whatever the field holds at that point.
        testSeriesViewModel.getSelectedQuizTestSeries(this);
        // the rows' lock reads the series as a TestSeriesModel (same id, title, prices, isPaid)
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The Gson round trip copies the fields whose JSON names match; a null series serializes
        // to "null" and yields a null TestSeriesModel.
        recyclerAdapter = new TestTitleAdapter(requireActivity(), this, gson.fromJson(gson.toJson(testSeriesModel), TestSeriesModel.class), this, null);
        recyclerAdapter.setup();
        adapter = recyclerAdapter;
        binding.recyclerView.setAdapter(recyclerAdapter);
        // Papers are fetched here only if the series is already known; setTestTitle receives them.
        if (testSeriesModel != null) {
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.getId(), "-1");
        }
    }

    /** At the end of the list, while more papers wait: a loading row, then the next 15 (RecyclerLoadTask 1). */
    private void loadMoreAtEnd() {
        // The scroll view's single child is the whole scrolled content, and its height marks the
        // end.
        View content = binding.scrollView.getChildAt(0);
        // Nothing happens while a load is pending, before papers arrive, once all papers are
        // shown, or above the end. The end test is scrollY + viewport height >= content height:
        // with content 2000 and viewport 800, scrollY 1200 loads and 1100 does not.
        if (isLoading || recyclerList == null || recyclerAdapter.items.size() >= recyclerList.size()
                || binding.scrollView.getScrollY() + binding.scrollView.getHeight() < content.getHeight()) {
            return;
        }
        // The flags are set before the delayed post, so further scroll events during the 500 ms
        // wait queue nothing more.
        isLoading = true;
        recyclerAdapter.loading = true;
        binding.recyclerView.postDelayed(new RecyclerLoadTask(this, 1), 500);
    }

    @Override
    public void setView(QuizTestSeriesDataModel model) {
        testSeriesModel = model;
        binding.title.setText(model.getTitle());
        // The price text is the rupee string resource, a space and the offer price.
        binding.offerPrice.setText(String.format("%s %s", getResources().getString(com.appx.core.R.string.rupee), model.getOfferPrice()));
        // The series counts as bought when isPaid is "1" or the price is "0", and then the Buy
        // layout is hidden; the values are compared as strings, so "0.00" does not count as free.
        boolean bought = "1".equals(model.getIsPaid()) || "0".equals(model.getPrice());
        binding.buyLayout.setVisibility(bought ? View.GONE : View.VISIBLE);
        Glide.with(this).load(model.getLogo()).into(binding.logo);
    }

    @Override
    public void setTestTitle(List testTitles, List testPdfs, List testSubjectives) {
        // An empty result hides the list and shows the no-data layout; recyclerList keeps its
        // previous value.
        if (testTitles.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
        recyclerList = toTitleList(testTitles);
        // Only the first 15 go to the adapter: 40 papers show indices 0 to 14, and 7 papers show
        // all 7.
        recyclerAdapter.addItems(recyclerList.subList(0, Math.min(15, recyclerList.size())));
        // Both tasks are posted to the view's queue, so they run after this call returns, in the
        // order posted.
        binding.recyclerView.post(new RecyclerLoadTask(this, 0));
        binding.recyclerView.post(new RecyclerLoader(this, 1));
    }

    @Override
    public void loadingData(boolean loading) {
        if (loading) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        // Without a connection, the list is hidden and the no-connection layout shows in its
        // place.
        binding.recyclerView.setVisibility(View.GONE);
        binding.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // The coupon reply ends the wait dialog, and then the discount is applied through
        // paymentsBinding.
        dismissPleaseWaitDialog();
        setPaymentData(paymentsBinding, discountModel);
    }

    // Opening a paper is the papers screen's part (TestTitleAdapter's row taps); none of these apply here.
    @Override public void setView(TestSeriesModel testSeriesModel) { }
    @Override public void setTestMode(int mode) { }
    @Override public void selectTestTitle(TestTitleModel testTitleModel) { }
    @Override public void getTestAttemptsCount(TestTitleModel testTitleModel, boolean reattempt) { }
    @Override public void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean reattempt) { }
    @Override public void testAttemptCountFailure(TestTitleModel testTitleModel) { }
    @Override public boolean isTestPaperPresent(TestTitleModel testTitleModel) { return false; }
    @Override public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) { return null; }
    @Override public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) { return false; }
    @Override public TestSubjectiveAttemptModel getTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) { return null; }
    @Override public void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel) { }
    @Override public void onTestTitleClicked(TestTitleModel testTitleModel, boolean showResult) { }
    @Override public void requestReload() { }
    @Override public void playBillingMessage(String message) { }
    @Override public void playBillingPaymentStatus(boolean status, String message) { }
}

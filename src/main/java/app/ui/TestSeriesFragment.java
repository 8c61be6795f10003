/*
 * Shows a PDF/OMR test series that has not been bought, with a header and a paged list of its PDF
 * tests. getSelectedTestSeries answers through setView, which fills testSeriesModel and the
 * header. fetchTestTitle then answers through setTestTitle, which keeps the full list in
 * recyclerList and puts the first 15 into the adapter. loadMoreAtEnd adds later pages as the
 * scroll view reaches its end, and isLoading blocks a second page request while one is pending.
 * Tapping an OMR test goes through checkAttempts to moveToTest, which opens the result, resume or
 * start screen.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.TestOmrInstructionsActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.TestOmrResultActivity;
import com.appx.core.adapter.TestSeriesRecyclerAdapter;
import com.appx.core.adapter.TestTitleCallback;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveAttemptModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.UserRankItem;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentTestSeriesDetailBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.TestOmrView;
import app.callbacks.TestTitleListener;
import app.prinovex.PlayBillingHelper;

/**
 * A PDF/OMR test series not bought yet (TestSeriesActivity, "isPdfTestSeries"): its header, its PDF
 * tests (locked unless free) shown 15 at a time, more as the list is scrolled to its end
 * (TestOmrPagingLoader), Buy (PurchaseClickListener 0: offline form or the payment sheet) and Share
 * (PurchaseClickListener 1).
 */
public class TestSeriesFragment extends CheckoutFragment implements TestTitleListener, BillingView, TestTitleCallback,
        TestOmrView, CustomPaymentListener {
    public FragmentTestSeriesDetailBinding binding;
    public PaymentsBinding paymentsBinding;
    public TestSeriesModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public TestOmrViewModel testOmrViewModel;
    public TestSeriesRecyclerAdapter recyclerAdapter;
    public List<TestPdfModel> recyclerList;
    public SharedPreferences preferences;
    public boolean isLoading;
    public String purchaseStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTestSeriesDetailBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userPrefs comes from the base fragment.
        preferences = userPrefs;
        // The billing helper needs the host activity to be a CustomAppCompatActivity. The cast
        // throws ClassCastException for any other host.
        playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // The adapter below and both fetchTestTitle calls read testSeriesModel, and only setView
        // assigns it.
        testSeriesViewModel.getSelectedTestSeries(this);
        recyclerAdapter = new TestSeriesRecyclerAdapter(getActivity(), testSeriesModel, purchaseStatus, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(recyclerAdapter);
        // Only Buy and Share are shown for a series that has not been bought. The primary and
        // secondary buttons are hidden.
        binding.buyLayout.setVisibility(View.VISIBLE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.buyButton.setOnClickListener(new PurchaseClickListener(this, 0));
        binding.shareButton.setOnClickListener(new PurchaseClickListener(this, 1));
        // A pull refetches with false as the third argument, while the first load passes true.
        // Both pass -1.
        binding.swipeRefresh.setOnRefreshListener(() -> testSeriesViewModel.fetchTestTitle(this, testSeriesModel, false, -1));
        // The cast chooses NestedScrollView's listener type for the lambda. Every scroll step
        // checks whether the end of the list has been reached.
        binding.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> loadMoreAtEnd());
        testSeriesViewModel.fetchTestTitle(this, testSeriesModel, true, -1);
    }

    /** At the end of the list, while more tests wait: a loading row, then the next 15 (TestOmrPagingLoader 1). */
    private void loadMoreAtEnd() {
        View content = binding.scrollView.getChildAt(0);
        // Returns early in these cases: a page is already loading, no list has arrived yet, every
        // test is already in the adapter, or the bottom is not yet in view. For example, with 40
        // tests and 15 shown, the load starts once scrollY + height reaches the content's height.
        if (isLoading || recyclerList == null || recyclerAdapter.items.size() >= recyclerList.size()
                || binding.scrollView.getScrollY() + binding.scrollView.getHeight() < content.getHeight()) {
            return;
        }
        isLoading = true;
        // A null item stands for the loading row at the end of the list.
        recyclerAdapter.items.add(null);
        recyclerAdapter.notifyItemInserted(recyclerAdapter.items.size() - 1);
        // The next page is loaded by TestOmrPagingLoader kind 1 after a 500 ms delay. isLoading is
        // already true, so scroll events during the wait return early.
        binding.recyclerView.postDelayed(new TestOmrPagingLoader(this, 1), 500);
    }

    @Override
    public void setView(TestSeriesModel model) {
        testSeriesModel = model;
        binding.title.setText(model.getTitle());
        // The rupee string, a space, then the offer price, for example the rupee sign followed by
        // " 499".
        binding.offerPrice.setText(String.format("%s %s", getResources().getString(com.appx.core.R.string.rupee), model.getOfferPrice()));
        binding.feature1.setText(model.getFeature1());
        binding.feature2.setText(model.getFeature2());
        binding.feature3.setText(model.getFeature3());
        Glide.with(this).load(model.getLogo()).into(binding.logo);
    }

    @Override
    public void setTestTitle(List testTitles, List testPdfs, List testSubjectives) {
        binding.swipeRefresh.setRefreshing(false);
        binding.noConnectionLayout.setVisibility(View.GONE);
        // Only the PDF tests are used; test titles and subjective tests are ignored. When there
        // are none, the no-data layout replaces the list and the adapter keeps its old items.
        if (testPdfs.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
        // The full list is kept, so later pages can be cut from it while the adapter holds only
        // what has been shown.
        recyclerList = new ArrayList<TestPdfModel>(testPdfs);
        recyclerAdapter.items.clear();
        // The first page holds at most 15. With 8 tests all 8 are shown; with 40, indices 0 to 14.
        recyclerAdapter.addItems(recyclerList.subList(0, Math.min(15, recyclerList.size())));
        // Posted, so kind 0 runs after the list has been laid out with the first page.
        binding.recyclerView.post(new TestOmrPagingLoader(this, 0));
    }

    /** An OMR test of the series: its result when done, else its sheet (resume) or its instructions (start). */
    public void moveToTestOmr(TestPdfModel model) {
        testOmrViewModel.setSelectedTestPdfModel(model);
        // The check is given this fragment as its TestOmrView, and the next step arrives in
        // moveToTest.
        testOmrViewModel.checkAttempts(model, false, this);
    }

    @Override
    public void moveToTest(boolean ended) {
        TestPdfModel model = testOmrViewModel.getSelectedTestPdfModel();
        // Checked in order: an ended test goes to the result, an OMR already in the saved list
        // resumes, and anything else starts at the instructions. The status is set before each
        // screen starts.
        if (ended) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
            startActivity(new Intent(context, TestOmrResultActivity.class));
        } else if (testOmrViewModel.isTestOmrPresentInList(model)) {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.RESUME);
            testOmrViewModel.setTestOMRModel(testOmrViewModel.getTestOmrFromList(model));
            startActivity(new Intent(context, TestOmrMainActivity.class));
        } else {
            testOmrViewModel.setTestStatus(TestOmrTestStatus.START);
            startActivity(new Intent(context, TestOmrInstructionsActivity.class));
        }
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
        // Only the no-connection layout stays visible. The list and the no-data layout are both
        // hidden.
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.noConnectionLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCouponMessage(DiscountModel discountModel) {
        // The coupon answer closes the wait dialog and refreshes the payment sheet's prices with
        // the discount.
        dismissPleaseWaitDialog();
        setPaymentData(paymentsBinding, discountModel);
    }

    // What this screen has no part in: test titles, subjective tests, ranks (the test-titles screens handle them).
    @Override public void setView(QuizTestSeriesDataModel quizTestSeriesDataModel) { }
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
    @Override public void moveToResult(TestOmrModel testOmrModel) { }
    @Override public void setUi() { }
    @Override public void close() { }
    @Override public void errorGeneratingReport() { }
    @Override public void setUserRankDetails(UserRankItem item) { }
    @Override public void playBillingMessage(String message) { }
    @Override public void playBillingPaymentStatus(boolean status, String message) { }
}

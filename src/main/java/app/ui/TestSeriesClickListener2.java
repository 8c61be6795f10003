/*
 * Handles two TestTitleFragment clicks. Variant 0 is the buy action for the fragment's test
 * series, and any other variant shares the series as text. Buying stops at a config switch that
 * can disable it, then logs a BUY_NOW_CLICKED_TEST_SERIES event with id, type and title when a
 * logger exists. An offline series, one whose offlineTest is "1", is stored in TestSeriesViewModel
 * and opens OfflineTestFormActivity. Every other series shows the list, hides the form container
 * and starts the test pass payment.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TestTitleBinding;
import app.core.DispatchCallback;
import app.prinovex.ConfigAccessor;

import com.appx.core.Appx;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.protobuf.a_2;

import i5.j_2;

public final class TestSeriesClickListener2 implements View.OnClickListener {
    public final int variant;
    public final TestTitleFragment owner;

    public TestSeriesClickListener2(TestTitleFragment testTitleFragment, int i) {
        this.variant = i;
        this.owner = testTitleFragment;
    }

    @Override
    public final void onClick(View view) {
        TestTitleFragment fragment = this.owner;
        int i = this.variant;
        switch (i) {
            case 0:
                // The disabled check returns before any logging, so blocked clicks are never
                // recorded.
                if (ConfigAccessor.isBuyButtonDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The click is only logged when none of the three configured values is set.
                DispatchCallback logger;
                // A DispatchCallback is created only when all three resource strings are
                // non-empty. If any one is null or empty, logger stays null and the event below is
                // skipped.
                if (!AppUtils.isNullOrEmpty(AppUtils.getResString(2132017682))
                        && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017691))
                        && !AppUtils.isNullOrEmpty(AppUtils.getResString(2132017683))) {
                    Appx app = Appx.instance;
                    logger = new DispatchCallback(app);
                } else {
                    logger = null;
                }
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel == null) {
                    j_2.o("testSeriesModel");
                    throw null;
                }
                bundle.putString("id", testSeriesModel.getId());
                bundle.putString("type", "Test-Series");
                TestSeriesModel titleModel = fragment.testSeriesModel;
                if (titleModel == null) {
                    j_2.o("testSeriesModel");
                    throw null;
                }
                bundle.putString("title", titleModel.getTitle());
                if (logger != null) {
                    logger.logEvent(bundle, "BUY_NOW_CLICKED_TEST_SERIES");
                }
                TestSeriesModel offlineModel = fragment.testSeriesModel;
                if (offlineModel == null) {
                    j_2.o("testSeriesModel");
                    throw null;
                }
                // A null or empty offlineTest, or any value other than exactly "1", falls through
                // to the payment path.
                if (!AppUtils.isNullOrEmpty(offlineModel.getOfflineTest())) {
                    TestSeriesModel offlineModel2 = fragment.testSeriesModel;
                    if (offlineModel2 == null) {
                        j_2.o("testSeriesModel");
                        throw null;
                    }
                    if (offlineModel2.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                        if (testSeriesViewModel == null) {
                            j_2.o("testSeriesViewModel");
                            throw null;
                        }
                        TestSeriesModel selectedModel = fragment.testSeriesModel;
                        if (selectedModel == null) {
                            j_2.o("testSeriesModel");
                            throw null;
                        }
                        // The selected series is stored in the view model before
                        // OfflineTestFormActivity is started, and the method returns without
                        // starting payment.
                        testSeriesViewModel.setOfflineTestSeries(selectedModel);
                        Intent intent = new Intent(fragment.requireActivity(), OfflineTestFormActivity.class);
                        fragment.startActivity(intent);
                        return;
                    }
                }

                TestTitleBinding binding = fragment.binding;
                if (binding == null) {
                    j_2.o("binding");
                    throw null;
                }
                // The list is shown and the form container hidden before payment starts, so the
                // screen is back in its list state whatever it showed before.
                binding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                TestTitleBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    j_2.o("binding");
                    throw null;
                }
                binding2.formContainer.setVisibility(View.GONE);
                fragment.startTestPassPayment();
                break;
            default:
                TestSeriesModel testSeriesModel2 = fragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    j_2.o("testSeriesModel");
                    throw null;
                }
                String title2 = testSeriesModel2.getTitle();
                j_2.e(title2, "getTitle(...)");
                String string = fragment.getResources().getString(2132018618);
                String courseText;
                // The result of q5.i.H on the title and "PREVIOUS" picks which of two format
                // strings fills the course line; both get the same literal argument.
                if (q5.i.H(title2, "PREVIOUS", false)) {
                    courseText = fragment.getResources().getString(2132018336, "SAMPLE TUTORIAL HUB");
                } else {
                    courseText = fragment.getResources().getString(2132018617, "SAMPLE TUTORIAL HUB");
                }
                String appText = fragment.requireActivity().getResources().getString(2132017514);
                // The message pieces, in order, are the leading resource string, the title in
                // quotes, the course line, a newline and the app text.
                String message = a_2.k(W.p(string, " \"", title2, "\" ", courseText), "\n", appText);
                AppUtils.shareText(fragment.getActivity(), message);
        }
    }
}

/*
 * Click handler for the test series detail screen, with two actions chosen by a code: 0 is the buy
 * button, any other value shares the series. Buying first checks a configuration switch that
 * blocks purchases, then logs an event if three string resources are all set. It then either opens
 * the offline test form for offline series, or shows the content area and starts the purchase in
 * the fragment. Sharing builds a message from resource templates and the series title and passes
 * it to AppUtils.shareText.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.utils.AppUtils;
import com.google.protobuf.a_2;

import app.prinovex.ConfigAccessor;
import app.core.DispatchCallback;
import text.StringSearch;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final int action;
    public final TestSeriesDetailFragment owner;

    public TestSeriesClickListener(TestSeriesDetailFragment f, int action) {
        this.action = action;
        this.owner = f;
    }

    @Override
    public final void onClick(View v) {
        TestSeriesDetailFragment f = owner;
        switch (action) {
            case 0:  // buyNowBtn
                // When buying is disabled, the handler returns right after the toast, so no event
                // is logged and nothing is opened.
                if (ConfigAccessor.isBuyButtonDisabled()) {
                    Toast.makeText(f.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }

                DispatchCallback analytics = null;
                // The analytics dispatcher is created only when all three resource strings are
                // non-empty; otherwise the event below is skipped.
                if (!AppUtils.isNullOrEmpty(AppUtils.getString(2132017682))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017691))
                        && !AppUtils.isNullOrEmpty(AppUtils.getString(2132017683))) {
                    Appx app = Appx.instance;
                    analytics = new DispatchCallback(app);
                }

                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString("id", f.testSeriesModel.getId());
                analyticsBundle.putString("type", "Test-Series");
                analyticsBundle.putString("title", f.testSeriesModel.getTitle());
                if (analytics != null) {
                    analytics.restoreState(analyticsBundle, "BUY_NOW_CLICKED_TEST_SERIES");
                }

                // Only the exact value "1" counts as offline. Null, empty or any other value goes
                // to the online purchase.
                if (!AppUtils.isNullOrEmpty(f.testSeriesModel.getOfflineTest())
                        && f.testSeriesModel.getOfflineTest().equals("1")) {
                    // The series is stored in the view model before the form activity starts.
                    f.testSeriesViewModel.setOfflineTestSeries(f.testSeriesModel);
                    f.startActivity(new Intent(f.requireActivity(), OfflineTestFormActivity.class));
                } else {
                    // The swipe-refresh content is shown and the progress frame hidden before
                    // startBuy runs.
                    f.binding.swipeRefresh.setVisibility(View.VISIBLE);
                    f.binding.progressFrame.setVisibility(View.GONE);
                    f.startBuy();
                }
                break;

            default:  // shareBtn
                String testName = f.testSeriesModel.getTitle();
                String template;
                String link;
                String shareMessage;
                // Titles that contain PREVIOUS use a different link resource (2132018336 instead
                // of 2132018617). Apart from that, both branches build the message the same way:
                // template, quoted title, link, a newline and a closing resource line.
                if (StringSearch.contains(testName, "PREVIOUS", false)) {
                    template = f.getResources().getString(2132018618);
                    link = f.getResources().getString(2132018336, "LUMEN TUTORIAL ACADEMY");
                    shareMessage = a_2.k(W.p(template, " \"", testName, "\" ", link), "\n", f.requireActivity().getResources().getString(2132017514));
                } else {
                    template = f.getResources().getString(2132018618);
                    link = f.getResources().getString(2132018617, "LUMEN TUTORIAL ACADEMY");
                    shareMessage = a_2.k(W.p(template, " \"", testName, "\" ", link), "\n", f.requireActivity().getResources().getString(2132017514));
                }
                AppUtils.shareText(f.getActivity(), shareMessage);
                break;
        }
    }
}

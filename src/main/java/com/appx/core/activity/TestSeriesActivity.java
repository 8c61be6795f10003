/*
 * Picks the test-series screen from the launching intent's extras and adds it as a fragment inside
 * a FrameLayout built in code and appended to the LinearLayout that holds the title. A
 * "showDetail" or "isPdfTestSeries" extra leads to the detail branch. There the purchase state
 * picks between a detail screen and a buy screen. A quiz series without "showDetail" gets its
 * papers list, and with none of these flags the CTET or tabbed list is shown. The containers are
 * rebuilt on every creation but fragments are added only on the first, so fragments restored by
 * the fragment manager find their container ids again.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

/** Host of the Test Series screen, opened from the home screen. */
public class TestSeriesActivity extends CustomAppCompatActivity implements app.callbacks.TestSeriesHost, app.callbacks.TestSeriesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        String title = getIntent().getStringExtra("title");
        // A null or empty "title" extra falls back to the test-series string resource, and the
        // chosen title is then copied into the layout's title view.
        setTitle(!AppUtils.isNullOrEmpty(title) ? title : getString(R.string.home4_title_test_series));
        ((TextView) findViewById(R.id.screen_title)).setText(getTitle());
        if (getIntent().hasExtra("isPdfTestSeries") || getIntent().getBooleanExtra("showDetail", false)) {
            // A series picked on a list: a PDF/OMR series (bought: TestSeriesDetailFragment, else TestSeriesFragment to buy/share),
            // or with "showDetail" a quiz series to buy/share (RecyclerListFragment).
            android.widget.FrameLayout detail = new android.widget.FrameLayout(this);
            detail.setId(R.id.tsd_host_container);
            ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(detail,
                    new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            // Gson returns null for a missing preference, so series is null when no series was
            // saved.
            com.appx.core.model.TestSeriesModel series = new com.google.gson.Gson().fromJson(com.appx.core.utils.AppUtils.getPreferences(this)
                    .getString("SELECTED_TEST_SERIES", null), com.appx.core.model.TestSeriesModel.class);
            // The purchase state is taken first from the "isPurchased" extra, then from the saved
            // series' paid flag, then "0". For example, with no extra and a saved series whose
            // isPaid is "1" the result is TestSeriesDetailFragment, and with no saved series it is
            // TestSeriesFragment.
            String purchased = getIntent().hasExtra("isPurchased") ? getIntent().getStringExtra("isPurchased") : series == null ? "0" : series.getIsPaid();
            androidx.fragment.app.Fragment screen;
            // showDetail is checked first, so it wins over any purchase state.
            if (getIntent().getBooleanExtra("showDetail", false)) {
                screen = new app.ui.RecyclerListFragment();
            } else if ("1".equals(purchased)) {
                app.ui.TestSeriesDetailFragment bought = new app.ui.TestSeriesDetailFragment();
                bought.setPurchaseStatus(purchased);
                screen = bought;
            } else {
                app.ui.TestSeriesFragment unbought = new app.ui.TestSeriesFragment();
                unbought.purchaseStatus = purchased;
                screen = unbought;
            }
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.tsd_host_container, screen).commit();
            }
        }
        // Excluding showDetail keeps a quiz series opened for its details in the branch above
        // only.
        if (getIntent().getBooleanExtra("isQuizTestSeries", false) && !getIntent().getBooleanExtra("showDetail", false)) {
            // The papers of the quiz test series picked (TestSeriesFragment5), optionally of one subject.
            android.widget.FrameLayout container = new android.widget.FrameLayout(this);
            container.setId(R.id.h4_test_series_container);
            ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(container,
                    new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            if (savedInstanceState == null) {
                app.ui.TestSeriesFragment5 papers = new app.ui.TestSeriesFragment5();
                Bundle args = new Bundle();
                // A missing "subjectId" extra is stored as null in the arguments.
                args.putString("subjectId", getIntent().getStringExtra("subjectId"));
                papers.setArguments(args);
                getSupportFragmentManager().beginTransaction().add(R.id.h4_test_series_container, papers).commit();
            }
        }
        // Runs only when none of the three flags is present, so it never shares the screen with
        // the branches above.
        if (!getIntent().getBooleanExtra("isQuizTestSeries", false) && !getIntent().hasExtra("isPdfTestSeries") && !getIntent().getBooleanExtra("showDetail", false)) {
            // The test-series tile: the CTET series (TestSeriesFragment4), else the test-series tabs
            // (SubjectTabsFragment: live, my, all tests, results, community).
            android.widget.FrameLayout lists = new android.widget.FrameLayout(this);
            lists.setId(R.id.h4_test_series_container);
            ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(lists,
                    new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.h4_test_series_container, getIntent().getBooleanExtra("CTET", false)
                        ? new app.ui.TestSeriesFragment4() : new app.ui.SubjectTabsFragment()).commit();
            }
        }
    }

    /**
     * Asks the user to sign in before a stack purchase of the series; the sign-in screen is not in
     * the app's code, so the request is shown as a message.
     */
    public void openLogin(Object phone, Object email, boolean fromPurchase, com.appx.core.model.TestSeriesModel testSeriesModel) {
        // Only the series title is used; phone, email and fromPurchase are ignored.
        android.widget.Toast.makeText(this, "Please sign in to buy " + testSeriesModel.getTitle(), android.widget.Toast.LENGTH_SHORT).show();
    }
}

/*
 * Loads one test series by the "id" extra and stores it in TestSeriesViewModel. A paid series
 * ("1") opens its tests straight away and closes this page. Any other series shows
 * TestSeriesFragment with that purchase status. An empty or failed reply shows the empty state. A
 * re-created page that already has its fragment skips the request.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.adapter.TestSeriesAdapter;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.network.api.ApiClient;
import app.ui.TestSeriesFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test-series page opened from the feed (extra "id": the test series): the series of Test_Series/test_series_by_id,
 * not bought in its buy/share screen (TestSeriesFragment), bought its tests as the series lists open them; the empty
 * state when the backend holds none.
 */
public class SliderTestSeriesActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_test_series);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_test_series);
        // A restored fragment means the series was already shown. A page restored without one,
        // whether empty or still loading, asks again.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.screen_host_container) != null) {
            return;
        }
        // The "id" extra must be a decimal integer string such as "42"; Integer.parseInt throws on
        // anything else.
        ApiClient.getInstance().getService().getTestSeriesById(Integer.parseInt(getIntent().getStringExtra("id")), "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSeriesByIdResponseModel> call, @NonNull Response<TestSeriesByIdResponseModel> response) {
                if (isDestroyed()) {
                    return; // re-created while loading: the new page asked again and opens the series
                }
                // Only the first series of the reply is used.
                if (response.isSuccessful() && response.body() != null && !AppUtils.isListEmpty(response.body().getData())) {
                    TestSeriesModel series = response.body().getData().get(0);
                    // The series is stored in the activity-scoped view model before either branch
                    // runs.
                    new ViewModelProvider(SliderTestSeriesActivity.this).get(TestSeriesViewModel.class).setSelectedTestSeries(series);
                    // Comparing with the "1" literal first handles a null isPaid, which then takes
                    // the fragment branch.
                    if ("1".equals(series.getIsPaid())) {
                        TestSeriesAdapter.openTests(SliderTestSeriesActivity.this, series);
                        // Finishing removes this loader page, so going back skips it.
                        finish();
                        return;
                    }
                    TestSeriesFragment screen = new TestSeriesFragment();
                    // Set before the commit; here it is any value other than "1", including null.
                    screen.purchaseStatus = series.getIsPaid();
                    // The reply may come after the state is saved, when a plain commit would throw
                    // IllegalStateException.
                    getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, screen).commitAllowingStateLoss();
                } else {
                    showEmptyState(findViewById(R.id.screen_host_container));
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestSeriesByIdResponseModel> call, @NonNull Throwable t) {
                // A network failure is handled the same as an empty reply.
                showEmptyState(findViewById(R.id.screen_host_container));
            }
        });
    }
}

/*
 * Asks the test-series view model for the subjects of the selected series. When they arrive
 * through setTestSeriesSubject, it appends one clickable text row per subject under the title, and
 * each row opens NewTestTitleActivity for that subject.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSeriesSubjectDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.callbacks.TestSeriesSubjectListener;

/**
 * Host of the "Subjects" screen of the selected test series (opened by a course's series with two or
 * more subjects): one row per subject; a tap opens that subject's tests (NewTestTitleActivity) with the
 * extras the course's series screen passes.
 */
public class TestSeriesSubjectActivity extends CustomAppCompatActivity implements TestSeriesSubjectListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("Subjects");
        ((TextView) findViewById(R.id.screen_title)).setText("Subjects");
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        TestSeriesModel series = viewModel.getSelectedTestSeriesModel();
        // With no series selected the request is sent with the id "-1".
        viewModel.getTestSeriesSubjects(this, series == null ? "-1" : series.getId());
    }

    @Override
    public void setTestSeriesSubject(List list) {
        // Rows go into the title's parent LinearLayout after its existing views, and each call
        // appends rows rather than replacing them.
        LinearLayout host = (LinearLayout) findViewById(R.id.screen_title).getParent();
        for (Object item : list) {
            // Each item of the raw list must be a TestSeriesSubjectDataModel, since it is cast one
            // by one.
            TestSeriesSubjectDataModel subject = (TestSeriesSubjectDataModel) item;
            TextView row = new TextView(this);
            row.setText(subject.getSubjectName());
            row.setTextSize(16);
            row.setPadding(0, 24, 0, 24);
            // The purchase flag and type are forwarded from this screen's own intent, together
            // with the subject id and a testid of -1.
            row.setOnClickListener(v -> startActivity(new Intent(this, NewTestTitleActivity.class)
                    .putExtra("isPurchased", getIntent().getStringExtra("isPurchased"))
                    .putExtra("subjectId", subject.getSubjectid())
                    .putExtra("testid", -1).putExtra("type", getIntent().getStringExtra("type"))));
            host.addView(row);
        }
    }
}

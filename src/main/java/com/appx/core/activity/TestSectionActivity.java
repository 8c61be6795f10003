/*
 * Lists the sections of the selected test as checkboxes between a heading and a Start button, all
 * built in code. The sections arrive from an asynchronous request keyed by the test id as an
 * integer, so Start exists before any box. The boxes' listeners keep a shared list of ticked
 * section ids. Start refuses an empty choice; otherwise it opens TestActivity with those ids and
 * the incoming isQuizTestSeries flag, then finishes.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;

import java.util.ArrayList;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The section choice of a picked test that asks for it (showSectionSelector "1", a new attempt): its sections
 * (Test_Series/test_section) to tick; Start opens the test (TestActivity) with the ticked ones (extra sectionIds),
 * handing on isQuizTestSeries.
 */
public class TestSectionActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Test Sections");
        TestTitleModel test = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
        // Without a selected test there is no id to request sections for, so the screen closes.
        if (test == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.screen_host_title)).setText(test.getTitle());
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) findViewById(R.id.screen_host_container)).addView(list);
        TextView heading = new TextView(this);
        heading.setText(R.string.test_sections_title);
        list.addView(heading);
        Button start = new Button(this);
        start.setText(R.string.test_start);
        list.addView(start);
        // Shared by the Start listener and every checkbox listener. It holds section ids in tick
        // order, and unticking removes the first equal id.
        ArrayList<String> chosen = new ArrayList<>();
        start.setOnClickListener(v -> {
            if (chosen.isEmpty()) {
                Toast.makeText(this, R.string.test_choose_section, Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(this, TestActivity.class).putStringArrayListExtra("sectionIds", chosen)
                    .putExtra("isQuizTestSeries", getIntent().getBooleanExtra("isQuizTestSeries", false)));
            finish();
        });
        // The id is sent as an int, so a test id that is not a number throws NumberFormatException
        // before any request is made.
        ApiClient.getInstance().getService().getTestSections(Integer.parseInt(test.getId())).enqueue(new Callback<TestSectionResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<TestSectionResponseModel> call, @NonNull Response<TestSectionResponseModel> response) {
                // A null body or data list shows a toast and leaves only the heading and Start,
                // which then reports that no section was chosen.
                if (response.body() == null || response.body().getData() == null) {
                    Toast.makeText(TestSectionActivity.this, "Could not load the test sections", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (TestSectionModel section : response.body().getData()) {
                    CheckBox box = new CheckBox(TestSectionActivity.this);
                    box.setText(section.getSectionTitle());
                    box.setOnCheckedChangeListener((button, checked) -> {
                        if (checked) {
                            chosen.add(section.getSectionId());
                        } else {
                            chosen.remove(section.getSectionId());
                        }
                    });
                    // Inserting at childCount - 1 puts each box just above Start, so the button
                    // stays last; with the heading and Start present, the first box goes to index
                    // 1.
                    list.addView(box, list.getChildCount() - 1);
                }
            }

            @Override
            public void onFailure(@NonNull Call<TestSectionResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(TestSectionActivity.this, "Could not load the test sections", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

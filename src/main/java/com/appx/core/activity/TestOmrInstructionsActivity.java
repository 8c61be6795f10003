/*
 * Shows the picked OMR test's question count and time with a Start button, and closes at once when
 * TestOmrViewModel has no PDF test selected. Start asks the server whether the user may attempt
 * the test. Unless the reply explicitly forbids it, the view model is primed with a START status
 * and a fresh TestOmrModel, the sheet activity opens and this one finishes. A network failure only
 * shows a toast.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.TestOmrViewModel;

import java.util.HashMap;
import java.util.Map;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The instructions of the OMR test picked (TestOmrViewModel's PDF test): its questions and time. Start, while the user
 * has attempts of it left (test_omr/check_test_attempts; no record, no limit), opens a blank sheet (TestOmrMainActivity).
 */
public class TestOmrInstructionsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("Instructions");
        TestOmrViewModel viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = viewModel.getSelectedTestPdfModel();
        // Without a selected test there is nothing to describe, so the screen closes before any
        // view is built.
        if (test == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.screen_host_title)).setText(test.getTitle());
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) findViewById(R.id.screen_host_container)).addView(body);
        TextView text = new TextView(this);
        // The instructions string is formatted with two arguments, first the question count and
        // then the time, in that order.
        text.setText(getString(R.string.omr_instructions, test.getQuestions(), test.getTime()));
        body.addView(text);
        Button start = new Button(this);
        start.setText(R.string.test_start);
        body.addView(start);
        start.setOnClickListener(v -> {
            Map<String, String> options = new HashMap<>();
            options.put("test_id", test.getId());
            options.put("user_id", UserSession.getInstance().getUserId());
            ApiClient.getInstance().getService().checkOmrTestAttempts(options).enqueue(new Callback<AttemptTestModel>() {
                @Override
                public void onResponse(@NonNull Call<AttemptTestModel> call, @NonNull Response<AttemptTestModel> response) {
                    // Only a successful reply with a body that says no blocks the start. An HTTP
                    // error or an empty body falls through and the test opens anyway.
                    if (response.isSuccessful() && response.body() != null && !response.body().canAttempt()) {
                        Toast.makeText(TestOmrInstructionsActivity.this, R.string.q3_attempts_exhausted, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The status and attempt must be set before startActivity, since
                    // TestOmrMainActivity reads the attempt from the view model and finishes when
                    // it is null.
                    viewModel.setTestStatus(TestOmrTestStatus.START);
                    viewModel.setTestOMRModel(new TestOmrModel(test));
                    startActivity(new Intent(TestOmrInstructionsActivity.this, TestOmrMainActivity.class));
                    finish();
                }

                @Override
                public void onFailure(@NonNull Call<AttemptTestModel> call, @NonNull Throwable t) {
                    Toast.makeText(TestOmrInstructionsActivity.this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}

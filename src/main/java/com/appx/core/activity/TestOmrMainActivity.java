/*
 * Builds an OMR answer sheet in code for the attempt held in TestOmrViewModel: one horizontal
 * RadioGroup of A-D bubbles per question inside a scroll view, then a Submit button. Each tap
 * writes the letter into the attempt's answers map under the question number and saves the attempt
 * at once, so a resumed attempt redraws its marks. On Submit the answers map is posted as JSON; on
 * success the attempt is saved as completed, the status becomes ENDED and the result activity
 * replaces this one.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.TestOmrViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The OMR sheet of the test picked (TestOmrViewModel's attempt: a new one from the instructions, or a saved one
 * resumed): options A-D per question; each mark is kept in the user's saved attempt. Submit sends the sheet
 * (test_omr/end_test_attemptv4), keeps the attempt completed and opens its result (TestOmrResultActivity).
 */
public class TestOmrMainActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle("OMR Test");
        TestOmrViewModel viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        TestPdfModel test = viewModel.getSelectedTestPdfModel();
        TestOmrModel attempt = viewModel.getTestOMRModel();
        // Both the selected test and the attempt are needed to draw the sheet; without either one
        // the screen closes.
        if (test == null || attempt == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.screen_host_title)).setText(test.getTitle());
        LinearLayout sheet = new LinearLayout(this);
        sheet.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(sheet);
        ((ViewGroup) findViewById(R.id.screen_host_container)).addView(scroll);
        // The count comes from the attempt as a numeric string. Null or empty gives a sheet with
        // only Submit, while a non-numeric value throws NumberFormatException.
        int count = AppUtils.isNullOrEmpty(attempt.getQuestions()) ? 0 : Integer.parseInt(attempt.getQuestions());
        for (int question = 1; question <= count; question++) {
            // Answer keys are the 1-based question numbers as strings, so question 3 marked B is
            // stored as key "3" with value "B".
            String number = String.valueOf(question);
            RadioGroup row = new RadioGroup(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            TextView label = new TextView(this);
            label.setText(number + ".");
            row.addView(label);
            // Each RadioGroup holds the label and four buttons, so the group keeps at most one
            // bubble per question checked.
            for (String letter : new String[] {"A", "B", "C", "D"}) {
                RadioButton bubble = new RadioButton(this);
                bubble.setText(letter);
                row.addView(bubble);
                // Pre-checks the bubble whose letter matches the saved answer for this question;
                // getAnswers() must not be null here.
                bubble.setChecked(letter.equals(attempt.getAnswers().get(number)));
                // number and letter are fresh per iteration, so each listener captures its own
                // question and letter.
                bubble.setOnClickListener(v -> {
                    attempt.getAnswers().put(number, letter);
                    viewModel.saveTestOmr(attempt);
                });
            }
            sheet.addView(row);
        }
        Button submit = new Button(this);
        submit.setText(R.string.test_submit);
        sheet.addView(submit);
        submit.setOnClickListener(v -> {
            JsonObject body = new JsonObject();
            body.addProperty("test_id", test.getId());
            body.addProperty("user_id", UserSession.getInstance().getUserId());
            // Gson turns the answers map into a JSON object such as {"1":"A","3":"C"}; unanswered
            // questions are absent from it.
            body.add("answers", new Gson().toJsonTree(attempt.getAnswers()));
            ApiClient.getInstance().getService().endTestAttemptServer(body).enqueue(new Callback<TestAttemptServerResponseModel>() {
                @Override
                public void onResponse(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Response<TestAttemptServerResponseModel> response) {
                    if (!response.isSuccessful()) {
                        Toast.makeText(TestOmrMainActivity.this, R.string.test_not_submitted, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Completion is recorded only after the server accepted the sheet; a failed
                    // submit leaves the attempt open and the user on the sheet.
                    attempt.setCompleted(true);
                    viewModel.saveTestOmr(attempt);
                    viewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    startActivity(new Intent(TestOmrMainActivity.this, TestOmrResultActivity.class));
                    finish();
                }

                @Override
                public void onFailure(@NonNull Call<TestAttemptServerResponseModel> call, @NonNull Throwable t) {
                    Toast.makeText(TestOmrMainActivity.this, R.string.test_not_submitted, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }
}

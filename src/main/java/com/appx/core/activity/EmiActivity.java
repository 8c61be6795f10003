/*
 * Sends one EMI request for the course in the "itemId" extra, with the signed-in user's id, email,
 * phone and name from UserSession. It reports the outcome twice: in a TextView added beside the
 * screen title and in a short toast. The request goes out only on a fresh start, so recreating the
 * activity from saved state does not send it again.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.R;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.utils.UserSession;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * EMI request for a course, opened with the extra "itemId": sends the user's EMI request for that course
 * (post/emi_request, with the user's name, email and phone) and tells the user, on the screen, whether the backend took it.
 */
public class EmiActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
        setTitle("EMI");
        ((TextView) findViewById(R.id.screen_title)).setText("EMI");
        // Built in code and added to the title's parent, which the cast requires to be a
        // LinearLayout.
        TextView status = new TextView(this);
        ((android.widget.LinearLayout) findViewById(R.id.screen_title).getParent()).addView(status);
        UserSession user = UserSession.getInstance();
        // On recreation the status view is new and empty, because the earlier result is neither
        // saved nor fetched again.
        if (savedInstanceState == null) {
        ApiClient.getInstance().getService().postEmiRequest(user.getUserId(), getIntent().getStringExtra("itemId"), "1",
                        user.getEmail(), user.getPhone(), user.getName())
                .enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                        // Only the HTTP status decides the text; the body is never read, so any
                        // 2xx reply shows "sent".
                        status.setText(response.isSuccessful() ? "EMI request sent" : "EMI request failed");
                        // The toast repeats whatever text was just put in the status view.
                        Toast.makeText(EmiActivity.this, status.getText(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                        // Reached when no HTTP response could be used, for example a network error
                        // or a body that could not be converted.
                        status.setText("EMI request failed");
                        Toast.makeText(EmiActivity.this, status.getText(), Toast.LENGTH_SHORT).show();
                    }
                });
        }
    }
}

/*
 * Shows whether the user's Aadhaar photo is missing, pending or approved, using the profile JSON
 * cached in preferences. The upload button opens an image picker, and a picked image is passed to
 * ImageHelperViewModel.uploadByApi with this screen as its listener. uploadedSuccessfully receives
 * a path, sends it in the profile update, and on success writes it into the cached profile with
 * status 0 before redrawing.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import app.callbacks.BroadcastListener;
import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The Aadhaar upload screen, opened by the checkout's Aadhaar gate or the profile: the state of the user's Aadhaar
 * (USER_DETAILS, as the gate reads it); a picked photo is uploaded (post/upload_file) and put on the profile
 * (post/update_profile), where it waits for approval: the gate lets a purchase through only once it is approved.
 * A "title" extra, when given, names the screen.
 */
public class AadhaarActivity extends CustomAppCompatActivity implements BroadcastListener {
    private TextView status;
    private Button upload;
    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires; a cancelled pick yields a null uri and nothing is uploaded.
     */
    private final ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
            new ViewModelProvider(this).get(ImageHelperViewModel.class).uploadByApi(this, ".jpg", uri, null);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        // A missing, empty or whitespace-only extra falls back to the default string, so an extra
        // of "  " still shows the standard title.
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_aadhaar);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(title);
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(32, 0, 32, 0);
        status = new TextView(this);
        upload = new Button(this);
        upload.setText("Upload Aadhaar");
        upload.setOnClickListener(v -> picker.launch("image/*"));
        box.addView(status);
        box.addView(upload);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(box);
        // The status is drawn here and again only after a successful profile update, from whatever
        // the preferences hold at that moment.
        showStatus();
    }

    private void showStatus() {
        // A missing preference gives an empty string, for which Gson returns null, so user can be
        // null on a first visit.
        GeneralModel user = new Gson().fromJson(AppUtils.getPreferences(this).getString("USER_DETAILS", ""), GeneralModel.class);
        boolean uploaded = user != null && !AppUtils.isNullOrEmpty(user.getAadharImage());
        // Three outcomes: no image gives the upload prompt; an image with aadharStatus equal to 1
        // gives approved; any other status, including 0 or null, gives in progress.
        // Integer.valueOf(1).equals avoids unboxing a null status.
        status.setText(!uploaded ? "Upload a photo of your Aadhaar card" : Integer.valueOf(1).equals(user.getAadharStatus())
                ? "Aadhaar Approved" : "Aadhaar Verification is in Progress");
        // Once any image is recorded the button is hidden, so a pending or approved photo cannot
        // be replaced from this screen.
        upload.setVisibility(uploaded ? View.GONE : View.VISIBLE);
    }

    /** The photo is uploaded: it goes on the profile, not yet approved. */
    @Override
    public void uploadedSuccessfully(String path) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", UserSession.getInstance().getUserId());
        map.put("aadhar_image", path);
        ApiClient.getInstance().getService().postProfileUpdate(map).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                // A non-2xx answer is sent through onFailure so both error paths show the same
                // toast and leave the cached profile unchanged.
                if (!response.isSuccessful()) {
                    onFailure(call, new IllegalStateException());
                    return;
                }
                // Defaults to "{}" here so a missing preference parses to an empty object; the
                // null fallback covers a stored value that parses to nothing.
                JsonObject user = new Gson().fromJson(AppUtils.getPreferences(AadhaarActivity.this).getString("USER_DETAILS", "{}"), JsonObject.class);
                user = user == null ? new JsonObject() : user;
                user.addProperty("aadharImage", path);
                // Status 0 makes showStatus report in progress rather than approved for the newly
                // uploaded photo.
                user.addProperty("aadharStatus", 0);
                // apply updates the in-memory preferences at once even though the disk write is
                // asynchronous, so the showStatus call right after already reads the new image.
                AppUtils.getPreferences(AadhaarActivity.this).edit().putString("USER_DETAILS", user.toString()).apply();
                showStatus();
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable t) {
                Toast.makeText(AadhaarActivity.this, "Aadhaar not uploaded", Toast.LENGTH_SHORT).show();
            }
        });
    }
}

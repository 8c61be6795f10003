package app.profile;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.appx.core.model.StatusResponseModel;

import app.ui.FolderCourseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the folder-course catalogue's profile update that links (or, with an empty id, unlinks)
 * a YouTube channel: on success the session keeps the channel id and the YouTube row shows the
 * action now open to the user; either way the progress dialog closes.
 */
public final class ProfileUpdateCallback implements Callback<StatusResponseModel> {
    public final ProgressDialog progressDialog;
    public final FolderCourseFragment fragment;
    public final String youtubeId;

    public ProfileUpdateCallback(ProgressDialog progressDialog, FolderCourseFragment fragment, String youtubeId) {
        this.progressDialog = progressDialog;
        this.fragment = fragment;
        this.youtubeId = youtubeId;
    }

    @Override
    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
        progressDialog.dismiss();
        if (!response.isSuccessful()) {
            Toast.makeText(progressDialog.getContext(), "Profile not updated", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.userSession.setYoutubeId(youtubeId);
        if (fragment.binding != null) {
            fragment.binding.youtubeText.setText(youtubeId.isEmpty() ? "Connect Your YouTube Account" : "Disconnect Your YouTube Account");
        }
        Toast.makeText(progressDialog.getContext(), "Profile updated", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
        progressDialog.dismiss();
        Toast.makeText(progressDialog.getContext(), "Profile not updated", Toast.LENGTH_SHORT).show();
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

import app.network.api.ApiClient;
import com.appx.core.R;
import com.appx.core.model.StatusResponseModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The edit-profile form the profile screen pushes into its container (ui.actions.ActionClickListener
 * kind 10, back-stack entry "UpdateProfile"): name and email, posted to post/update_profilev3; on
 * success the session keeps them and the form goes back to the profile.
 */
public class UpdateProfileFragment extends BaseFragment {
    /** The container the profile screen pushed this form into. */
    public int containerId;
    public EditText nameInput, emailInput;

    public UpdateProfileFragment() {
    }

    public UpdateProfileFragment(int flags) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update_profile, container, false);
        nameInput = root.findViewById(R.id.update_profile_name);
        emailInput = root.findViewById(R.id.update_profile_email);
        nameInput.setText(sessionHelper.getName());
        emailInput.setText(sessionHelper.getEmail());
        root.findViewById(R.id.update_profile_save).setOnClickListener(v -> save());
        return root;
    }

    /** A blank name is refused; otherwise the form is posted and, once saved, kept in the session. */
    public void save() {
        final String name = nameInput.getText().toString().trim();
        final String email = emailInput.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", sessionHelper.getUserId());
        map.put("name", name);
        map.put("email", email);
        showPleaseWaitDialog();
        ApiClient.getInstance().getService().updateProfileV2(map).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                dismissPleaseWaitDialog();
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    sessionHelper.prefs().edit().putString("NAME", name).putString("EMAIL", email).apply();
                    getParentFragmentManager().popBackStack();
                }
                Toast.makeText(getActivity(), response.isSuccessful() ? "Profile updated" : "Profile not updated", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                dismissPleaseWaitDialog();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Profile not updated", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

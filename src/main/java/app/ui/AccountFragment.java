/*
 * Fills the account form from the session's name, email and phone, then wires the submit button
 * and a separate OTP dialog to AccountClickListener instances. onOtpSent opens that dialog or
 * reports that the code was not sent. onOtpVerified closes it and calls submitProfile on success.
 * submitProfile writes the new values into the session preferences only after a successful
 * response. The views and the dialog are built in onCreateView, so all of these callbacks rely on
 * it having run first.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import app.network.api.ApiClient;
import com.appx.core.R;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.viewmodel.ProfileViewModel;
import in.aabhasjindal.otptextview.OtpTextView;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The account edit form (AccountClickListener's host): name, email and phone. A new phone number is
 * confirmed with a one-time code (ProfileViewModel getOTPV2 / verifyOTPV2) before the profile is posted
 * (post/update_profile).
 */
public class AccountFragment extends BaseFragment {

    /** The form's views. */
    public static final class Binding {
        public final EditText nameInput, emailInput, phoneInput;
        public final View submitButton;

        Binding(View root) {
            nameInput = root.findViewById(R.id.account_name_input);
            emailInput = root.findViewById(R.id.account_email_input);
            phoneInput = root.findViewById(R.id.account_phone_input);
            submitButton = root.findViewById(R.id.account_submit);
        }
    }

    /** The OTP dialog's views. */
    public static final class OtpLayout {
        public final OtpTextView otpView;
        public final View verifyButton, cancelButton;

        OtpLayout(View root) {
            otpView = root.findViewById(R.id.account_otp_view);
            verifyButton = root.findViewById(R.id.account_otp_verify);
            cancelButton = root.findViewById(R.id.account_otp_cancel);
        }
    }

    public Binding binding;
    public OtpLayout otpLayout;
    public Dialog dialog;
    public ProfileViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account, container, false);
        binding = new Binding(root);
        // Scoped to this fragment, so the model lasts as long as the fragment and survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        binding.nameInput.setText(sessionHelper.getName());
        binding.emailInput.setText(sessionHelper.getEmail());
        binding.phoneInput.setText(sessionHelper.getPhoneNumber());
        // The kind argument tells the listeners apart: 2 on the submit button, and 1 and 0 on the
        // dialog's verify and cancel buttons.
        binding.submitButton.setOnClickListener(new AccountClickListener(this, 2));
        // Inflated with no parent because this view becomes the Dialog's content, not part of the
        // fragment's view tree.
        View otpRoot = inflater.inflate(R.layout.account_otp_dialog, null, false);
        otpLayout = new OtpLayout(otpRoot);
        otpLayout.verifyButton.setOnClickListener(new AccountClickListener(this, 1));
        otpLayout.cancelButton.setOnClickListener(new AccountClickListener(this, 0));
        // One dialog is built per view creation and reused for every OTP attempt; requireContext
        // throws if the fragment is detached.
        dialog = new Dialog(requireContext());
        dialog.setContentView(otpRoot);
        return root;
    }

    /** The code was sent to the new number (or not): the OTP dialog opens. */
    public void onOtpSent(boolean sent) {
        // The wait indicator is closed before either branch, so it does not stay up after the
        // result arrives.
        dismissPleaseWaitDialog();
        if (sent) {
            dialog.show();
        } else {
            Toast.makeText(getActivity(), "Could not send the OTP", Toast.LENGTH_SHORT).show();
        }
    }

    /** The backend confirmed the code (or not): a confirmed number is saved with the profile. */
    public void onOtpVerified(boolean verified) {
        if (verified) {
            dialog.dismiss();
            submitProfile();
        } else {
            // The dialog stays open on a wrong code, so the user can enter it again in place.
            otpLayout.otpView.showError();
            Toast.makeText(getActivity(), "Invalid OTP", Toast.LENGTH_SHORT).show();
        }
    }

    /** Posts the form (post/update_profile); on success the session keeps the new name, email and phone. */
    public void submitProfile() {
        // The trimmed values are captured before the request, so the callback saves exactly what
        // was sent even if the fields change meanwhile.
        final String name = binding.nameInput.getText().toString().trim();
        final String email = binding.emailInput.getText().toString().trim();
        final String phone = binding.phoneInput.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("userid", sessionHelper.getUserId());
        map.put("name", name);
        map.put("email", email);
        map.put("phone", phone);
        showPleaseWaitDialog();
        ApiClient.getInstance().getService().postProfileUpdate(map).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                dismissPleaseWaitDialog();
                // The response can arrive after the fragment has left its activity; with no
                // activity there is no context for a Toast.
                if (getActivity() == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // apply() updates the preferences in memory at once and writes them to disk in
                    // the background.
                    sessionHelper.prefs().edit().putString("NAME", name).putString("EMAIL", email).putString("PHONE", phone).apply();
                }
                Toast.makeText(getActivity(), response.isSuccessful() ? "Profile updated" : "Profile not updated", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                // A network or conversion failure saves nothing, and the session keeps its earlier
                // values.
                dismissPleaseWaitDialog();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Profile not updated", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}

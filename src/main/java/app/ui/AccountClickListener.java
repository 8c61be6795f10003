/*
 * Routes clicks from several account-screen controls, with the constructor's integer choosing the
 * behavior: 0 cancels the fragment's dialog, 1 submits the entered OTP, and any other value
 * validates name and phone, then either saves the profile or requests an OTP. All state lives in
 * the AccountFragment passed in; the listener only reads its views, view model and session helper
 * and calls back into it.
 */
package app.ui;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.regex.Pattern;

import androidx.datastore.preferences.protobuf.W;
import com.appx.core.activity.DialogClickListener;
import com.appx.core.utils.AppUtils;

public final class AccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 falls to the profile-submit
     * branch.
     */
    public final int type;
    public final AccountFragment fragment;

    public AccountClickListener(AccountFragment accountFragment, int i) {
        this.type = i;
        this.fragment = accountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                fragment.dialog.cancel();
                return;
            case 1:
                AccountFragment accountFragment = fragment;
                // A blank OTP shows the view's error state and a toast and skips the view model;
                // otherwise the phone input and OTP go to verifyOTPV2 with the fragment as the
                // callback target.
                if (AppUtils.isBlank(accountFragment.otpLayout.otpView.getOTP())) {
                    accountFragment.otpLayout.otpView.showError();
                    Toast.makeText(accountFragment.getContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                }
                else
                    accountFragment.viewModel.verifyOTPV2(W.B(accountFragment.binding.phoneInput),
                            accountFragment.otpLayout.otpView.getOTP(), accountFragment);
                return;
            default:
                AccountFragment accountFragment2 = fragment;
                // Network availability is checked before any field validation, so an offline tap
                // only shows the alert and never reaches the view model.
                if (((ConnectivityManager) accountFragment2.getActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                    if (!AppUtils.isBlank(accountFragment2.binding.nameInput.getText().toString().trim())) {
                        // The phone must be non-blank and match the pattern: an optional prefix of
                        // +91, 91, 091 or 0091 (optionally followed by a dash with spaces), or a
                        // single 0, then a digit from 6 to 9 and nine more digits. For example
                        // "+91-9876543210" and "09876543210" pass, while "5876543210" fails on its
                        // first digit.
                        if (AppUtils.isBlank(accountFragment2.binding.phoneInput.getText().toString().trim())
                                || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(accountFragment2.binding.phoneInput.getText().toString().trim()).matches())
                            Toast.makeText(accountFragment2.getActivity(), AppUtils.getString(2132018305), Toast.LENGTH_SHORT).show();
                        else if (accountFragment2.sessionHelper.getPhoneNumber().equals(accountFragment2.binding.phoneInput.getText().toString().trim()))
                            accountFragment2.submitProfile();
                        else {
                            // Reached only when the trimmed phone differs from the number in the
                            // session helper; an unchanged number skips the OTP step and saves the
                            // profile directly. The wait dialog is shown before getOTPV2 so it is
                            // visible while the request runs.
                            accountFragment2.showPleaseWaitDialog();
                            accountFragment2.viewModel.getOTPV2(accountFragment2.binding.phoneInput.getText().toString().trim(), accountFragment2);
                        }
                    }
                    else
                        Toast.makeText(accountFragment2.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    return;
                }
                else {
                    // The offline alert is cancelable and has a single "Ok" button; nothing else
                    // happens on this path.
                    AlertDialog.Builder alert = new AlertDialog.Builder(accountFragment2.getActivity());
                    alert.setMessage("No Internet Connection");
                    alert.setCancelable(true).setPositiveButton("Ok", new DialogClickListener(10)).create().show();
                    return;
                }
        }
    }
}

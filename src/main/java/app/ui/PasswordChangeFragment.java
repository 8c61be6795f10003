/*
 * Lets a signed-in user change their password. onCreateView inflates the layout and builds
 * PasswordChangeBinding, failing fast if any required child is missing. onViewCreated requests the
 * user's details from the API and sets OnClickAdapter on the submit button. validateAndSubmit
 * checks connectivity and validates the new password, using either a length rule or
 * PASSWORD_PATTERN depending on configuration. It then sends the three fields to changePassword,
 * with a progress dialog handed to the response callback.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.binding.PasswordChangeBinding;
import app.prinovex.ConfigAccessor;
import app.core.DispatchCallback;
import app.network.api.ApiClient;
import app.notify.PricingPlansBinding;
import app.views.AppHolder;
import com.appx.core.Appx;
import com.appx.core.activity.DialogClickListener;
import com.appx.core.utils.AppUtils;
import com.appx.core.utils.UserSession;
import com.bumptech.glide.d_2;
import com.google.android.material.textfield.TextInputEditText;

import java.util.regex.Pattern;

public class PasswordChangeFragment extends BaseFragment {

    public PasswordChangeBinding binding;
    public FragmentActivity activity;
    /**
     * Read once per instance from configuration. True selects PASSWORD_PATTERN; false selects a
     * plain minimum of 6 characters.
     */
    public final boolean strictPasswordRule = ConfigAccessor.isAdvancePasswordValidation();
    /**
     * Filled by validateAndSubmit: otpCode holds the trimmed current-password field, phone the
     * trimmed new password, and referralCode the trimmed confirm field.
     */
    public String otpCode, phone, referralCode;
    public boolean pending = false;
    // Whether the user has no password yet (then the current-password section stays hidden)
    public boolean isBlank = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(2131558969, null, false);
        // id is moved to each resource before its lookup, so a null result lets the exception
        // below name the first missing view. The three TextViews are checked but not kept in the
        // binding.
        int id = 2131362346;
        RelativeLayout relativeLayout = (RelativeLayout) d_2.j(2131362346, view);
        if (relativeLayout != null) {
            id = 2131362708;
            if ((TextView) d_2.j(2131362708, view) != null) {
                id = 2131362709;
                if ((TextView) d_2.j(2131362709, view) != null) {
                    id = 2131362710;
                    if ((TextView) d_2.j(2131362710, view) != null) {
                        id = 2131363474;
                        ImageView imageView = (ImageView) d_2.j(2131363474, view);
                        if (imageView != null) {
                            id = 2131363475;
                            ImageView imageView2 = (ImageView) d_2.j(2131363475, view);
                            if (imageView2 != null) {
                                id = 2131363476;
                                ImageView imageView3 = (ImageView) d_2.j(2131363476, view);
                                if (imageView3 != null) {
                                    id = 2131363501;
                                    if ((TextView) d_2.j(2131363501, view) != null) {
                                        id = 2131363903;
                                        Button button = (Button) d_2.j(2131363903, view);
                                        if (button != null) {
                                            id = 2131363904;
                                            TextInputEditText editText = (TextInputEditText) d_2.j(2131363904, view);
                                            if (editText != null) {
                                                id = 2131363905;
                                                TextInputEditText editText2 = (TextInputEditText) d_2.j(2131363905, view);
                                                if (editText2 != null) {
                                                    id = 2131363906;
                                                    TextInputEditText editText3 = (TextInputEditText) d_2.j(2131363906, view);
                                                    if (editText3 != null) {
                                                        // The inflated root must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        LinearLayout root = (LinearLayout) view;
                                                        this.binding = new PasswordChangeBinding(root, relativeLayout, imageView,
                                                                imageView2, imageView3, button, editText, editText2, editText3);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name recorded
        // in id.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.showPleaseWaitDialog();
        AppHolder holder = Appx.holder;
        // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
        // integer. The response goes to a DispatchCallback built with this fragment and 26.
        ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(this.userSession.getUserId())).enqueue(new DispatchCallback(this, 26));
        this.binding.submitButton.setOnClickListener(new OnClickAdapter(this, 15));
    }

    public final void validateAndSubmit() {
        // A null active network info counts as offline and leads to the alert branch instead of
        // any request.
        if (((ConnectivityManager) requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
            String newPasswordText = this.binding.newPassword.getText().toString().trim();
            boolean isNewPasswordEmpty = AppUtils.isEmpty(newPasswordText);

            // Rejects input when the trimmed text is empty or fails the active rule, and each rule
            // shows its own toast. For example, under the lenient rule "abc12" (5 characters)
            // fails and "abc123" passes.
            if (!this.strictPasswordRule ? isNewPasswordEmpty || newPasswordText.length() < 6 : isNewPasswordEmpty || !PASSWORD_PATTERN.matcher(newPasswordText).matches()) {
                if (!this.strictPasswordRule) {
                    Toast.makeText(this.activity, this.activity.getResources().getString(2132018240), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(this.activity, this.activity.getResources().getString(2132018241), Toast.LENGTH_LONG).show();
                }
            } else {
                final ProgressDialog progressDialog = new ProgressDialog(this.activity);
                progressDialog.setTitle(this.activity.getResources().getString(2132018704));
                progressDialog.setMessage(this.activity.getResources().getString(2132018320));
                progressDialog.show();
                this.getContext();
                // Only the new password is validated locally; the current and confirm values are
                // sent trimmed, without checks here.
                this.otpCode = this.binding.currentPassword.getText().toString().trim();
                this.phone = newPasswordText;
                this.referralCode = this.binding.confirmPassword.getText().toString().trim();
                // The progress dialog is passed into the PricingPlansBinding callback together
                // with this fragment.
                ApiClient.getInstance().getService().changePassword(UserSession.getInstance().getUserId(), this.otpCode, this.phone, this.referralCode).enqueue(new PricingPlansBinding(25, this, progressDialog, false));
            }
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setMessage(this.activity.getResources().getString(2132018159));
            // Cancelable, so the offline message can be dismissed with back as well as through the
            // positive button.
            builder.setCancelable(true).setPositiveButton(this.activity.getResources().getString(2132017156), new DialogClickListener(12)).create().show();
        }
    }

    /**
     * Needs at least one uppercase A-Z, at least one of @ # $ % ^ & + ! -, and 6 or more
     * characters in total. For example, "Pass@1" matches, "pass@1" lacks an uppercase letter, and
     * "Passw1" lacks a special character.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");

}

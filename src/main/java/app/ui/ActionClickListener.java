/*
 * Routes clicks from a SupportFragment's views to one of several actions, chosen by the int fixed
 * at construction, so one listener class serves many buttons. Action 0 checks and submits a help
 * request form. Actions 1 and 6 put the camera and a picker behind three storage and camera
 * permissions. Actions 2 to 5 open social links, a link or the tutorial screen, and any other
 * value opens the system gallery. Every branch reads or writes state on the owning fragment
 * (binding, dialogs, helpers, image fields), so those must exist when a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.compat.AppResources;
import app.permission.PermissionRequester;

import com.appx.core.activity.AppTutorialActivity;
import com.appx.core.utils.AppUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 6, negative ones included, takes the
     * default gallery branch.
     */
    public final int action;
    /**
     * Every branch reads or changes this fragment, and the listener holds it for as long as a view
     * holds the listener.
     */
    public final SupportFragment owner;
    public ActionClickListener(SupportFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                SupportFragment fragment = this.owner;
                // The form is rejected with a toast, and nothing is sent, when the helper returns
                // 0 for any of the message, email, phone or name inputs, or when the category
                // spinner is still on position 0, its first item.
                if (androidx.datastore.preferences.protobuf.W.c(fragment.binding.messageInput) == 0 || androidx.datastore.preferences.protobuf.W.c(fragment.binding.emailInput) == 0 || androidx.datastore.preferences.protobuf.W.c(fragment.binding.phoneInput) == 0 || androidx.datastore.preferences.protobuf.W.c(fragment.binding.nameInput) == 0 || fragment.binding.categorySpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(2132017223), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    String email = fragment.binding.emailInput.getText().toString();
                    if (!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        String phone = fragment.binding.phoneInput.getText().toString();
                        if (!TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches()) {
                            // The dialog is shown and made non-cancelable before the request is
                            // sent, and it is not dismissed anywhere in this method.
                            fragment.progressDialog.show();
                            fragment.progressDialog.setMessage(fragment.getActivity().getResources().getString(2132018581));
                            fragment.progressDialog.setCancelable(false);
                            // All values are read fresh from the inputs at this point, the
                            // category as the spinner item's string, and the fragment's callback
                            // is handed on with them.
                            fragment.init.callHelp(fragment.requestContext, fragment.binding.emailInput.getText().toString(), fragment.binding.nameInput.getText().toString(), fragment.binding.phoneInput.getText().toString(), fragment.binding.categorySpinner.getSelectedItem().toString(), fragment.binding.messageInput.getText().toString(), fragment.callback);
                        } else {
                            Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(2132017845), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(2132017843), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Only the successful path reaches this check, because every rejection above
                // returns first; when the flag is set, the activity finishes as soon as callHelp
                // returns.
                if (fragment.finishOnSubmit) {
                    fragment.getActivity().finish();
                    return;
                }
                return;
            case 1:
                SupportFragment fragment2 = this.owner;
                // The camera opens only when all three permission checks return 0; one check that
                // returns anything else sends control to the rationale test.
                if (AppResources.checkSelfPermission(fragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && AppResources.checkSelfPermission(fragment2.getActivity(), "android.permission.CAMERA") == 0 && AppResources.checkSelfPermission(fragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment2.launchCamera();
                } else if (PermissionRequester.shouldShowRationale(fragment2.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || PermissionRequester.shouldShowRationale(fragment2.getActivity(), "android.permission.CAMERA") || PermissionRequester.shouldShowRationale(fragment2.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(fragment2.getActivity(), fragment2.getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
                } else {
                    // Request code 10011 differs from the 10012 used by the picker branch, so the
                    // two permission requests can be told apart by code.
                    PermissionRequester.requestPermissions(fragment2.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10011);
                }
                return;
            case 2:
                SupportFragment fragment3 = this.owner;
                AppUtils.openSocialLinks(fragment3.getActivity(), fragment3.socialConfig.getSocialLinks());
                return;
            case 3:
                AppUtils.openLink(this.owner.context, "");
                return;
            case 4:
                SupportFragment fragment4 = this.owner;
                AppUtils.openSocialLinksPage(fragment4.getActivity(), fragment4.socialConfig.getSocialLinks());
                return;
            case 5:
                Fragment fragment5 = this.owner;
                // Starts the tutorial screen from the owning fragment.
                fragment5.startActivity(new Intent(fragment5.getActivity(), AppTutorialActivity.class));
                return;
            case 6:
                SupportFragment fragment6 = this.owner;
                if (AppResources.checkSelfPermission(fragment6.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0 && AppResources.checkSelfPermission(fragment6.getActivity(), "android.permission.CAMERA") == 0 && AppResources.checkSelfPermission(fragment6.getActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    fragment6.launchPicker();
                } else if (PermissionRequester.shouldShowRationale(fragment6.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") || PermissionRequester.shouldShowRationale(fragment6.getActivity(), "android.permission.CAMERA") || PermissionRequester.shouldShowRationale(fragment6.getActivity(), "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(fragment6.getActivity(), fragment6.getResources().getString(2132018571), Toast.LENGTH_SHORT).show();
                } else {
                    PermissionRequester.requestPermissions(fragment6.getActivity(), new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 10012);
                }
                // The picker dialog is dismissed whatever happened above, including after a toast
                // or a permission request.
                fragment6.pickerDialog.dismiss();
                return;
            default:
                SupportFragment fragment7 = this.owner;
                // The old image and position are cleared first, so they are reset even when
                // storage turns out to be unavailable.
                fragment7.imageUri = null;
                fragment7.selectedPosition = 0;
                // "mounted" is the platform's Environment.MEDIA_MOUNTED value; any other storage
                // state gives the error toast instead of the picker.
                if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
                    Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    intent.setType("image/*");
                    // The pick result comes back to the fragment under request code 1, with no
                    // options bundle.
                    fragment7.startActivityForResult(intent, 1, null);
                } else {
                    Toast.makeText(fragment7.getActivity(), fragment7.getResources().getString(2132018140), Toast.LENGTH_SHORT).show();
                }
                fragment7.pickerDialog.dismiss();
                return;
        }
    }
}

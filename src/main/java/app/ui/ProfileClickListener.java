/*
 * Handles clicks on the profile controls of a course fragment, with the action chosen by the index
 * given at construction. Indexes 0, 3 and the default each open an activity, and 1 refreshes the
 * profile. Index 2 asks the account helper to disable the account. Index 4 sends an edited name
 * through the API, but only when a network is present.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.notify.NotificationScheduler;
import app.network.api.ApiClient;
import app.views.AppHolder;

import com.appx.core.Appx;
import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.DeveloperAccessActivity;
import com.appx.core.activity.DialogClickListener;
import com.appx.core.activity.ReferralActivity;

public final class ProfileClickListener implements View.OnClickListener {

    public final int index;

    public final CourseDetailFragment4 host;

    public ProfileClickListener(CourseDetailFragment4 courseDetailFragment4, int i) {
        this.index = i;
        this.host = courseDetailFragment4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Host fields such as context, binding, userId and accountHelper are read at click time,
        // not at construction, so they reflect the host's state when the click arrives.
        switch (this.index) {
            case 0:
                CourseDetailFragment4 courseDetailFragment4 = this.host;
                Intent intent = new Intent(courseDetailFragment4.context, AadhaarActivity.class);
                courseDetailFragment4.startActivity(intent);
                return;
            case 1:
                this.host.refreshProfile();
                return;
            case 2:
                this.host.accountHelper.disableAccount(this.host);
                return;
            case 3:
                CourseDetailFragment4 courseDetailFragment42 = this.host;
                Intent intent2 = new Intent(courseDetailFragment42.context, DeveloperAccessActivity.class);
                courseDetailFragment42.startActivity(intent2);
                return;
            case 4:
                CourseDetailFragment4 courseDetailFragment43 = this.host;
                // getActiveNetworkInfo returns null when no network is active, so the save is
                // attempted only when some network is up; this does not show that the server can
                // be reached.
                if (((ConnectivityManager) courseDetailFragment43.requireActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null) {
                    // The cursor is hidden before validation, so it stays hidden even when the
                    // blank-name toast is shown.
                    courseDetailFragment43.binding.nameField.setCursorVisible(false);
                    // Only an empty string is rejected; a name made only of spaces passes this
                    // check and is sent as typed.
                    if (courseDetailFragment43.binding.nameField.getText().toString().isEmpty()) {
                        Toast.makeText(courseDetailFragment43.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The dialog is passed to the callback below; nothing in this method dismisses
                    // it.
                    ProgressDialog progressDialog = new ProgressDialog(courseDetailFragment43.getActivity());
                    progressDialog.setTitle("Updating Name");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    AppHolder appScope = Appx.holder;
                    // enqueue runs the request asynchronously with the host's userId and the
                    // current field text; the NotificationScheduler instance receives the response
                    // together with the host and the dialog.
                    ApiClient.getInstance().getService().updateName(courseDetailFragment43.userId, courseDetailFragment43.binding.nameField.getText().toString()).enqueue(new NotificationScheduler(23, courseDetailFragment43, progressDialog, false));
                    return;
                }
                // Without an active network a cancelable alert is shown and no request is made.
                AlertDialog.Builder builder = new AlertDialog.Builder(courseDetailFragment43.getActivity());
                builder.setMessage("No Internet Connection");
                builder.setCancelable(true).setPositiveButton("Ok", new DialogClickListener(9)).create().show();
                return;
            default:
                // Unlike cases 0 and 3, this intent is built from requireActivity, which throws
                // IllegalStateException if the fragment is not attached, rather than from the
                // host's context field.
                CourseDetailFragment4 courseDetailFragment44 = this.host;
                courseDetailFragment44.startActivity(new Intent(courseDetailFragment44.requireActivity(), ReferralActivity.class));
                return;
        }
    }
}

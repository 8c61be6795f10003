/*
 * Serves a folder-course fragment as both its swipe-refresh listener and an activity-result
 * callback. A refresh resets the paging offset to 0, empties the one adapter picked by the
 * fragment's layout flags, and requests page 0 again. An activity result carries a Google Sign-In
 * intent. On success the account goes to a SignInAccountTask; on an ApiException a Toast shows the
 * status code.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.SignInAccountTask;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.GridCourseAdapter;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import android.widget.Toast;

public final class CourseRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, androidx.activity.result.ActivityResultCallback {

    public final FolderCourseFragment owner;

    public CourseRefreshHandler(FolderCourseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        FolderCourseFragment fragment = this.owner;
        // The offset is reset first so that later paging starts again from the first page.
        fragment.pageOffset = 0;
        // The grid flag wins over the new-UI flag, and only the adapter picked by these flags is
        // cleared and notified.
        if (fragment.gridEnabled) {
            GridCourseAdapter gridCourseAdapter = fragment.gridCourseAdapter;
            gridCourseAdapter.items.clear();
            gridCourseAdapter.notifyDataSetChanged();
        } else if (fragment.newUiEnabled) {
            FolderNewCourseAdapter folderNewCourseAdapter = fragment.newUICourseAdapter;
            folderNewCourseAdapter.items.clear();
            folderNewCourseAdapter.notifyDataSetChanged();
        } else {
            CourseAdapter courseAdapter = fragment.courseAdapter;
            courseAdapter.items.clear();
            courseAdapter.notifyDataSetChanged();
        }
        FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
        // Page 0 matches the offset reset above.
        folderCourseViewModel.getFolderCourses(fragment, 0);
    }

    @Override
    public void onActivityResult(Object object) {
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) object;
        // Any result code other than -1 is ignored without a message.
        if (activityResult.getResultCode() == -1) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
            FolderCourseFragment fragment = this.owner;
            fragment.getClass();
            try {
                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to the catch block.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                String accountInfo = account.c;
                new SignInAccountTask(fragment, account, 1).execute(new Void[0]);
            } catch (ApiException apiException) {
                int statusCode = apiException.getStatusCode();
                // The Toast is skipped when the fragment is no longer attached and getContext
                // returns null.
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), "Sign-in failed (" + statusCode + ")", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}

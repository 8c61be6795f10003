/*
 * Handles taps on dashboard controls, choosing what to do from the action code fixed at
 * construction. Action 0 links a YouTube account. With the owner's membership flag on and no
 * linked account, it opens a subscription URL carrying the encrypted user id in a browser. With
 * the flag off and no linked account, it starts Google sign-in through the owner's launcher. When
 * an account is already linked, both cases show the owner's confirm dialog. Any other code opens
 * SearchActivity limited to folders. All state is read from the owner fragment, whose
 * lateinit-style fields must be set before a click.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.SearchActivity;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import intrinsics.KotlinIntrinsics;
import text.StringFormatter;
import com.appx.core.utils.AppUtils;

public final class DashboardClickListener implements View.OnClickListener{

    public final FolderCourseFragment owner;
    /**
     * Selects the branch in onClick: 0 runs account linking, and every other value opens search.
     */
    public final int action;


    public DashboardClickListener(FolderCourseFragment owner, int action){
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if(owner.youtubeMembershipEnabled){
                    if (AppUtils.isNullOrEmpty(owner.sessionHelper.getLinkedYoutubeAccount())) {
                        FolderCourseViewModel viewModel = owner.folderCourseViewModel;
                        // Mirrors a Kotlin lateinit check, so an unset view model fails with a
                        // named IllegalStateException instead of a bare NullPointerException.
                        if (viewModel == null) throw new IllegalStateException("Lateinit property folderCourseViewModel has not been initialized");
                        String encryptedToken = owner.folderCourseViewModel.encrypt(owner.sessionHelper.getUserId());
                        // The encrypted user id is appended as-is after "token=", so it becomes
                        // the last query parameter of the URL.
                        String url = StringFormatter.concat("https://subscription.example/get/youtube-data?version=2&token=", encryptedToken);

                        if (url != null && url.length() != 0) {
                            try {
                                Uri uri = Uri.parse(url);

                                // A URL without a scheme is given "http", so the scheme check
                                // below accepts it instead of rejecting it.
                                if (uri.getScheme() == null || uri.getScheme().length() == 0) {
                                    uri = uri.buildUpon().scheme("http").build();
                                }

                                // Any scheme other than http or https gets a toast, and the method
                                // returns without launching anything.
                                if (!KotlinIntrinsics.areEqual(uri.getScheme(), "http") && !KotlinIntrinsics.areEqual(uri.getScheme(), "https")) {
                                    Toast.makeText(owner.context, "Invalid URL scheme. Only 'http' or 'https' are supported.", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                // Try with browser category first
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE); // Ensures it's opening in browser
                                // resolveActivity returns null when no installed activity matches,
                                // so this check avoids an ActivityNotFoundException from
                                // startActivity.
                                if (intent.resolveActivity(owner.context.getPackageManager()) != null) {
                                    owner.startActivity(intent);
                                } else {
                                    // Try launching without the browser category
                                    Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, uri);
                                    // Retries without the BROWSABLE category, so a non-browser
                                    // viewer registered for the URL can still open it.
                                    if (fallbackIntent.resolveActivity(owner.context.getPackageManager()) != null) {
                                        owner.startActivity(fallbackIntent);
                                    } else {
                                        // If no activity can handle it, show a toast
                                        Toast.makeText(owner.context, "No application available to open this URL.", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (Exception e) {
                                // Parse and launch failures end up here, and the user sees a
                                // generic format message.
                                e.printStackTrace(); // Log the error
                                Toast.makeText(owner.context, "Invalid URL format.", Toast.LENGTH_SHORT).show(); // Inform user
                            }
                        } else {
                            Toast.makeText(owner.context, "URL is empty or null.", Toast.LENGTH_SHORT).show(); // Inform user
                        }
                    }else{
                        owner.showConfirmDialog();
                    }
                }else{
                    if (AppUtils.isNullOrEmpty(owner.sessionHelper.getLinkedYoutubeAccount())) {
                        GoogleSignInClient client = owner.googleSignInClient;
                        if (client == null) throw new IllegalStateException("Lateinit property googleSignInClient has not been initialized");

                        Intent signInIntent = client.getSignInIntent();
                        // Only launches sign-in; the result is delivered to the callback
                        // registered for activityLauncher2 on the owner.
                        owner.activityLauncher2.launch(signInIntent);


                    } else {
                        owner.showConfirmDialog();
                    }
                }
                break;

            default:
                // requireContext throws if the fragment is detached when the tap arrives.
                Intent intent = new Intent(owner.requireContext(), SearchActivity.class);
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName","Dashboard");
                owner.startActivity(intent);
                break;

        }


    }
}

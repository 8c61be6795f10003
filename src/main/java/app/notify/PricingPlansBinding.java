/*
 * Serves several unrelated roles, chosen by the constructor used: the plans sheet's view holder,
 * the quiz-titles holder (kind 21), the zip and file-move helper (kind 23), and the Retrofit
 * callback of a password change (kind 25). Each constructor leaves the other roles' fields null.
 * So getRoot and plansList are only meaningful on view holders, and onResponse and onFailure need
 * the kind-25 constructor's dialog and fragment. The static helpers move files, log failures and
 * hand completion back to the main thread.
 */
package app.notify;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.appx.core.R;

/** View binding of sheet_pricing_plans: the pricing plans sheet of a course: the list of plans. */
public final class PricingPlansBinding implements ViewBinding, retrofit2.Callback<com.appx.core.model.UpdateNameResponse> {
    /**
     * Returned by getRoot; it is null for the kind-23 and kind-25 instances.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView plansList;

    public PricingPlansBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView plansList) {
        this.rootView = rootView;
        this.plansList = plansList;
    }

    /** Kind 25: answer of a password change made on PasswordChangeFragment, with its wait dialog. */
    public int kind;
    private android.app.ProgressDialog progressDialog;
    private app.ui.PasswordChangeFragment passwordFragment;

    /**
     * A callback instance has no views: rootView and plansList are null, so only the Retrofit
     * methods apply to it.
     */
    public PricingPlansBinding(int kind, app.ui.PasswordChangeFragment fragment, android.app.ProgressDialog progressDialog, boolean unused) {
        this.rootView = null;
        this.plansList = null;
        this.kind = kind;
        this.passwordFragment = fragment;
        this.progressDialog = progressDialog;
    }

    /** Kind 21: the quiz titles screen (layout 558963): its exam title (first) and quiz list (second). */
    public Object first;
    public Object second;

    /**
     * plansList and second refer to the same list view, so the quiz list is reachable under either
     * name.
     */
    public PricingPlansBinding(LinearLayout rootView, android.widget.TextView first, RecyclerView second, int kind) {
        this.rootView = rootView;
        this.plansList = second;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Kind 23: unpacks downloaded zips (see unzip). */
    public PricingPlansBinding(int kind) {
        this.rootView = null;
        this.plansList = null;
        this.kind = kind;
    }

    /** Kind 23 too: moves of downloaded files in progress, by key (files.FileMoveTask removes each when done). */
    public final java.util.concurrent.ConcurrentHashMap<String, Object> pending = new java.util.concurrent.ConcurrentHashMap<>();

    /** Moves the file to its new place (copying when a rename can't), making the folders it needs. */
    public static void moveFile(android.content.Context context, java.io.File from, java.io.File to) throws java.io.IOException {
        // The destination's folders are made first, since a rename into a folder that does not
        // exist fails.
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        // If the rename fails, the file is copied over any existing target and then the source is
        // deleted, so it ends up only at the new place.
        if (!from.renameTo(to)) {
            java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            from.delete();
        }
    }

    public static void logError(android.content.Context context, java.io.IOException e) {
        app.logging.AppLogger.error("file move failed", e);
    }

    /** Tells the listener, on the main thread, whether the move went well. */
    public static void notifyComplete(files.CompletionListener listener, boolean success, content.ContentItem item) {
        // Posting to the main looper lets this be called from a worker thread while the listener
        // always runs on the UI thread.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onComplete(success, item));
    }

    /**
     * Unpacks the zip into the folder on a background thread, then runs the callback on the main thread. The zip is
     * read at once, before the screen goes on to encrypt the downloaded file in place.
     */
    public void unzip(java.io.File zip, java.io.File folder, app.ui.DownloadListFragment fragment, content.ContentItem item, Runnable callback) {
        // The whole zip is read on the calling thread, before the worker starts; if that read
        // fails, the error is logged and the callback never runs.
        byte[] data;
        try {
            data = java.nio.file.Files.readAllBytes(zip.toPath());
        } catch (java.io.IOException e) {
            app.logging.AppLogger.error("unzip failed", e);
            return;
        }
        new Thread(() -> {
            try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(data))) {
                java.util.zip.ZipEntry entry;
                byte[] buf = new byte[8192];
                while ((entry = in.getNextEntry()) != null) {
                    java.io.File out = new java.io.File(folder, entry.getName());
                    // Each entry's canonical path must begin with the folder's; an entry whose
                    // name leads elsewhere, such as ../x, is skipped and writes nothing.
                    if (!out.getCanonicalPath().startsWith(folder.getCanonicalPath())) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parent folders are made per file, since a zip need not list directory
                    // entries before their files.
                    out.getParentFile().mkdirs();
                    try (java.io.FileOutputStream os = new java.io.FileOutputStream(out)) {
                        int n;
                        // read returns -1 at the end of the current entry, ending this loop and
                        // moving on to the next entry.
                        while ((n = in.read(buf)) > 0) {
                            os.write(buf, 0, n);
                        }
                    }
                }
            } catch (java.io.IOException e) {
                app.logging.AppLogger.error("unzip failed", e);
            }
            // The callback is posted whether unpacking finished or stopped on an error, so files
            // written before a failure stay in the folder.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(callback);
        }).start();
    }

    @Override
    public void onResponse(@NonNull retrofit2.Call<com.appx.core.model.UpdateNameResponse> call, @NonNull retrofit2.Response<com.appx.core.model.UpdateNameResponse> response) {
        // The wait dialog is dismissed before the activity check, so it closes even when the
        // fragment has left its activity.
        progressDialog.dismiss();
        if (passwordFragment.getActivity() == null) {
            return;
        }
        // A successful answer with a body shows the server's message; otherwise the fixed failure
        // text is shown.
        String message = response.isSuccessful() && response.body() != null ? response.body().getMessage()
                : passwordFragment.getActivity().getString(R.string.password_change_failed);
        android.widget.Toast.makeText(passwordFragment.getActivity(), message, android.widget.Toast.LENGTH_LONG).show();
        // The new-password field is cleared on any successful status, even one whose body was
        // null.
        if (response.isSuccessful()) {
            ((android.widget.EditText) passwordFragment.binding.newPassword).setText("");
        }
    }

    @Override
    public void onFailure(@NonNull retrofit2.Call<com.appx.core.model.UpdateNameResponse> call, @NonNull Throwable t) {
        progressDialog.dismiss();
        if (passwordFragment.getActivity() != null) {
            android.widget.Toast.makeText(passwordFragment.getActivity(), R.string.password_change_failed, android.widget.Toast.LENGTH_LONG).show();
        }
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PricingPlansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand only when asked, so bind always
        // receives the sheet's own root.
        View root = inflater.inflate(R.layout.sheet_pricing_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PricingPlansBinding bind(@NonNull View rootView) {
        // id keeps the id of the lookup that failed, so the exception below names the missing
        // view's resource.
        int id;
        missingId:
        {
            id = R.id.pricing_plans_list;
            RecyclerView plansList = rootView.findViewById(id);
            if (plansList == null) {
                break missingId;
            }
            return new PricingPlansBinding((LinearLayout) rootView, plansList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}


/*
 * Holds views for three unrelated screens: a refreshable list, a titled list and the test password
 * dialog. Each constructor fills only its own screen's fields, and every field it skips stays
 * null. getRoot returns whichever root that constructor stored.
 */
package app.notify;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;

/** The views of the type-11 study-material list: refresh root, empty state, list. */
public final class FolderCourseBinding {
    public final View root;
    public final EmptyStateBinding emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * root and refreshLayout are passed separately but may be the same pull-to-refresh view when
     * the list sits directly inside it.
     */
    public FolderCourseBinding(SwipeRefreshLayout root, EmptyStateBinding emptyLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /** The free folder courses' views (FolderCourseFragment3): title, list, empty state. */
    public android.widget.TextView titleText;
    public EmptyStateBinding emptyState;

    /**
     * One empty-state binding is stored under both emptyLayout and emptyState, so either name
     * reaches it; refreshLayout stays null.
     */
    public FolderCourseBinding(android.widget.LinearLayout root, RecyclerView recyclerView, EmptyStateBinding emptyState, android.widget.TextView titleText) {
        this.root = root;
        this.emptyLayout = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = null;
        this.emptyState = emptyState;
        this.titleText = titleText;
    }

    /** The test password dialog's views (TestTitleFragment.showPasswordDialog): password field, submit. */
    public android.widget.EditText passwordInput;
    public android.widget.Button submitButton;

    /**
     * The list fields stay null here, so only passwordInput, submitButton and root may be read on
     * a dialog binding.
     */
    public FolderCourseBinding(android.widget.LinearLayout root, android.widget.EditText passwordInput, android.widget.Button submitButton) {
        this.root = root;
        this.emptyLayout = null;
        this.recyclerView = null;
        this.refreshLayout = null;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
    }

    /** Inflates the test password dialog (dialog_test_password). */
    public static FolderCourseBinding inflate(android.view.LayoutInflater inflater) {
        // The inflated root must be a LinearLayout; findViewById gives null for any id the layout
        // lacks.
        View view = inflater.inflate(com.appx.core.R.layout.dialog_test_password, null, false);
        return new FolderCourseBinding((android.widget.LinearLayout) view,
                view.findViewById(com.appx.core.R.id.test_password_input), view.findViewById(com.appx.core.R.id.test_password_submit));
    }

    public View getRoot() {
        return root;
    }
}

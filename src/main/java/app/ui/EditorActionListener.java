/*
 * Handles the keyboard's search action for four list screens, with the constructor's integer
 * choosing which fragment type the stored BaseFragment is cast to. The folder-course screen sends
 * the query to its view model, the search-list screen runs its own search, and the PDF and
 * download screens store the query on the fragment and filter their adapters locally. Returning
 * true tells the text view the action was consumed; any other action id returns false and leaves
 * it to default handling.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;

import app.dialogs.StudyMaterialDialogBinding;
import i5.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Selects the branch and the cast; the stored fragment must be of the matching class for the
     * type passed in, or the cast in onEditorAction fails at runtime.
     */
    public final int type;
    public final BaseFragment fragment;

    public EditorActionListener(BaseFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    // Action id 3 is the keyboard's search action
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Stays false unless a branch handles the search action, so other editor actions are not
        // consumed.
        boolean z = false;
        switch (type) {
            case 0:
                FolderCourseFragment2 folderCourseFragment2 = (FolderCourseFragment2) fragment;
                if (i == 3) {
                    StudyMaterialDialogBinding studyMaterialDialogBinding = folderCourseFragment2.binding;
                    // A binding or view model not yet set ends this path with a throw rather than
                    // a silent skip.
                    if (studyMaterialDialogBinding == null) {
                        Intrinsics.o("binding");
                        throw null;
                    }
                    String obj = ((EditText) studyMaterialDialogBinding.searchField).getText().toString();
                    // Blank search text only shows a toast, yet the action still counts as handled
                    // because z is set to true afterwards.
                    if (AppUtils.isBlank(obj))
                        Toast.makeText(folderCourseFragment2.context, "Please enter search text", Toast.LENGTH_SHORT).show();
                    else {
                        FolderCourseViewModel folderCourseViewModel = folderCourseFragment2.folderCourseViewModel;
                        if (folderCourseViewModel != null) {
                            // Requests folder contents with 0, the fragment's course id, its
                            // current folder id and the query, with the fragment as callback
                            // target.
                            folderCourseViewModel.getFolderCoursesContentsV2(folderCourseFragment2,
                                    0, folderCourseFragment2.courseId,
                                    folderCourseFragment2.currentFolderId, obj);
                        }
                        else {
                            Intrinsics.o("folderCourseViewModel");
                            throw null;
                        }
                    }
                    z = true;
                }
                return z;
            case 1:
                SearchListFragment searchListFragment = (SearchListFragment) fragment;
                if (i == 3) {
                    // SearchListFragment reads its own input, so the text view is not passed on.
                    searchListFragment.search();
                    return true;
                }
                return z;
            case 2:
                PdfListFragment pdfListFragment = (PdfListFragment) fragment;
                if (i == 3) {
                    // The query is kept on the fragment in addition to filtering the adapter with
                    // the same text.
                    pdfListFragment.searchQuery = textView.getText().toString();
                    pdfListFragment.adapter.filter(textView.getText().toString());
                    return true;
                }
                return z;
            default:
                DownloadListFragment videoListFragment = (DownloadListFragment) fragment;
                if (i == 3) {
                    videoListFragment.searchQuery = textView.getText().toString();
                    videoListFragment.downloadAdapter.filter(textView.getText().toString());
                    return true;
                }
                return z;
        }
    }
}

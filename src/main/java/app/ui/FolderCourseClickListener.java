/*
 * Handles clicks for a FolderCourseFragment2 and picks its behaviour from the action code fixed at
 * construction. Action 0 runs a folder search: it sends the text of the fragment's search input,
 * with its course id and current folder id, to the fragment's FolderCourseViewModel, and then
 * empties the input. Any other code opens the fragment's current course, choosing the target
 * screen by the fragment's folderCourse flag. The listener keeps no state of its own and reads the
 * fragment's fields at click time, so those fields must be set before a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.dialogs.StudyMaterialDialogBinding;
import intrinsics.KotlinIntrinsics;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.FolderCourseViewModel;

public final class FolderCourseClickListener implements View.OnClickListener {

    // 0: search the folder contents, anything else: open the course details
    public final int action;
    /**
     * Shared with the fragment itself; every click reads the fragment's current field values, not
     * values copied at construction.
     */
    public final FolderCourseFragment2 fragment;

    public FolderCourseClickListener(FolderCourseFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                FolderCourseFragment2 searchFragment = this.fragment;
                FolderCourseViewModel folderCourseViewModel = searchFragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    String courseId = searchFragment.courseId;
                    String currentFolderId = searchFragment.currentFolderId;
                    StudyMaterialDialogBinding searchBinding = searchFragment.binding;
                    if (searchBinding != null) {
                        // The query is read before the input is cleared below, so the typed text
                        // is what gets sent, and the box is left empty afterwards.
                        folderCourseViewModel.getFolderCoursesContentsV2(searchFragment, 0, courseId, currentFolderId, ((EditText) searchBinding.searchInput).getText().toString());
                        StudyMaterialDialogBinding clearBinding = searchFragment.binding;
                        if (clearBinding != null) {
                            ((EditText) clearBinding.searchInput).getText().clear();
                            return;
                        } else {
                            KotlinIntrinsics.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        KotlinIntrinsics.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitialized("folderCourseViewModel");
                    throw null;
                }
            default:
                FolderCourseFragment2 courseFragment = this.fragment;
                Intent intent;
                // With folderCourse false, a course with id 42 opens SliderCourseActivity with
                // extras id=42 and fromCourse=true. With folderCourse true,
                // FolderNewCourseDetailActivity gets only id=42.
                if (!courseFragment.folderCourse) {
                    intent = new Intent(courseFragment.context, SliderCourseActivity.class);
                    CourseModel courseModel = courseFragment.currentCourse;
                    if (courseModel != null) {
                        intent.putExtra("id", courseModel.getId());
                        intent.putExtra("fromCourse", true);
                    } else {
                        KotlinIntrinsics.throwUninitialized("currentCourse");
                        throw null;
                    }
                } else {
                    intent = new Intent(courseFragment.context, FolderNewCourseDetailActivity.class);
                    CourseModel folderCourseModel = courseFragment.currentCourse;
                    if (folderCourseModel != null) {
                        intent.putExtra("id", folderCourseModel.getId());
                    } else {
                        KotlinIntrinsics.throwUninitialized("currentCourse");
                        throw null;
                    }
                }
                courseFragment.startActivity(intent);
                return;
        }
    }
}

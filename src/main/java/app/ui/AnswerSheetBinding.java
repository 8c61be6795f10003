/*
 * Holds typed references to the answer-sheet layout's views so the screen reaches them without
 * repeated lookups. The factory inflates the layout, and the private constructor looks up each
 * child once by id into final fields, so one binding belongs to one inflated view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.R;

/** View binding of fragment_answer_sheet: the subjective test's answer-sheet upload (pick a PDF, upload it, re-upload). */
public final class AnswerSheetBinding {
    public final LinearLayout root;
    public final TextView testTitle, uploadHeading, selectedFileText, uploadedLink;
    public final LinearLayout uploadLayout, uploadedLayout;
    public final Button pickButton, uploadButton, reuploadButton;

    /**
     * The root view is cast to LinearLayout, so the layout's top element must be one or
     * construction throws ClassCastException.
     */
    private AnswerSheetBinding(View view) {
        root = (LinearLayout) view;
        testTitle = view.findViewById(R.id.answer_sheet_test_title);
        uploadHeading = view.findViewById(R.id.answer_sheet_heading);
        selectedFileText = view.findViewById(R.id.answer_selected_file);
        uploadedLink = view.findViewById(R.id.answer_uploaded_link);
        uploadLayout = view.findViewById(R.id.answer_upload_layout);
        uploadedLayout = view.findViewById(R.id.answer_uploaded_layout);
        pickButton = view.findViewById(R.id.answer_pick_button);
        uploadButton = view.findViewById(R.id.answer_upload_button);
        reuploadButton = view.findViewById(R.id.answer_reupload_button);
    }

    public static AnswerSheetBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the view to the caller, which returns root from
        // onCreateView.
        return new AnswerSheetBinding(inflater.inflate(R.layout.fragment_answer_sheet, parent, false));
    }
}

/*
 * Inflates fragment_doubts without a parent and finds all its views once, in the private
 * constructor. The root is kept twice, as a LinearLayout and as a plain View, and three views get
 * second names, so callers reach the same objects through either field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;

/**
 * View binding of the course doubts tab (layout fragment_doubts): search row, info line, exam and
 * teacher pickers, the doubt text, attachment previews, the image/audio/record buttons and the list.
 */
public final class DoubtBinding {
    public final LinearLayout rootLayout;
    public final View rootView;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final TextView infoText;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final EditText doubtInput;
    public final ImageView attachmentPreview;
    public final ImageView imagePreview;
    public final LinearLayout fileContainer;
    public final TextView fileNameText;
    public final Button imageButton;
    public final Button audioButton;
    public final Button recordButton;
    public final LinearLayout resultsView;
    public final LinearLayout noDataLayout;
    public final RecyclerView doubtRecycler;
    /** DoubtActionClickListener's names: the picked image's preview, the doubts block, the preview picture. */
    public final View placeholder;
    public final View content;
    public final ImageView drawable;

    private DoubtBinding(View root) {
        // The cast requires the layout's root to be a LinearLayout; any other root throws
        // ClassCastException before any lookup runs.
        rootLayout = (LinearLayout) root;
        rootView = root;
        // Lookups are unchecked: an id missing from the layout leaves its field null, and a view
        // of another type throws ClassCastException at the assignment.
        searchInput = root.findViewById(R.id.doubts_search_input);
        clearButton = root.findViewById(R.id.doubts_search_clear);
        infoText = root.findViewById(R.id.doubts_info_text);
        examLayout = root.findViewById(R.id.doubts_exam_layout);
        examSpinner = root.findViewById(R.id.doubts_exam_spinner);
        teacherLayout = root.findViewById(R.id.doubts_teacher_layout);
        teacherSpinner = root.findViewById(R.id.doubts_teacher_spinner);
        doubtInput = root.findViewById(R.id.doubts_input);
        attachmentPreview = root.findViewById(R.id.doubts_attachment_preview);
        imagePreview = root.findViewById(R.id.doubts_image_preview);
        fileContainer = root.findViewById(R.id.doubts_file_container);
        fileNameText = root.findViewById(R.id.doubts_file_name);
        imageButton = root.findViewById(R.id.doubts_image_button);
        audioButton = root.findViewById(R.id.doubts_audio_button);
        recordButton = root.findViewById(R.id.doubts_record_button);
        resultsView = root.findViewById(R.id.doubts_results);
        noDataLayout = root.findViewById(R.id.doubts_no_data);
        doubtRecycler = root.findViewById(R.id.doubts_recycler);
        // These are aliases, not new views: placeholder is attachmentPreview, content is
        // resultsView and drawable is imagePreview, so hiding one name hides the other.
        placeholder = attachmentPreview;
        content = resultsView;
        drawable = imagePreview;
    }

    public static DoubtBinding inflate(LayoutInflater inflater) {
        // The root is left unattached; the caller places getRoot in its container.
        return new DoubtBinding(inflater.inflate(R.layout.fragment_doubts, null, false));
    }

    /**
     * Returns the LinearLayout field, the same object as rootView.
     */
    public View getRoot() {
        return rootLayout;
    }
}

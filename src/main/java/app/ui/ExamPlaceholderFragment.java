/*
 * Shows a fixed page: the exam-category layout with its message set to the job-alert empty text.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.R;

/** The job-alerts tab without a category (syllabus): a placeholder page. */
public class ExamPlaceholderFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager adds it.
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        ((TextView) view.findViewById(R.id.exam_category_message)).setText(R.string.h3_job_alert_empty);
        return view;
    }
}

package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.R;

/** A job-alerts tab of one category (1 vacancy, 2 result, 3 admit card): shows the tab's exam title. */
public class CategoryExamFragment extends BaseFragment {
    public int category;
    public String exam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        ((TextView) view.findViewById(R.id.exam_category_title)).setText(exam);
        ((TextView) view.findViewById(R.id.exam_category_message)).setText(R.string.h3_job_alert_empty);
        return view;
    }
}

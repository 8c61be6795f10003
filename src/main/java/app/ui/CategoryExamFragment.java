/*
 * Builds one job-alert tab whose list is fetched by category. onCreateView inflates the layout,
 * starts an asynchronous request and returns at once. The callback later either shows the
 * empty-state message, or hides it and appends one tappable row per alert to the root. A tap opens
 * that alert's PDF. The category and exam fields are set before the view is created.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.JobNotificationResponse;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A job-alerts tab of one category (1 vacancy, 2 result, 3 admit card): the tab's title and its alerts from get/job_notifications; a tapped alert opens its notice. */
public class CategoryExamFragment extends BaseFragment {
    public int category;
    public String exam;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_category, container, false);
        ((TextView) view.findViewById(R.id.exam_category_title)).setText(exam);
        TextView message = view.findViewById(R.id.exam_category_message);
        ApiClient.getInstance().getService().getJobNotifications(0, category).enqueue(new Callback<JobNotificationResponse>() {
            @Override
            public void onResponse(Call<JobNotificationResponse> call, Response<JobNotificationResponse> response) {
                // The reply can arrive after the fragment is detached, and without a host
                // getContext would return null for the rows.
                if (!isAdded()) return;
                // A missing body, a missing list and an empty list all leave the same empty
                // message visible.
                if (response.body() == null || response.body().data == null || response.body().data.isEmpty()) {
                    message.setText(R.string.h3_job_alert_empty);
                    return;
                }
                message.setVisibility(View.GONE);
                for (JobNotificationResponse.Item item : response.body().data) {
                    // Each row is added to the root, which is cast to LinearLayout, so the
                    // layout's root must be one.
                    TextView row = new TextView(getContext());
                    row.setText(item.title);
                    row.setPadding(0, 16, 0, 16);
                    row.setOnClickListener(v -> com.appx.core.activity.PdfViewerActivity.open(v.getContext(), item.pdfLink, item.title));
                    ((LinearLayout) view).addView(row);
                }
            }

            @Override
            public void onFailure(Call<JobNotificationResponse> call, Throwable t) {
                if (isAdded()) message.setText(R.string.h3_job_alert_empty);
            }
        });
        return view;
    }
}

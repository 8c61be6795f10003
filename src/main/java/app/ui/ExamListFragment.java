/*
 * Shows the exams for one exam id passed in the fragment arguments under "examid", loading them
 * when the view is created and again on each swipe-to-refresh. loadExams either switches the
 * screen into its loading state and enqueues a getExamList request whose callback is built with
 * this fragment, or, with no network, shows the no_internet message and hides the list. The
 * context is captured in onAttach, cleared in onDestroyView and read again in onViewCreated, so
 * loadExams relies on the view being alive.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.NetworkUtils;
import com.appx.core.R;
import app.network.api.ApiClient;

import com.appx.core.adapter.DanceClassAdapter;

import java.util.HashMap;
import java.util.List;

public class ExamListFragment extends BaseFragment {
    public DanceClassAdapter adapter;
    public FragmentActivity activity;
    public Context context;
    public String examId;
    public List exams;
    public TextView messageText;
    public RelativeLayout loadingLayout;
    public TextView statusText;

    public Resources resources;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null and hold an "examid" entry; a fragment created without
        // arguments throws a NullPointerException here.
        this.examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.fragment_exam_list, container, false);
    }

    @Override
    public void onDestroyView() {
        this.context = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.context = requireContext();
        this.resources = this.context.getResources();
        this.loadingLayout = view.findViewById(R.id.loading);
        this.recyclerView = view.findViewById(R.id.exam_recycler);
        this.recyclerView.setHasFixedSize(true);
        this.messageText = view.findViewById(R.id.text_message);
        this.statusText = view.findViewById(R.id.text_status);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.refreshLayout = view.findViewById(R.id.refresh);

        loadExams();

        // Each pull to refresh repeats the full load, including the network check.
        this.refreshLayout.setOnRefreshListener(() -> {
            loadExams();
        });
    }

    public final void loadExams() {
        this.context.getSharedPreferences("login-check", 0).edit();
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            refreshLayout.setRefreshing(true);
            statusText.setText(resources.getString(R.string.loading_myexams));
            recyclerView.setVisibility(View.GONE);
            messageText.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.VISIBLE);
            // Request parameters are start -1, type 2 and the exam id from the arguments, all sent
            // as strings in one map.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("start", "-1");
            hashMap.put("type", "2");
            hashMap.put("examid", examId);

            showLoader();
            ApiClient.getInstance().getService().getExamList(hashMap).enqueue((retrofit2.Callback) new YoutubePlayerConfig(this));
            return;
        }
        // Offline: stop the refresh spinner, hide the status text and loader, and leave only the
        // no_internet message visible.
        this.refreshLayout.setRefreshing(false);
        messageText.setText(resources.getString(R.string.no_internet));
        this.statusText.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
}

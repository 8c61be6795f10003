/*
 * Shows a list screen whose content is requested from the network. onViewCreated looks up the
 * views and calls loadCourses, and every swipe-to-refresh calls loadCourses again. loadCourses
 * either starts the request, with the refresh spinner and status text showing, or, when offline,
 * shows an error message instead; both branches hide the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.network.api.ApiClient;

import com.appx.core.R;
import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.utils.AppUtils;

import app.callbacks2.InvoicesCallback;

import java.util.HashMap;
import java.util.List;

public class CourseListFragment4 extends CheckoutFragment {
    public TextView error;
    public List courses;
    public StudyMaterialAdapter adapter;
    public LinearLayout noConnectionLayout;
    public RecyclerView recyclerView;
    public TextView statusText;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(2131558869,container,false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        error = view.findViewById(R.id.no_Courses);
        statusText = view.findViewById(R.id.statusTextView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(2131362502);
        noConnectionLayout = view.findViewById(2131363335);
        noConnectionLayout.setVisibility(View.GONE);
        // Every view that loadCourses touches (refreshLayout, statusText, recyclerView and error)
        // is assigned above, because the first load runs right here, before any swipe.
        loadCourses();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourses();
            }
        });
    }

    public void loadCourses(){
        // Connectivity is checked before anything else; when offline no request is made, the
        // spinner is stopped, and only the error text stays visible.
        if(AppUtils.isOnline(getContext()))
        {
            // The spinner and status text stay on while the request is pending; the list and the
            // error text are both hidden until a reply changes them.
            refreshLayout.setRefreshing(true);
            statusText.setText(getContext().getResources().getString(2132018320));
            recyclerView.setVisibility(View.GONE);
            error.setVisibility(View.GONE);
            statusText.setVisibility(View.VISIBLE);
            HashMap<String, String> data = new HashMap<>();
            // Parameters go as string pairs, start "-1" and type "10"; the reply is handed to an
            // InvoicesCallback holding this fragment and the selector 8.
            data.put("start", "-1");
            data.put("type", "10");
            getContext();
            ApiClient.getInstance().getService().getPdfSection(data).enqueue((retrofit2.Callback) new InvoicesCallback(this, 8));
        }else {
            refreshLayout.setRefreshing(false);
            error.setText(getContext().getResources().getString(2132018158));
            statusText.setVisibility(View.GONE);
            error.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}

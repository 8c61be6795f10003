/*
 * Shows the class list for one course, whose id comes from the "courseid" argument. After the
 * layout is inflated, onViewCreated binds the list, empty, loading and swipe-refresh views and
 * calls loadCourses at once. loadCourses checks connectivity first: when online it shows only the
 * loader and sends a course-list request with start "-1" and the course id, and the reply goes to
 * DispatchCallback variant 29. When offline it shows the empty layout instead. Swipe-to-refresh is
 * wired to ActionListener variant 21.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.DispatchCallback;
import app.network.api.ApiClient;
import app.network.NetworkUtils;
import com.appx.core.R;
import com.appx.core.adapter.UpcomingClassAdapter;

import java.util.HashMap;
import java.util.List;

public class CourseListFragment3 extends CheckoutFragment {

    public FragmentActivity activity;
    public String courseId;
    public List items;
    public UpcomingClassAdapter adapter;
    public LinearLayout emptyLayout;
    public RelativeLayout loadingLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must not be null here or this throws; a missing "courseid" key leaves
        // courseId null, and that null is then sent as a request parameter.
        this.courseId = getArguments().getString("courseid");
        return inflater.inflate(R.layout.course_list_fragment_layout, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        this.loadingLayout = (RelativeLayout) view.findViewById(R.id.loadingLayout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.rv_myCourses);
        this.recyclerView.setHasFixedSize(true);
        this.emptyLayout = (LinearLayout) view.findViewById(R.id.noDataLayout);
        // This lookup replaces the loadingLayout found a few lines above, so loader_container is
        // the view that loadCourses shows and hides.
        this.loadingLayout = (RelativeLayout) view.findViewById(R.id.loader_container);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefresh);
        // Every view loadCourses touches is bound by this point; the refresh listener is attached
        // only after the first load has started.
        loadCourses();
        this.swipeRefresh.setOnRefreshListener(new ActionListener(this, 21));
    }

    public final void loadCourses() {
        if (NetworkUtils.isOnline(getContext())) {
            // While the request is pending only the loader is visible; showing the list or the
            // empty view is left to the callback.
            this.swipeRefresh.setRefreshing(true);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.GONE);
            this.loadingLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<>();
            params.put("start", "-1");
            params.put("courseid", this.courseId);
            getContext();
            ApiClient.getInstance().getService().getCourseList(params).enqueue(new DispatchCallback(this, 29));
        } else {
            // When offline no request is sent: the spinner stops and only the empty layout stays
            // visible.
            this.swipeRefresh.setRefreshing(false);
            this.loadingLayout.setVisibility(View.GONE);
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }
}

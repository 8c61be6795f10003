/*
 * Lists study materials from a view model and switches between four states: a loading message, an
 * offline message, the list and an empty layout. onViewCreated binds the views, hides the empty
 * layout and calls loadMaterials. With network, loadMaterials calls getMockTestPdf with "7" and
 * this fragment as the NoDataView, whose setNoteList and noData callbacks update the screen. The
 * swipe-refresh listener is a ClickRouter built with this fragment and code 26.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.NoDataView;

import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

public class StudyMaterialFragment4 extends BaseFragment implements NoDataView {
    public StudyMaterialAdapter adapter;
    public List materials;
    public TextView emptyText;
    public TextView titleText;
    public StudyMaterialViewModel viewModel;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public LinearLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558918, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.recyclerView = (RecyclerView) view.findViewById(2131362495);
        this.recyclerView.setHasFixedSize(true);
        this.titleText = (TextView) view.findViewById(2131362501);
        this.emptyText = (TextView) view.findViewById(2131362500);
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives
        // configuration changes but is not shared with the activity.
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(2131362502);
        this.emptyLayout = (LinearLayout) view.findViewById(2131363335);
        // The empty layout starts hidden, and only setNoteList with an empty list shows it again.
        this.emptyLayout.setVisibility(View.GONE);
        // This call must stay after all the findViewById lines. loadMaterials uses swipeRefresh,
        // emptyText, titleText and recyclerView, and any of them still null would throw
        // NullPointerException.
        loadMaterials();
        this.swipeRefresh.setOnRefreshListener(new ClickRouter(this, 26));
    }

    public final void loadMaterials() {
        // The loading message goes into emptyText, while the offline message goes into titleText.
        // Each branch hides the other TextView so only one message shows.
        if (AppUtils.isNetworkAvailable(getContext())) {
            this.swipeRefresh.setRefreshing(true);
            this.emptyText.setText(getContext().getResources().getString(2132018320));
            this.recyclerView.setVisibility(View.GONE);
            this.titleText.setVisibility(View.GONE);
            this.emptyText.setVisibility(View.VISIBLE);
            // The spinner started above stays on until setNoteList or noData turns it off.
            this.viewModel.getMockTestPdf("7", this);
            return;
        }
        this.swipeRefresh.setRefreshing(false);
        this.titleText.setText(getContext().getResources().getString(2132018158));
        this.emptyText.setVisibility(View.GONE);
        this.titleText.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void noData() {
        this.swipeRefresh.setRefreshing(false);
        this.emptyText.setText(getContext().getResources().getString(2132018149));
        this.emptyText.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void setNoteList(List list) {
        this.swipeRefresh.setRefreshing(false);
        if (list != null) {
            this.materials = list;
            this.adapter = new StudyMaterialAdapter(getActivity(), this.materials, false, null);
            this.recyclerView.setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            this.emptyText.setVisibility(View.GONE);
            this.titleText.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.emptyLayout.setVisibility(View.GONE);
            // emptyLayout was hidden just above, so after this check it is visible only for an
            // empty list.
            if (this.materials.isEmpty()) {
                this.emptyLayout.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        this.emptyText.setText(getContext().getResources().getString(2132018149));
        this.emptyText.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
    }
}

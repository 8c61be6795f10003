/*
 * Shows study materials of type "11" in a pull-to-refresh list. onCreateView checks that the
 * empty-state, no-connection and list views exist and wraps them in a FolderCourseBinding whose
 * root is the SwipeRefreshLayout. onViewCreated wires the refresh gesture and requests the
 * materials from a fragment-scoped StudyMaterialViewModel, with this fragment as the NoDataView
 * receiver. The answer arrives through noData or setNoteList. Each of these stops the refresh
 * indicator and switches between the empty state and the list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.NoConnectionBinding;
import app.callbacks.NoDataView;
import app.binding.EmptyStateBinding;
import intrinsics.KotlinIntrinsics;
import app.notify.FolderCourseBinding;

import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.bumptech.glide.d_2;

import java.util.List;

public final class StudyMaterialFragment2 extends BaseFragment implements NoDataView {
    public FolderCourseBinding binding;
    public StudyMaterialViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558981, (ViewGroup) null, false);
        // missingId is set to each id before that id is looked up, so the exception below names
        // the first absent view.
        int missingId = 2131363327;
        View emptyView = d_2.j(2131363327, inflate);
        if (emptyView != null) {
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
            missingId = 2131363341;
            View noNetworkView = d_2.j(2131363341, inflate);
            if (noNetworkView != null) {
                // The no-connection view must be present, but its binding is not kept.
                NoConnectionBinding.bind(noNetworkView);
                missingId = 2131363728;
                RecyclerView recyclerView = (RecyclerView) d_2.j(2131363728, inflate);
                if (recyclerView != null) {
                    SwipeRefreshLayout root = (SwipeRefreshLayout) inflate;
                    this.binding = new FolderCourseBinding(root, emptyStateBinding, recyclerView, root);
                    KotlinIntrinsics.checkExpressionNotNull(root, "getRoot(...)");
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        FolderCourseBinding folderCourseBinding = this.binding;
        StudyMaterialViewModel studyMaterialViewModel = null;
        if (folderCourseBinding != null) {
            // The pull gesture is handled by an ActionListener with code 15. It is attached before
            // the first load is requested.
            folderCourseBinding.refreshLayout.setOnRefreshListener(new ActionListener(this, 15));
            StudyMaterialViewModel loadedViewModel = this.viewModel;
            if (loadedViewModel != null) {
                studyMaterialViewModel = loadedViewModel;
            } else {
                KotlinIntrinsics.throwUninitialized("viewModel");
                throw null;
            }
        } else {
            KotlinIntrinsics.throwUninitialized("binding");
            throw null;
        }
        // Reached only when both binding and viewModel are set; "11" is passed as the material
        // type.
        studyMaterialViewModel.getStudyMaterialsByType("11", this);
    }

    @Override
    public final void noData() {
        FolderCourseBinding folderCourseBinding = this.binding;
        if (folderCourseBinding != null) {
            // Both result callbacks clear the refreshing state, so the indicator started by a pull
            // stops whichever answer arrives.
            folderCourseBinding.refreshLayout.setRefreshing(false);
            ((RelativeLayout) folderCourseBinding.emptyLayout.rootLayout).setVisibility(View.VISIBLE);
            folderCourseBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void setNoteList(List list) {
        KotlinIntrinsics.checkParameterNotNull(list, "list");
        FolderCourseBinding folderCourseBinding = this.binding;
        if (folderCourseBinding != null) {
            folderCourseBinding.refreshLayout.setRefreshing(false);
            ((RelativeLayout) folderCourseBinding.emptyLayout.rootLayout).setVisibility(View.GONE);
            folderCourseBinding.recyclerView.setVisibility(View.VISIBLE);
            FragmentActivity activity = getActivity();
            // A new adapter is created for each result, so a refresh replaces the previous list
            // entirely rather than adding to it.
            StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(activity, list, false, null);
            getActivity();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            folderCourseBinding.recyclerView.setLayoutManager(linearLayoutManager);
            folderCourseBinding.recyclerView.setAdapter(studyMaterialAdapter);
            return;
        }
        KotlinIntrinsics.throwUninitialized("binding");
        throw null;
    }
}

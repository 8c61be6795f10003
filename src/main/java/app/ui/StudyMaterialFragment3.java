/*
 * Lists study materials in a pull-to-refresh recycler. After onCreateView binds the layout,
 * onViewCreated requests materials of type "5" from its own view model, with this fragment as the
 * callback. setNoteList then replaces the list with a new adapter, while noData shows the empty
 * message and hides the list. Both callbacks stop the refresh spinner, so a pull is settled by
 * whichever one arrives.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.NoDataView;
import dance.DanceClassBinding;
import com.appx.core.adapter.StudyMaterialAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyMaterialViewModel;
import com.bumptech.glide.d_2;

import java.util.List;

public class StudyMaterialFragment3 extends CheckoutFragment implements NoDataView {

    public DanceClassBinding binding;
    public StudyMaterialViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout and bind its views
        final View root = inflater.inflate(2131558982, null, false);
        // i holds the ID being checked, so the exception below names the first required view that
        // is missing.
        int i = 2131362495;
        RecyclerView recyclerView = (RecyclerView) d_2.j(2131362495, root);
        if (recyclerView != null) {
            i = 2131362500;
            TextView textView = (TextView) d_2.j(2131362500, root);
            if (textView != null) {
                i = 2131362501;
                TextView textView2 = (TextView) d_2.j(2131362501, root);
                if (textView2 != null) {
                    i = 2131362502;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) d_2.j(2131362502, root);
                    if (swipeRefresh != null) {
                        i = 2131363323;
                        ImageView imageView = (ImageView) d_2.j(2131363323, root);
                        if (imageView != null) {
                            i = 2131363334;
                            TextView textView3 = (TextView) d_2.j(2131363334, root);
                            if (textView3 != null) {
                                i = 2131363335;
                                LinearLayout linearLayout = (LinearLayout) d_2.j(2131363335, root);
                                if (linearLayout != null) {
                                    // The root is cast to ConstraintLayout, so the layout's
                                    // top-level element must be one.
                                    binding = new DanceClassBinding(
                                            (ConstraintLayout) root,
                                            recyclerView,
                                            textView,
                                            textView2,
                                            swipeRefresh,
                                            imageView,
                                            textView3,
                                            linearLayout);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        // The type is passed as the string "5", not as a number.
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);

        // Refresh pulls go to an ActionListener built from this fragment; the spinner it starts is
        // stopped only by setNoteList or noData.
        binding.swipeRefresh.setOnRefreshListener(new ActionListener(this, 16));

    }

    @Override
    public final void setNoteList(List list) {
        // Each call builds a fresh adapter and layout manager, so the shown list is replaced, not
        // extended.
        binding.swipeRefresh.setRefreshing(false);
        final FragmentActivity activity = getActivity();
        StudyMaterialAdapter studyMaterialAdapter = new StudyMaterialAdapter(activity, list, false, null);
        binding.recycler.setHasFixedSize(true);
        RecyclerView recycler = binding.recycler;
        getActivity();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycler.setAdapter(studyMaterialAdapter);
        studyMaterialAdapter.notifyDataSetChanged();

        // Title and subtitle are hidden whenever data arrives, and the recycler is made visible
        // even for an empty list, alongside the empty layout.
        binding.titleView.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.VISIBLE);

        // list must not be null, since isEmpty on null throws. The empty text is not reset here,
        // so after an earlier noData call it still shows that call's message.
        if (list.isEmpty()) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void noData() {
        // Unlike setNoteList, this also sets the empty message from a string resource and hides
        // the recycler.
        binding.swipeRefresh.setRefreshing(false);
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.emptyText.setText(AppUtils.getString(2132018149));
        binding.titleView.setVisibility(View.GONE);
        binding.subtitleView.setVisibility(View.GONE);
        binding.recycler.setVisibility(View.GONE);
    }
}

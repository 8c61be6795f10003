/*
 * Shows blogs from CurrentAffairsViewModel. onCreateView builds the binding. onViewCreated then
 * creates the view model, asks it for new blogs with this fragment as the callback, sets the
 * heading text and wires pull-to-refresh to repeat the same request.
 */
package app.ui;

import android.content.Intent;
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

import app.callbacks.NotificationView;
import app.notify.FragmentTestSeriesBinding;
import app.binding.EmptyStateBinding;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.adapter.BlogActionListener;
import com.appx.core.adapter.FeaturedDiscountAdapter;
import com.appx.core.model.NewBlogsDataModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.bumptech.glide.d_2;

import java.util.List;

public final class CurrentAffairsBlogsFragment extends CheckoutFragment implements NotificationView, BlogActionListener {

    public CurrentAffairsViewModel viewModel;
    public FragmentTestSeriesBinding binding;
    public FeaturedDiscountAdapter adapter;
    /**
     * Set by the caller before onViewCreated. A null or empty value falls back to "Blogs".
     */
    public String title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, so the fragment framework attaches the
        // returned root.
        View _rootView = inflater.inflate(2131558924, null, false);
        // _id follows the view being checked, so the exception names the first one that came back
        // null.
        int _id = 2131362375;

        RecyclerView lay2 = (RecyclerView) d_2.j(2131362375, _rootView);
        if (lay2 != null) {
            _id = 2131362808;

            TextView lay3 = (TextView) d_2.j(2131362808, _rootView);
            if (lay3 != null) {
                _id = 2131363325;

                View lay4 = d_2.j(2131363325, _rootView);
                if (lay4 != null) {
                    EmptyStateBinding lay42 = EmptyStateBinding.bind(lay4);
                    _id = 2131363740;

                    SwipeRefreshLayout lay5 = (SwipeRefreshLayout) d_2.j(2131363740, _rootView);
                    if (lay5 != null) {
                        LinearLayout lay1 = (LinearLayout) _rootView;
                        // onViewCreated reads heading and refreshLayout from this binding, so it
                        // must exist before onViewCreated runs.
                        binding = new FragmentTestSeriesBinding(lay1, lay2, lay3, lay42, lay5);
                        return lay1;
                    }
                }
            }
        }

        String missingId = "Missing required view with ID: ";
        // Reached only when a lookup returned null. The missing view's resource name is added to
        // the message.
        throw new NullPointerException(missingId.concat(_rootView.getResources().getResourceName(_id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);
        
        // The request starts before the heading is set up, and this fragment receives the results.
        viewModel.getNewBlogs(this);

        // The heading text is chosen here, but the next statement hides the view whatever the text
        // is.
        if (!AppUtils.isNullOrEmpty(title))
            binding.heading.setText(title);
        else
            binding.heading.setText("Blogs");

        binding.heading.setVisibility(View.GONE);
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.getNewBlogs(this));
    }

    @Override
    public void setNewBlogs(List blogs) {
        binding.refreshLayout.setRefreshing(false);
        binding.emptyLayout.root.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        adapter = new FeaturedDiscountAdapter(this, blogs);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setLayoutForNoResult(String message) {
        binding.refreshLayout.setRefreshing(false);
        binding.emptyLayout.root.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void openBlog(NewBlogsDataModel blog) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", blog.getLink());
        intent.putExtra("title", blog.getTitle());
        startActivity(intent);
    }
}

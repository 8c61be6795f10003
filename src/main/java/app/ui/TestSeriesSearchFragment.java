package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.QuizTestSeriesView;
import app.callbacks.TestSeriesHost;

import com.appx.core.R;
import com.appx.core.adapter.TestSeriesListAdapter;
import com.appx.core.adapter.TestSeriesListListener;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.List;

/** All test series with a search box (ClickRouter k0 refreshes it): typing fetches the matching series. */
public class TestSeriesSearchFragment extends BaseFragment implements QuizTestSeriesView, TestSeriesListListener {
    /** The screen's views (layout fragment_refresh_list). */
    public static final class Binding {
        public View root, searchBar, searchEditText, clearSearchIcon, emptyText, swipeRefresh, recyclerView;
    }

    public Binding binding;
    public TestSeriesListAdapter adapter;
    public TestSeriesViewModel viewModel;
    public String searchQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding();
        View root = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        binding.root = root;
        binding.searchBar = root.findViewById(R.id.search_bar);
        binding.searchEditText = root.findViewById(R.id.search_edit_text);
        binding.clearSearchIcon = root.findViewById(R.id.clear_search_icon);
        binding.emptyText = root.findViewById(R.id.empty_text);
        binding.swipeRefresh = root.findViewById(R.id.swipe_refresh);
        binding.recyclerView = root.findViewById(R.id.recycler_view);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        adapter = new TestSeriesListAdapter(this, getActivity() instanceof TestSeriesHost ? (TestSeriesHost) getActivity() : null, this, null);
        ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ClickRouter(this, refreshKind()));
        setUpSearch();
        load();
    }

    public int refreshKind() {
        return 0;
    }

    public void setUpSearch() {
        if (!AppUtils.isSearchEnabled()) {
            return;
        }
        binding.searchBar.setVisibility(View.VISIBLE);
        binding.clearSearchIcon.setOnClickListener(v -> ((EditText) binding.searchEditText).setText(""));
        ((EditText) binding.searchEditText).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) {
                searchQuery = s.toString();
                binding.clearSearchIcon.setVisibility(searchQuery.isEmpty() ? View.GONE : View.VISIBLE);
                load();
            }
        });
    }

    public void load() {
        viewModel.fetchAllTestSeries(this, 0, searchQuery);
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> list) {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        adapter.items.clear();
        adapter.items.addAll(list);
        adapter.notifyDataSetChanged();
        showEmpty(list.isEmpty() ? "No test series found" : null);
    }

    public void showEmpty(String message) {
        ((TextView) binding.emptyText).setText(message);
        binding.emptyText.setVisibility(message == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setLayoutForNoConnection() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
        showEmpty("No internet connection");
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void buyTestSeries(TestSeriesModel testSeriesModel) {
        Toast.makeText(getContext(), testSeriesModel.getTitle() + ": buy it from the test series screen (₹" + testSeriesModel.getPrice() + ")", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void viewDemo(String testSeriesId) {
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public void setMyTest() {
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }
}

package app.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.NoInternetLayoutBinding;
import app.viewbinding.EmptyLayoutBinding;

import com.appx.core.R;

/** View binding of fragment_all_test_series (TestSeriesFragment4): the list in its pull-to-refresh, the empty state and the no-internet block. */
public final class StudyMaterialDialogBinding {
    public final Object root;
    public final Object swipeRefresh;
    public final Object recyclerView;
    public final Object emptyState;
    public final Object noInternetState;

    public StudyMaterialDialogBinding(LinearLayout root, View swipeRefresh, View recyclerView, EmptyLayoutBinding emptyState, NoInternetLayoutBinding noInternetState) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.noInternetState = noInternetState;
    }

    public static StudyMaterialDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_all_test_series, null, false);
        return new StudyMaterialDialogBinding((LinearLayout) view,
                view.findViewById(R.id.all_test_series_refresh),
                view.findViewById(R.id.all_test_series_list),
                EmptyLayoutBinding.bind(view.findViewById(R.id.all_test_series_empty)),
                NoInternetLayoutBinding.bind(view.findViewById(R.id.all_test_series_no_internet)));
    }
}

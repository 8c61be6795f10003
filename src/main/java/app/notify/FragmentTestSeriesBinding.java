package app.notify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.EmptyStateBinding;
import app.views.NoNetworkBinding;

/**
 * The views of a list screen, as each screen's own inflation finds them; each constructor keeps
 * its screen's views under the names that screen reads: study-material list (empty state, no
 * network, list, refresh), blogs (list, heading, empty state, refresh), quiz test series
 * (scroll view, layout, refresh, list).
 */
public final class FragmentTestSeriesBinding {
    public final View root;
    public RecyclerView recyclerView;
    public EmptyStateBinding emptyLayout;
    public NoNetworkBinding noNetworkLayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public SwipeRefreshLayout refreshLayout;
    public SwipeRefreshLayout swipeRefresh;
    public TextView heading;
    public NestedScrollView scrollView;
    public LinearLayout layout;
    public TextView resultPdfButton;
    public TextView solutionsPdfButton;
    public TextView solutionsPdf2Button;

    public FragmentTestSeriesBinding(ConstraintLayout root, EmptyStateBinding emptyLayout, NoNetworkBinding noNetworkLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.noNetworkLayout = noNetworkLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public FragmentTestSeriesBinding(LinearLayout root, RecyclerView recyclerView, TextView heading, EmptyStateBinding emptyLayout, SwipeRefreshLayout refreshLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.heading = heading;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
    }

    public FragmentTestSeriesBinding(RelativeLayout root, NestedScrollView scrollView, LinearLayout layout, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        this.root = root;
        this.scrollView = scrollView;
        this.layout = layout;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }

    /** A subjective test's details (TestSubjectiveDetailFragment): question paper, solutions and second solutions PDF buttons. */
    public FragmentTestSeriesBinding(LinearLayout root, TextView resultPdfButton, TextView solutionsPdfButton, TextView solutionsPdf2Button) {
        this.root = root;
        this.resultPdfButton = resultPdfButton;
        this.solutionsPdfButton = solutionsPdfButton;
        this.solutionsPdf2Button = solutionsPdf2Button;
    }

    public View getRoot() {
        return root;
    }
}

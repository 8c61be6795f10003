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
    public LinearLayout pollLayout;
    public TextView questionText;
    public android.widget.ImageView arrowIcon;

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

    /** A chat room's poll card (PrinoVexController): the card, its question, expand arrow and options list. */
    public FragmentTestSeriesBinding(LinearLayout root, LinearLayout pollLayout, TextView questionText, android.widget.ImageView arrowIcon, RecyclerView recyclerView) {
        this.root = root;
        this.pollLayout = pollLayout;
        this.questionText = questionText;
        this.arrowIcon = arrowIcon;
        this.recyclerView = recyclerView;
    }

    /** Finds the poll card's views in chat_room_poll. */
    public static FragmentTestSeriesBinding bindPoll(View root) {
        return new FragmentTestSeriesBinding((LinearLayout) root, root.findViewById(com.appx.core.R.id.chat_poll_layout),
                root.findViewById(com.appx.core.R.id.chat_poll_question), root.findViewById(com.appx.core.R.id.chat_poll_expand),
                root.findViewById(com.appx.core.R.id.chat_poll_options));
    }

    public View getRoot() {
        return root;
    }
}

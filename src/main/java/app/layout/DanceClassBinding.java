package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.binding.EmptyStateBinding;

/**
 * The folder-course catalogue's views (layout fragment_folder_course): the YouTube-account row (its
 * layout and text), the search bar's frame and its tappable box, the course list under a pull-to-refresh,
 * and the empty state.
 */
public final class DanceClassBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout youtubeLayout;
    public final FrameLayout featureFrame;
    public final FrameLayout actionFrame;
    public final RecyclerView recyclerView;
    public final TextView youtubeText;
    public final EmptyStateBinding noDataLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public DanceClassBinding(LinearLayout root, LinearLayout youtubeLayout, FrameLayout featureFrame, FrameLayout actionFrame,
            RecyclerView recyclerView, TextView youtubeText, EmptyStateBinding noDataLayout, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.youtubeLayout = youtubeLayout;
        this.featureFrame = featureFrame;
        this.actionFrame = actionFrame;
        this.recyclerView = recyclerView;
        this.youtubeText = youtubeText;
        this.noDataLayout = noDataLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Keeps the dance-class list screen's views as final, typed references and exposes the outer
 * LinearLayout through the ViewBinding contract. Nothing here finds or inflates views. The
 * constructor takes them ready-made, so the binding is only as complete as what its caller passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The dance-class list screen's views (content with its title and list, no-data and no-network states). */
public final class DanceClassBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final RelativeLayout noDataLayout;
    public final ImageView noDataImage;
    public final LinearLayout noNetworkLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Arguments are stored in order without checks, and a null view passed here stays null,
     * because every field is final and nothing reassigns it.
     */
    public DanceClassBinding(LinearLayout root, LinearLayout contentLayout, TextView titleText,
                             RelativeLayout noDataLayout, ImageView noDataImage, LinearLayout noNetworkLayout,
                             RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.noDataLayout = noDataLayout;
        this.noDataImage = noDataImage;
        this.noNetworkLayout = noNetworkLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Meets the ViewBinding contract by returning the same LinearLayout the root field holds.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

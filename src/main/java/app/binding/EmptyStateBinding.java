package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appx.core.R;

/**
 * A binding shared by layouts of the same shape. bind(View) binds the included empty-state layout
 * (layout_empty_state: a root and its message text); screens read the root under the names root,
 * rootView, container, rootLayout, emptyLayout and emptyState, and the text as message or
 * messageView. The constructors hold the children of a screen's own layout in order; each screen
 * reads them under its own names:
 * (root, recyclerView, image, noDataLayout) for the categorized book list, and
 * (root, first, second, third, fourth) where first = emptyState / noResultText / cardSlider,
 * second = noConnectionLayout / noResultLayout, third = recyclerView / sliderView,
 * fourth = swipeRefreshLayout.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final View root;
    public final View rootView;
    public final View container;
    public final View rootLayout;
    public final View emptyLayout;
    public final Object emptyState;
    public final View message;
    public final TextView messageView;
    /** The message text, under the name the OMR result screen reads. */
    public TextView emptyText;
    /** The message text, under the name the quiz test-series list reads. */
    public TextView messageText;

    public final Object cardSlider;
    public final Object noResultText;
    public final Object noConnectionLayout;
    public final Object noResultLayout;
    public final View noDataLayout;
    public final View imageView;
    public final View recyclerView;
    public final View sliderView;
    public final View swipeRefreshLayout;
    /** The slider's row in the test-series home (home_slider_fragment_layout). */
    public View sliderLayout;

    private EmptyStateBinding(View root, TextView messageView) {
        this.root = root;
        this.rootView = root;
        this.container = root;
        this.rootLayout = root;
        this.emptyLayout = root;
        this.emptyState = root;
        this.message = messageView;
        this.messageView = messageView;
        this.emptyText = messageView;
        this.messageText = messageView;
        this.cardSlider = null;
        this.noResultText = null;
        this.noConnectionLayout = null;
        this.noResultLayout = null;
        this.noDataLayout = null;
        this.imageView = null;
        this.recyclerView = null;
        this.sliderView = null;
        this.swipeRefreshLayout = null;
    }

    public EmptyStateBinding(View root, View recyclerView, View imageView, View noDataLayout) {
        this.root = root;
        this.rootView = root;
        this.container = root;
        this.rootLayout = root;
        this.emptyLayout = null;
        this.emptyState = null;
        this.message = null;
        this.messageView = null;
        this.cardSlider = null;
        this.noResultText = null;
        this.noConnectionLayout = null;
        this.noResultLayout = null;
        this.noDataLayout = noDataLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.sliderView = null;
        this.swipeRefreshLayout = null;
    }

    public EmptyStateBinding(View root, Object first, Object second, View third, View fourth) {
        this.root = root;
        this.rootView = root;
        this.container = root;
        this.rootLayout = root;
        this.emptyLayout = null;
        this.emptyState = first;
        this.message = null;
        this.messageView = null;
        this.cardSlider = first;
        this.noResultText = first;
        this.noConnectionLayout = second;
        this.noResultLayout = second;
        this.noDataLayout = null;
        this.imageView = null;
        this.recyclerView = third;
        this.sliderView = third;
        this.swipeRefreshLayout = fourth;
    }

    /**
     * The test-series home (home_slider_fragment_layout): the card slider, the frame that holds
     * the categories screen (container), the image slider and the slider's row.
     */
    public EmptyStateBinding(View root, CardSliderBinding cardSlider, FrameLayout container, View sliderView, LinearLayout sliderLayout) {
        this.root = root;
        this.rootView = root;
        this.container = container;
        this.rootLayout = root;
        this.emptyLayout = null;
        this.emptyState = null;
        this.message = null;
        this.messageView = null;
        this.cardSlider = cardSlider;
        this.noResultText = null;
        this.noConnectionLayout = null;
        this.noResultLayout = null;
        this.noDataLayout = null;
        this.imageView = null;
        this.recyclerView = null;
        this.sliderView = sliderView;
        this.swipeRefreshLayout = null;
        this.sliderLayout = sliderLayout;
    }

    public static EmptyStateBinding bind(View rootView) {
        int id = R.id.empty_state_message;
        TextView messageView = rootView.findViewById(id);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new EmptyStateBinding(rootView, messageView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

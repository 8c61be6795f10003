/*
 * Holds the views of fragment_test_title, found by id in the private constructor. inflate calls
 * that constructor after inflating the layout and, when asked, adding it to the parent. Lookups
 * are not verified: a view absent from the layout leaves its field null. The root cast to
 * LinearLayout throws if the layout's root is another type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;

/** Binding of fragment_test_title (TestTitleFragment): the series header, its tests, the buy bar and the form container. */
public final class TestTitleBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ScrollView scrollView;
    public final ImageView logo;
    public final TextView title;
    public final TextView description;
    public final TextView price;
    public final TextView originalPrice;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final TextView heading;
    public final RecyclerView recyclerView;
    public final LinearLayout loadMoreLayout;
    public final LinearLayout noConnectionLayout;
    public final LinearLayout noDataLayout;
    public final FrameLayout formContainer;
    public final LinearLayout bottomLayout;
    public final LinearLayout actionButton;
    public final TextView actionButtonText;

    /**
     * Each findViewById takes its type from the field it assigns, so an id whose view has a
     * different class fails with ClassCastException in this constructor, not when the field is
     * later used.
     */
    private TestTitleBinding(View view) {
        root = (LinearLayout) view;
        swipeRefreshLayout = view.findViewById(R.id.tt_swipe_refresh);
        scrollView = view.findViewById(R.id.tt_scroll_view);
        logo = view.findViewById(R.id.tt_logo);
        title = view.findViewById(R.id.tt_title);
        description = view.findViewById(R.id.tt_description);
        price = view.findViewById(R.id.tt_price);
        originalPrice = view.findViewById(R.id.tt_original_price);
        feature1 = view.findViewById(R.id.tt_feature1);
        feature2 = view.findViewById(R.id.tt_feature2);
        feature3 = view.findViewById(R.id.tt_feature3);
        heading = view.findViewById(R.id.tt_heading);
        recyclerView = view.findViewById(R.id.tt_recycler_view);
        loadMoreLayout = view.findViewById(R.id.tt_load_more);
        noConnectionLayout = view.findViewById(R.id.tt_no_connection);
        noDataLayout = view.findViewById(R.id.tt_no_data);
        formContainer = view.findViewById(R.id.tt_form_container);
        bottomLayout = view.findViewById(R.id.tt_bottom_layout);
        actionButton = view.findViewById(R.id.tt_action_button);
        actionButtonText = view.findViewById(R.id.tt_action_button_text);
    }

    /**
     * Inflates with attach set to false so the parent only supplies layout params. The view is
     * then added by hand when attachToParent is true, which needs a non-null parent.
     */
    public static TestTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_test_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new TestTitleBinding(view);
    }

    /**
     * Returns the root that the constructor cast once; every other field's view was found beneath
     * it.
     */
    public LinearLayout getRoot() {
        return root;
    }
}

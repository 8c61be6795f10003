/*
 * Holds direct references to the views of the test-series detail screen, so screen code can read
 * them without looking them up again. The static inflate builds the view tree with no parent, and
 * the private constructor then finds each view by id once. Nothing is checked, so an id absent
 * from the layout leaves its field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.R;

/** View binding of fragment_test_series_detail: a PDF/OMR test series, its buy bar and its tests. */
public final class FragmentTestSeriesDetailBinding {
    public final LinearLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final ImageView logo;
    public final TextView title;
    public final TextView offerPrice;
    public final TextView price;
    public final TextView feature1;
    public final TextView feature2;
    public final TextView feature3;
    public final RecyclerView recyclerView;
    public final LinearLayout noConnectionLayout;
    public final LinearLayout noDataLayout;
    public final LinearLayout buyLayout;
    public final LinearLayout primaryButton;
    public final TextView primaryButtonText;
    public final Button secondaryButton;
    public final Button buyButton;
    public final ProgressBar progressBar;
    public final FrameLayout progressFrame;
    public final Button shareButton;

    private FragmentTestSeriesDetailBinding(View view) {
        // The inflated root itself is the binding root. The cast throws ClassCastException if the
        // layout's top view is not a LinearLayout.
        root = (LinearLayout) view;
        // Each lookup searches the whole tree under the root and returns null when the id is
        // absent. A missing id therefore surfaces only later, as a NullPointerException where its
        // field is used.
        swipeRefresh = view.findViewById(R.id.tsd_swipe_refresh);
        scrollView = view.findViewById(R.id.tsd_scroll_view);
        logo = view.findViewById(R.id.tsd_logo);
        title = view.findViewById(R.id.tsd_title);
        offerPrice = view.findViewById(R.id.tsd_offer_price);
        price = view.findViewById(R.id.tsd_price);
        feature1 = view.findViewById(R.id.tsd_feature1);
        feature2 = view.findViewById(R.id.tsd_feature2);
        feature3 = view.findViewById(R.id.tsd_feature3);
        recyclerView = view.findViewById(R.id.tsd_recycler_view);
        noConnectionLayout = view.findViewById(R.id.tsd_no_connection_layout);
        noDataLayout = view.findViewById(R.id.tsd_no_data_layout);
        buyLayout = view.findViewById(R.id.tsd_buy_layout);
        primaryButton = view.findViewById(R.id.tsd_primary_button);
        primaryButtonText = view.findViewById(R.id.tsd_primary_button_text);
        secondaryButton = view.findViewById(R.id.tsd_secondary_button);
        buyButton = view.findViewById(R.id.tsd_buy_button);
        progressBar = view.findViewById(R.id.tsd_progress_bar);
        progressFrame = view.findViewById(R.id.tsd_progress_frame);
        shareButton = view.findViewById(R.id.tsd_share_button);
    }

    public static FragmentTestSeriesDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, inflate returns the layout's own root rather than a
        // parent, which the constructor needs. The root's layout_ attributes are not turned into
        // layout params, so the container it is later added to supplies its own.
        return new FragmentTestSeriesDetailBinding(inflater.inflate(R.layout.fragment_test_series_detail, null, false));
    }

    public LinearLayout getRoot() {
        return root;
    }
}

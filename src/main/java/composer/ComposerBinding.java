package composer;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding shared by layouts of the same shape: a root and up to six children held in order, the
 * int kind recording which layout it was made for. Screens read the children under their own
 * names, by position:
 * 1st: secondView, emptyState, buyButton, productRecycler;
 * 2nd: thirdView, errorMessage, cardSliderBinding;
 * 3rd: fourthView, stateView, errorView;
 * 4th: fifthView, recyclerView, lectureList, sliderView;
 * 5th: sixthView, swipeRefresh, swipeLayout, sliderContainer;
 * 6th: seventhView, disableAccessText, submitLayout, testimonialBinding.
 * bind(View) binds an included layout by its root alone (kind 0).
 */
public final class ComposerBinding implements ViewBinding {
    public final int kind;
    public final View root;

    public final Object secondView;
    public final Object thirdView;
    public final Object fourthView;
    public final Object fifthView;
    public final Object sixthView;
    public final Object seventhView;

    public final Object emptyState;
    public final Object buyButton;
    public final Object productRecycler;
    public final Object errorMessage;
    public final Object cardSliderBinding;
    public final Object stateView;
    public final Object errorView;
    public final Object recyclerView;
    public final Object lectureList;
    public final Object sliderView;
    public final Object swipeRefresh;
    public final Object swipeLayout;
    public final Object sliderContainer;
    public final Object disableAccessText;
    public final Object submitLayout;
    public final Object testimonialBinding;
    /** The course list (composer_course_list, kind 30): 1st the empty state, 2nd the no-connection block, 5th the refresh layout. */
    public final Object emptyLayout;
    public final Object noConnectionLayout;
    public final Object swipeRefreshLayout;
    /** The course list's 3rd child: the line shown while it has no courses (CourseSelectionFragment). */
    public final Object emptyText;

    public ComposerBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this(root, first, second, third, fourth, fifth, null, kind);
    }

    public ComposerBinding(View root, Object first, Object second, Object third, Object fourth, Object fifth,
                           Object sixth, int kind) {
        this.kind = kind;
        this.root = root;
        this.secondView = first;
        this.thirdView = second;
        this.fourthView = third;
        this.fifthView = fourth;
        this.sixthView = fifth;
        this.seventhView = sixth;
        this.emptyState = first;
        this.buyButton = first;
        this.productRecycler = first;
        this.errorMessage = second;
        this.cardSliderBinding = second;
        this.stateView = third;
        this.errorView = third;
        this.recyclerView = fourth;
        this.lectureList = fourth;
        this.sliderView = fourth;
        this.swipeRefresh = fifth;
        this.swipeLayout = fifth;
        this.sliderContainer = fifth;
        this.disableAccessText = sixth;
        this.submitLayout = sixth;
        this.testimonialBinding = sixth;
        this.emptyLayout = first;
        this.noConnectionLayout = second;
        this.swipeRefreshLayout = fifth;
        this.emptyText = third;
    }

    public static ComposerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ComposerBinding(rootView, null, null, null, null, null, null, 0);
    }

    /** Inflates the course list (composer_course_list): empty state, no-connection block, recycler view, refresh layout. */
    public static ComposerBinding inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(com.appx.core.R.layout.composer_course_list, null, false);
        return new ComposerBinding(root,
                app.binding.EmptyStateBinding.bind(root.findViewById(com.appx.core.R.id.empty_layout)),
                app.binding.NoConnectionBinding.bind(root.findViewById(com.appx.core.R.id.no_connection_layout)),
                root.findViewById(com.appx.core.R.id.empty_text),
                root.findViewById(com.appx.core.R.id.recycler_view),
                root.findViewById(com.appx.core.R.id.swipe_refresh_layout),
                null, 30);
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Bundles ready-made references to the home screen's views and to six nested bindings (card
 * slider, loading, social, testimonial, content and marketing) into one immutable holder. It does
 * no lookup or inflation of its own: whoever builds the view tree passes every view to the
 * constructor, and screen code then reads the public final fields. No argument is checked, so a
 * null passed in stays null in its field.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import app.core.support.ContentBinding;
import app.marketing.MarketingSliderBinding;
import app.notify.NotificationScheduler;

/**
 * View binding of the generic home screen (HomeFragment, layout home_generic): slider, tiles,
 * featured and folder courses, three folder-filter rows, recent doubts with the ask-doubt button,
 * socials, testimonials, marketing cards and the footer links. (FragmentHomeBinding is the other
 * home's binding; HomeFragment imports this one under that name.)
 */
public final class HomeScreenBinding {
    public final NestedScrollView root;
    public final FloatingActionButton fab;
    /**
     * The card slider and the testimonials block share the type CardSliderBinding, so only their
     * argument positions tell them apart.
     */
    public final CardSliderBinding cardSlider;
    public final RecyclerView doubtsRecycler;
    public final LinearLayout doubtsLayout;
    public final LinearLayout folderNewLayout;
    public final RecyclerView folderCourseRecycler;
    public final LinearLayout folderFilterOneLayout;
    public final RecyclerView folderFilterOneRecycler;
    /**
     * Filter rows one and two each carry a heading text, while row three has only its layout and
     * its list.
     */
    public final TextView folderFilterOneHeading;
    public final LinearLayout folderFilterThreeLayout;
    public final RecyclerView folderFilterThreeRecycler;
    public final LinearLayout folderFilterTwoLayout;
    public final RecyclerView folderFilterTwoRecycler;
    public final TextView folderFilterTwoHeading;
    public final LinearLayout searchLayout;
    public final TextView searchInput;
    /**
     * This field is typed NotificationScheduler rather than as a view, and the constructor stores
     * it unchanged like every other argument.
     */
    public final NotificationScheduler promoCard;
    public final LinearLayout featuredContainer;
    public final RecyclerView featuredRecycler;
    /**
     * A nested binding, so the loading views are reached through it rather than through fields of
     * this class.
     */
    public final LoadingBinding loadingBinding;
    public final TextView footerButtonA;
    public final TextView footerButtonB;
    public final SliderView sliderView;
    public final LinearLayout offlineLayout;
    /**
     * The social row keeps its own binding, which exposes each of its views under two names that
     * point at the same object.
     */
    public final LayoutSocialBinding socialBinding;
    public final CardSliderBinding testimonialBinding;
    public final ContentBinding contentBinding;
    public final RecyclerView tileRecycler;
    public final MarketingSliderBinding marketingBinding;

    /**
     * Arguments are positional, and many share a type (RecyclerView, LinearLayout, TextView).
     * Swapping two of the same type compiles without error and silently binds the wrong view, so
     * keep the caller's order in step with this list.
     */
    public HomeScreenBinding(NestedScrollView root, FloatingActionButton fab, CardSliderBinding cardSlider, RecyclerView doubtsRecycler, LinearLayout doubtsLayout, LinearLayout folderNewLayout, RecyclerView folderCourseRecycler, LinearLayout folderFilterOneLayout, RecyclerView folderFilterOneRecycler, TextView folderFilterOneHeading, LinearLayout folderFilterThreeLayout, RecyclerView folderFilterThreeRecycler, LinearLayout folderFilterTwoLayout, RecyclerView folderFilterTwoRecycler, TextView folderFilterTwoHeading, LinearLayout searchLayout, TextView searchInput, NotificationScheduler promoCard, LinearLayout featuredContainer, RecyclerView featuredRecycler, LoadingBinding loadingBinding, TextView footerButtonA, TextView footerButtonB, SliderView sliderView, LinearLayout offlineLayout, LayoutSocialBinding socialBinding, CardSliderBinding testimonialBinding, ContentBinding contentBinding, RecyclerView tileRecycler, MarketingSliderBinding marketingBinding) {
        this.root = root;
        this.fab = fab;
        this.cardSlider = cardSlider;
        this.doubtsRecycler = doubtsRecycler;
        this.doubtsLayout = doubtsLayout;
        this.folderNewLayout = folderNewLayout;
        this.folderCourseRecycler = folderCourseRecycler;
        this.folderFilterOneLayout = folderFilterOneLayout;
        this.folderFilterOneRecycler = folderFilterOneRecycler;
        this.folderFilterOneHeading = folderFilterOneHeading;
        this.folderFilterThreeLayout = folderFilterThreeLayout;
        this.folderFilterThreeRecycler = folderFilterThreeRecycler;
        this.folderFilterTwoLayout = folderFilterTwoLayout;
        this.folderFilterTwoRecycler = folderFilterTwoRecycler;
        this.folderFilterTwoHeading = folderFilterTwoHeading;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.promoCard = promoCard;
        this.featuredContainer = featuredContainer;
        this.featuredRecycler = featuredRecycler;
        this.loadingBinding = loadingBinding;
        this.footerButtonA = footerButtonA;
        this.footerButtonB = footerButtonB;
        this.sliderView = sliderView;
        this.offlineLayout = offlineLayout;
        this.socialBinding = socialBinding;
        this.testimonialBinding = testimonialBinding;
        this.contentBinding = contentBinding;
        this.tileRecycler = tileRecycler;
        this.marketingBinding = marketingBinding;
    }

    /**
     * Returns the scroll view passed first to the constructor, the top of the whole home tree.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}

/*
 * Groups the views of the finance home screen into one immutable object, so the fragment reaches
 * every section through a single reference. Plain views sit beside nested bindings (two card
 * sliders, the ticker section, the social row, the marketing slider and the testimonial prompt),
 * whose own views are reached through them. The constructor only stores its 38 arguments and looks
 * nothing up, so the caller must have found every view first.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;

import app.core.support.ContentBinding;
import app.marketing.MarketingSliderBinding;
import app.notify.NotificationScheduler;

/**
 * The views of the finance home (layout finance_main_home_fragment_layout), bound by the fragment.
 * The testimonial prompt is also reachable as content.
 */
public final class FinanceMainHomeBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed as LinearLayout so callers need no cast to reach
     * layout-specific methods.
     */
    @NonNull
    public final LinearLayout root;
    /**
     * cardSlider and testimonialLayout are two distinct CardSliderBinding arguments, so the top
     * slider and the testimonial slider never share views even though they share a type.
     */
    @NonNull
    public final CardSliderBinding cardSlider;
    @NonNull
    public final LinearLayout commoditiesLayout;
    @NonNull
    public final RecyclerView commoditiesRecycler;
    /**
     * indexesRecycler has no container field beside it, unlike the commodities and currencies
     * lists, which each come with a LinearLayout.
     */
    @NonNull
    public final RecyclerView indexesRecycler;
    @NonNull
    public final LinearLayout currenciesLayout;
    @NonNull
    public final RecyclerView currenciesRecycler;
    @NonNull
    public final LinearLayout sensexNiftyLayout;
    @NonNull
    public final LinearLayout featuredStocksLayout;
    @NonNull
    public final RecyclerView featuredStocksRecycler;
    @NonNull
    public final LinearLayout folderCoursesLayout;
    @NonNull
    public final RecyclerView folderCoursesRecycler;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final NotificationScheduler banner;
    @NonNull
    public final RelativeLayout allCoursesLayout;
    @NonNull
    public final CardView sensexCard;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout featuredCoursesLayout;
    @NonNull
    public final RecyclerView featuredCoursesRecycler;
    /**
     * A nested binding: the ticker's own views are reached through this object, not through fields
     * of this class.
     */
    @NonNull
    public final TickerSectionBinding tickerSection;
    @NonNull
    public final LinearLayout shortcutLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final SliderView sliderView;
    @NonNull
    public final LinearLayout sliderLayout;
    /**
     * Like the sliders, this is a binding of an included layout, so its views sit one level down.
     */
    @NonNull
    public final LayoutSocialBinding socialLayout;
    @NonNull
    public final CardSliderBinding testimonialLayout;
    /**
     * The testimonial prompt's nested binding. The same object is also stored as content.
     */
    @NonNull
    public final ContentBinding testimonialPrompt;
    /**
     * Always the very same object as testimonialPrompt: there is no constructor parameter for it,
     * so it cannot differ from that field.
     */
    @NonNull
    public final ContentBinding content;
    @NonNull
    public final RecyclerView sensexNiftyRecycler;
    @NonNull
    public final RecyclerView tilesRecycler;
    @NonNull
    public final LinearLayout topGainersLayout;
    @NonNull
    public final RecyclerView topGainersRecycler;
    @NonNull
    public final LinearLayout topLosersLayout;
    @NonNull
    public final RecyclerView topLosersRecycler;
    @NonNull
    public final LinearLayout trendingNewsLayout;
    @NonNull
    public final RecyclerView trendingNewsRecycler;
    /**
     * The marketing slider's binding, nested like the ticker and social row; its views are reached
     * through it.
     */
    @NonNull
    public final MarketingSliderBinding marketingSlider;
    @NonNull
    public final TextView viewAllText;
    @NonNull
    public final TextView greetingText;

    public FinanceMainHomeBinding(@NonNull LinearLayout root, @NonNull CardSliderBinding cardSlider,
            @NonNull LinearLayout commoditiesLayout, @NonNull RecyclerView commoditiesRecycler,
            @NonNull RecyclerView indexesRecycler, @NonNull LinearLayout currenciesLayout,
            @NonNull RecyclerView currenciesRecycler, @NonNull LinearLayout sensexNiftyLayout,
            @NonNull LinearLayout featuredStocksLayout, @NonNull RecyclerView featuredStocksRecycler,
            @NonNull LinearLayout folderCoursesLayout, @NonNull RecyclerView folderCoursesRecycler,
            @NonNull ImageView headerImage, @NonNull NotificationScheduler banner,
            @NonNull RelativeLayout allCoursesLayout, @NonNull CardView sensexCard, @NonNull NestedScrollView scrollView,
            @NonNull LinearLayout featuredCoursesLayout, @NonNull RecyclerView featuredCoursesRecycler,
            @NonNull TickerSectionBinding tickerSection, @NonNull LinearLayout shortcutLayout,
            @NonNull ImageView iconImage, @NonNull SliderView sliderView, @NonNull LinearLayout sliderLayout,
            @NonNull LayoutSocialBinding socialLayout, @NonNull CardSliderBinding testimonialLayout,
            @NonNull ContentBinding testimonialPrompt, @NonNull RecyclerView sensexNiftyRecycler,
            @NonNull RecyclerView tilesRecycler, @NonNull LinearLayout topGainersLayout,
            @NonNull RecyclerView topGainersRecycler, @NonNull LinearLayout topLosersLayout,
            @NonNull RecyclerView topLosersRecycler, @NonNull LinearLayout trendingNewsLayout,
            @NonNull RecyclerView trendingNewsRecycler, @NonNull MarketingSliderBinding marketingSlider,
            @NonNull TextView viewAllText, @NonNull TextView greetingText) {
        this.root = root;
        this.cardSlider = cardSlider;
        this.commoditiesLayout = commoditiesLayout;
        this.commoditiesRecycler = commoditiesRecycler;
        this.indexesRecycler = indexesRecycler;
        this.currenciesLayout = currenciesLayout;
        this.currenciesRecycler = currenciesRecycler;
        this.sensexNiftyLayout = sensexNiftyLayout;
        this.featuredStocksLayout = featuredStocksLayout;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.folderCoursesLayout = folderCoursesLayout;
        this.folderCoursesRecycler = folderCoursesRecycler;
        this.headerImage = headerImage;
        this.banner = banner;
        this.allCoursesLayout = allCoursesLayout;
        this.sensexCard = sensexCard;
        this.scrollView = scrollView;
        this.featuredCoursesLayout = featuredCoursesLayout;
        this.featuredCoursesRecycler = featuredCoursesRecycler;
        this.tickerSection = tickerSection;
        this.shortcutLayout = shortcutLayout;
        this.iconImage = iconImage;
        this.sliderView = sliderView;
        this.sliderLayout = sliderLayout;
        this.socialLayout = socialLayout;
        this.testimonialLayout = testimonialLayout;
        this.testimonialPrompt = testimonialPrompt;
        // Aliasing the one argument keeps content and testimonialPrompt from ever diverging.
        this.content = testimonialPrompt;
        this.sensexNiftyRecycler = sensexNiftyRecycler;
        this.tilesRecycler = tilesRecycler;
        this.topGainersLayout = topGainersLayout;
        this.topGainersRecycler = topGainersRecycler;
        this.topLosersLayout = topLosersLayout;
        this.topLosersRecycler = topLosersRecycler;
        this.trendingNewsLayout = trendingNewsLayout;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.marketingSlider = marketingSlider;
        this.viewAllText = viewAllText;
        this.greetingText = greetingText;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, which an overriding method may do in
     * Java.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}

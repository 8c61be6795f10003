/*
 * Holds the views of the courses home layout as final fields, all filled once by the constructor,
 * so code can reach each view directly instead of looking it up by id; cardSlider is itself a
 * nested binding rather than a view.
 */
package K3;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.CardSliderBinding;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** Binding of the courses home (courses_fragment_home): card slider, tabs over their pager, single-tab container, image slider, testimonials. */
public final class CoursesFragmentBinding {
    /**
     * The top-level scrolling view of the layout.
     */
    public final NestedScrollView root;
    public final CardSliderBinding cardSlider;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FrameLayout singleTabContainer;
    public final CardView sliderCard;
    public final ImageView sliderImage;
    public final SliderView sliderView;
    public final CardSliderViewPager testimonialPager;
    public final RelativeLayout testimonialsLayout;
    public final ImageView lastImage;

    /**
     * Stores every argument exactly as passed, with no null checks or lookups, so whoever builds
     * the binding must supply each view, and a null argument stays null in its field.
     */
    public CoursesFragmentBinding(NestedScrollView root, CardSliderBinding cardSlider, TabLayout tabLayout, ViewPager2 viewPager,
                                  FrameLayout singleTabContainer, CardView sliderCard, ImageView sliderImage, SliderView sliderView,
                                  CardSliderViewPager testimonialPager, RelativeLayout testimonialsLayout, ImageView lastImage) {
        this.root = root;
        this.cardSlider = cardSlider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.singleTabContainer = singleTabContainer;
        this.sliderCard = sliderCard;
        this.sliderImage = sliderImage;
        this.sliderView = sliderView;
        this.testimonialPager = testimonialPager;
        this.testimonialsLayout = testimonialsLayout;
        this.lastImage = lastImage;
    }
}

/*
 * Finds and holds the views of the home screen layout. inflate creates the layout and hands its
 * root to bind. bind looks up each required child by resource ID, wraps the included slider and
 * social layouts in their own bindings, and only then builds the object; the constructor just
 * stores what bind found. A missing required child makes bind throw rather than return a partly
 * filled binding, so every view a built instance holds was checked to be non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appx.core.R;
import com.bumptech.glide.d_2;
import com.smarteist.autoimageslider.SliderView;

/** View binding of fragment_home: the sections of the home screen. */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CardSliderBinding cardSlider;
    @NonNull
    public final LinearLayout courseSection;
    @NonNull
    public final RecyclerView recentVideosRecycler;
    @NonNull
    public final Button reloadButton;
    @NonNull
    public final RelativeLayout rlMainLayout;
    @NonNull
    public final LinearLayout sectionRecent;
    @NonNull
    public final RecyclerView tilesRecycler;
    @NonNull
    public final SliderView sliderView;
    @NonNull
    public final LayoutSocialBinding socialBinding;
    @NonNull
    public final CardSliderBinding testimonialSlider;
    /**
     * This field keeps the layout ID's underscore spelling, while the constructor parameter is
     * named topRv.
     */
    @NonNull
    public final RecyclerView top_rv;
    @NonNull
    public final TextView txtSubTitle;

    /**
     * Stores arguments without checks. bind is the path that guarantees they were found.
     */
    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardSliderBinding cardSlider,
            @NonNull LinearLayout courseSection, @NonNull RecyclerView recentVideosRecycler, @NonNull Button reloadButton,
            @NonNull RelativeLayout rlMainLayout, @NonNull LinearLayout sectionRecent, @NonNull RecyclerView tilesRecycler,
            @NonNull SliderView sliderView, @NonNull LayoutSocialBinding socialBinding,
            @NonNull CardSliderBinding testimonialSlider, @NonNull RecyclerView topRv, @NonNull TextView txtSubTitle) {
        this.rootView = rootView;
        this.cardSlider = cardSlider;
        this.courseSection = courseSection;
        this.recentVideosRecycler = recentVideosRecycler;
        this.reloadButton = reloadButton;
        this.rlMainLayout = rlMainLayout;
        this.sectionRecent = sectionRecent;
        this.tilesRecycler = tilesRecycler;
        this.sliderView = sliderView;
        this.socialBinding = socialBinding;
        this.testimonialSlider = testimonialSlider;
        this.top_rv = topRv;
        this.txtSubTitle = txtSubTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is then called
     * on it. When it is false, parent may be null.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout parameters
        // from the parent without adding it. Any adding is done separately just below.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, on the same root view, so the lookups see the freshly
        // inflated children either way.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null and breaks out of this
        // block, id still names the missing view. For example, if reload_button is absent, the
        // checks for cardSlider, courseSection and recentVideosRecycler pass, id becomes
        // R.id.reload_button, the break fires and the exception names that ID.
        missingId:
        {
            id = R.id.cardSlider;
            View cardSlider = d_2.j(id, rootView);
            if (cardSlider == null) {
                break missingId;
            }
            // The included card slider is wrapped with bindWithPager, while the testimonial slider
            // further down uses bindWithIndicator, though both yield a CardSliderBinding.
            CardSliderBinding cardSliderBinding = CardSliderBinding.bindWithPager(cardSlider);
            id = R.id.courseSection;
            LinearLayout courseSection = (LinearLayout) d_2.j(id, rootView);
            if (courseSection == null) {
                break missingId;
            }
            id = R.id.recentVideosRecycler;
            RecyclerView recentVideosRecycler = (RecyclerView) d_2.j(id, rootView);
            if (recentVideosRecycler == null) {
                break missingId;
            }
            id = R.id.reload_button;
            Button reloadButton = (Button) d_2.j(id, rootView);
            if (reloadButton == null) {
                break missingId;
            }
            id = R.id.rl_mainLayout;
            RelativeLayout rlMainLayout = (RelativeLayout) d_2.j(id, rootView);
            if (rlMainLayout == null) {
                break missingId;
            }
            id = R.id.sectionRecent;
            LinearLayout sectionRecent = (LinearLayout) d_2.j(id, rootView);
            if (sectionRecent == null) {
                break missingId;
            }
            id = R.id.tilesRecycler;
            RecyclerView tilesRecycler = (RecyclerView) d_2.j(id, rootView);
            if (tilesRecycler == null) {
                break missingId;
            }
            id = R.id.sliderView;
            SliderView sliderView = (SliderView) d_2.j(id, rootView);
            if (sliderView == null) {
                break missingId;
            }
            id = R.id.socialBinding;
            View socialBinding = d_2.j(id, rootView);
            if (socialBinding == null) {
                break missingId;
            }
            // The include's root is wrapped in LayoutSocialBinding as soon as it is found
            // non-null, before the remaining children are checked.
            LayoutSocialBinding layoutSocialBinding = LayoutSocialBinding.bind(socialBinding);
            id = R.id.testimonialSlider;
            View testimonialSlider = d_2.j(id, rootView);
            if (testimonialSlider == null) {
                break missingId;
            }
            CardSliderBinding testimonialSliderBinding = CardSliderBinding.bindWithIndicator(testimonialSlider);
            id = R.id.top_rv;
            RecyclerView topRv = (RecyclerView) d_2.j(id, rootView);
            if (topRv == null) {
                break missingId;
            }
            id = R.id.txtSubTitle;
            TextView txtSubTitle = (TextView) d_2.j(id, rootView);
            if (txtSubTitle == null) {
                break missingId;
            }
            id = R.id.view_all_layout;
            LinearLayout viewAllLayout = (LinearLayout) d_2.j(id, rootView);
            if (viewAllLayout == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so bind throws ClassCastException if handed a root
            // of any other type.
            return new FragmentHomeBinding((LinearLayout) rootView, cardSliderBinding, courseSection,
                    recentVideosRecycler, reloadButton, rlMainLayout, sectionRecent, tilesRecycler, sliderView,
                    layoutSocialBinding, testimonialSliderBinding, topRv, txtSubTitle);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the ID that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

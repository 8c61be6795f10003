/*
 * Holds the marketing slider's root layout, card pager and page indicator. bind looks up each
 * required id in turn and either builds the holder or throws, naming the first view it could not
 * find. getRoot hands back the same root that bind cast and stored.
 */
package app.marketing;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.appx.core.R;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

/**
 * The home's marketing-card slider (layout layout_marketing_slider): the card pager (also named
 * pager) and its page indicator.
 */
public final class MarketingSliderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final CardSliderViewPager viewPager;
    @NonNull
    public final CardSliderViewPager pager;
    @NonNull
    public final CardSliderIndicator indicator;

    public MarketingSliderBinding(@NonNull LinearLayout root, @NonNull CardSliderViewPager viewPager,
            @NonNull CardSliderIndicator indicator) {
        this.root = root;
        this.viewPager = viewPager;
        // Both fields hold one pager instance, so code that reads either name acts on the same
        // view.
        this.pager = viewPager;
        this.indicator = indicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketingSliderBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so a break out of the block leaves it on the missing
        // view; for example, if marketing_indicator gives null, the exception names that resource.
        int id;
        missingId: {
            id = R.id.marketing_pager;
            CardSliderViewPager viewPager = (CardSliderViewPager) com.bumptech.glide.d_2.j(id, rootView);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.marketing_indicator;
            CardSliderIndicator indicator = (CardSliderIndicator) com.bumptech.glide.d_2.j(id, rootView);
            if (indicator == null) {
                break missingId;
            }
            // rootView must itself be a LinearLayout; any other root type fails this cast.
            return new MarketingSliderBinding((LinearLayout) rootView, viewPager, indicator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

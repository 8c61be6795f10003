/*
 * Binds a relative layout root to its card slider pager through two static factories that look up
 * child views by resource ID. Each factory checks its views in a fixed order inside a labeled
 * block, and the first lookup that comes back null breaks out of it. The ID held in the local
 * variable at that moment is turned into a resource name for a NullPointerException message. The
 * two factories differ in their lookup order and in which ID supplies the pager.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;

public final class CardSliderBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final CardSliderViewPager cardPager;

    /**
     * Keeps only the root and the pager; the indicator that the factories look up is not stored
     * anywhere.
     */
    public CardSliderBinding(@NonNull RelativeLayout root,
        @NonNull CardSliderViewPager cardPager) {
      this.root = root;
      this.cardPager = cardPager;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardSliderBinding bindWithPager(@NonNull View rootView) {
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was absent.
        missingId: {
            id = 2131362115;
            CardSliderViewPager cardPager = (CardSliderViewPager) d_2.j(id, rootView);
            if (cardPager == null) {
                break missingId;
            }

            id = 2131362892;
            CardSliderIndicator indicator = (CardSliderIndicator) d_2.j(id, rootView);
            if (indicator == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a RelativeLayout throws
            // ClassCastException here instead of the missing-view exception.
            return new CardSliderBinding((RelativeLayout) rootView, cardPager);
        }
        // Reached only through a break; getResourceName maps the failing ID to its resource name
        // so that the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardSliderBinding bindWithIndicator(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362892;
            CardSliderIndicator indicator = (CardSliderIndicator) d_2.j(id, rootView);
            if (indicator == null) {
                break missingId;
            }

            // The pager is read from a different ID than in bindWithPager, so which factory a
            // caller uses decides which child view ends up as cardPager.
            id = 2131364310;
            CardSliderViewPager cardPager = (CardSliderViewPager) d_2.j(id, rootView);
            if (cardPager == null) {
                break missingId;
            }

            return new CardSliderBinding((RelativeLayout) rootView, cardPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}

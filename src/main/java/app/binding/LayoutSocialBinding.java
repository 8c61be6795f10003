/*
 * Resolves the social-links row's views by id once and exposes each under two names: the field
 * named after its layout id, and an alias used by the finance home. inflate builds the layout and
 * hands its root to bind, which looks the views up in a fixed order and throws at the first one
 * absent. The constructor stores them and then copies the same objects into the alias fields.
 * Because aliases share objects, a change made through one name, such as a click listener, is seen
 * through the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.appx.core.R;
import com.bumptech.glide.d_2;

/** View binding of layout_social: the home screen's social links row and its shortcut icons. */
public final class LayoutSocialBinding implements ViewBinding {
    /**
     * The layout's top view, cast from the bound root. Its finance alias is container.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView freeClassButton;
    @NonNull
    public final ImageView liveClassButton;
    @NonNull
    public final ImageView socialBlog;
    @NonNull
    public final ImageView socialDailyQuiz;
    /**
     * Its finance alias is iconsLayout.
     */
    @NonNull
    public final LinearLayout socialTitleLayout;
    /**
     * Its finance alias is linksRecycler.
     */
    @NonNull
    public final RecyclerView socialsRecycler;
    /**
     * Found under the id store, and aliased as linkButtonFive.
     */
    @NonNull
    public final ImageView store;
    /**
     * Found under the id study_material, and aliased as linkButtonOne.
     */
    @NonNull
    public final ImageView studyMaterial;
    @NonNull
    public final ImageView uiTilesCurrentAffair;
    @NonNull
    public final ImageView uiTilesTimetable;
    @NonNull
    public final ImageView uiTilesTestSeries;
    @NonNull
    public final ImageView uiTilesVpp;
    /** The same views under the names the finance home uses. */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout iconsLayout;
    @NonNull
    public final RecyclerView linksRecycler;
    /**
     * Same view as studyMaterial. The link numbers do not follow the order of the primary fields,
     * so check the constructor's mapping before wiring a button by number.
     */
    @NonNull
    public final ImageView linkButtonOne;
    /**
     * Same view as freeClassButton.
     */
    @NonNull
    public final ImageView linkButtonTwo;
    /**
     * Same view as liveClassButton.
     */
    @NonNull
    public final ImageView linkButtonThree;
    /**
     * Same view as uiTilesVpp.
     */
    @NonNull
    public final ImageView linkButtonFour;
    /**
     * Same view as store.
     */
    @NonNull
    public final ImageView linkButtonFive;
    /**
     * Same view as uiTilesCurrentAffair.
     */
    @NonNull
    public final ImageView linkButtonSix;
    /**
     * Same view as socialDailyQuiz.
     */
    @NonNull
    public final ImageView linkButtonSeven;
    /**
     * Same view as uiTilesTestSeries.
     */
    @NonNull
    public final ImageView linkButtonEight;
    /**
     * Same view as uiTilesTimetable.
     */
    @NonNull
    public final ImageView linkButtonFourteen;
    /**
     * Same view as socialBlog.
     */
    @NonNull
    public final ImageView linkButtonFifteen;

    public LayoutSocialBinding(@NonNull LinearLayout rootView, @NonNull ImageView freeClassButton,
            @NonNull ImageView liveClassButton, @NonNull ImageView socialBlog, @NonNull ImageView socialDailyQuiz,
            @NonNull LinearLayout socialTitleLayout, @NonNull RecyclerView socialsRecycler, @NonNull ImageView store,
            @NonNull ImageView studyMaterial, @NonNull ImageView uiTilesCurrentAffair,
            @NonNull ImageView uiTilesTimetable, @NonNull ImageView uiTilesTestSeries, @NonNull ImageView uiTilesVpp) {
        this.rootView = rootView;
        this.freeClassButton = freeClassButton;
        this.liveClassButton = liveClassButton;
        this.socialBlog = socialBlog;
        this.socialDailyQuiz = socialDailyQuiz;
        this.socialTitleLayout = socialTitleLayout;
        this.socialsRecycler = socialsRecycler;
        this.store = store;
        this.studyMaterial = studyMaterial;
        this.uiTilesCurrentAffair = uiTilesCurrentAffair;
        this.uiTilesTimetable = uiTilesTimetable;
        this.uiTilesTestSeries = uiTilesTestSeries;
        this.uiTilesVpp = uiTilesVpp;
        // Aliases reuse the constructor's own arguments, so both names always refer to one view. A
        // click listener set through linkButtonTwo replaces one set earlier through
        // freeClassButton, because a View keeps only one click listener.
        this.container = rootView;
        this.iconsLayout = socialTitleLayout;
        this.linksRecycler = socialsRecycler;
        this.linkButtonOne = studyMaterial;
        this.linkButtonTwo = freeClassButton;
        this.linkButtonThree = liveClassButton;
        this.linkButtonFour = uiTilesVpp;
        this.linkButtonFive = store;
        this.linkButtonSix = uiTilesCurrentAffair;
        this.linkButtonSeven = socialDailyQuiz;
        this.linkButtonEight = uiTilesTestSeries;
        this.linkButtonFourteen = uiTilesTimetable;
        this.linkButtonFifteen = socialBlog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root, which bind needs; the root is
        // added by hand afterwards when attaching is asked for. A non-null parent still supplies
        // layout params during inflation.
        View root = inflater.inflate(R.layout.layout_social, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSocialBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that is missing.
        int id;
        // Labelled block: any lookup that comes back null jumps past the return to the throw
        // below. Only a complete set of views reaches the constructor.
        missingId:
        {
            id = R.id.freeClassButton;
            // Each result is cast to its expected widget type, so a view of another class under
            // this id throws ClassCastException instead of being reported missing.
            ImageView freeClassButton = (ImageView) d_2.j(id, rootView);
            if (freeClassButton == null) {
                break missingId;
            }
            id = R.id.image;
            TextView image = (TextView) d_2.j(id, rootView);
            if (image == null) {
                break missingId;
            }
            id = R.id.liveClassButton;
            ImageView liveClassButton = (ImageView) d_2.j(id, rootView);
            if (liveClassButton == null) {
                break missingId;
            }
            id = R.id.socialBlog;
            ImageView socialBlog = (ImageView) d_2.j(id, rootView);
            if (socialBlog == null) {
                break missingId;
            }
            id = R.id.socialDailyQuiz;
            ImageView socialDailyQuiz = (ImageView) d_2.j(id, rootView);
            if (socialDailyQuiz == null) {
                break missingId;
            }
            id = R.id.socialTitleLayout;
            LinearLayout socialTitleLayout = (LinearLayout) d_2.j(id, rootView);
            if (socialTitleLayout == null) {
                break missingId;
            }
            id = R.id.socialsRecycler;
            RecyclerView socialsRecycler = (RecyclerView) d_2.j(id, rootView);
            if (socialsRecycler == null) {
                break missingId;
            }
            id = R.id.store;
            ImageView store = (ImageView) d_2.j(id, rootView);
            if (store == null) {
                break missingId;
            }
            id = R.id.study_material;
            ImageView studyMaterial = (ImageView) d_2.j(id, rootView);
            if (studyMaterial == null) {
                break missingId;
            }
            id = R.id.ui_tiles_current_affair;
            ImageView uiTilesCurrentAffair = (ImageView) d_2.j(id, rootView);
            if (uiTilesCurrentAffair == null) {
                break missingId;
            }
            id = R.id.ui_tiles_timetable;
            ImageView uiTilesTimetable = (ImageView) d_2.j(id, rootView);
            if (uiTilesTimetable == null) {
                break missingId;
            }
            id = R.id.ui_tiles_test_series;
            ImageView uiTilesTestSeries = (ImageView) d_2.j(id, rootView);
            if (uiTilesTestSeries == null) {
                break missingId;
            }
            id = R.id.ui_tiles_vpp;
            ImageView uiTilesVpp = (ImageView) d_2.j(id, rootView);
            if (uiTilesVpp == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only here, after every lookup has succeeded.
            return new LayoutSocialBinding((LinearLayout) rootView, freeClassButton, liveClassButton, socialBlog,
                    socialDailyQuiz, socialTitleLayout, socialsRecycler, store, studyMaterial, uiTilesCurrentAffair,
                    uiTilesTimetable, uiTilesTestSeries, uiTilesVpp);
        }
        // For example, if the ui_tiles_vpp lookup returns null, id is R.id.ui_tiles_vpp and the
        // message ends with its full resource name in package:id/ui_tiles_vpp form. Views after
        // the first missing one are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * One binding class serves three roles, each through its own constructor: the add-on offer dialog,
 * the folder-course contents screen and the test-detail screen. Only the offer dialog is inflated
 * and bound here, by looking up seven views by id and failing on the first absent one. The other
 * two constructors fill their own role fields and point several alias fields at the same views. In
 * those two roles the offer dialog's fields stay null.
 */
package app.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.appx.core.R;

/** View binding of dialog_study_material: the add-on offer of a course (its study material or book) before buying: picture, title, price and the two answers. */
public final class StudyMaterialDialogBinding implements ViewBinding {
    /**
     * Backs getRoot. The test-detail constructor sets it to null, so getRoot returns null in that
     * role while the public root field still holds the view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Though marked NonNull, this and the other offer-dialog views are null in the folder-course
     * and test-detail roles. Only the third constructor, which bind calls, fills them.
     */
    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView discountPriceText;

    @NonNull
    public final TextView discountBadge;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button cancelButton;

    /** The root view, read as a field by callers (every role). */
    public View root;

    // Role: folder-course contents screen (FolderCourseFragment2): search row, join button, two lists.
    public Object topContainer, joinButton, noDataLayout, contentsRecycler, searchButton, searchIcon, searchText, subCourseRecycler;
    /** The search box, under the names the listeners read. */
    public Object searchInput, searchField;

    // Role: test detail screen (TestDetailFragment): terms web page, duration, marks, start button.
    public Object durationText, marksText, startButton, termsLayout, loadingText, errorText, swipeRefresh, webView;
    /** The same views under the names the callbacks read. */
    public Object swipeRefreshLayout, messageText, secondaryText, contentLayout, retrybtn, mainView;

    /**
     * In the folder-course role, searchText is stored three times, as searchText, searchInput and
     * searchField, so all three names refer to the same EditText. noDataLayout arrives as Object
     * and is kept untyped.
     */
    public StudyMaterialDialogBinding(LinearLayout root, android.widget.FrameLayout topContainer, Button joinButton, Object noDataLayout, androidx.recyclerview.widget.RecyclerView contentsRecycler, android.widget.FrameLayout searchButton, ImageView searchIcon, android.widget.EditText searchText, androidx.recyclerview.widget.RecyclerView subCourseRecycler, TextView titleText) {
        this.rootView = root;
        this.root = root;
        this.thumbnail = null;
        this.titleText = titleText;
        this.priceText = null;
        this.discountPriceText = null;
        this.discountBadge = null;
        this.confirmButton = null;
        this.cancelButton = null;
        this.topContainer = topContainer;
        this.joinButton = joinButton;
        this.noDataLayout = noDataLayout;
        this.contentsRecycler = contentsRecycler;
        this.searchButton = searchButton;
        this.searchIcon = searchIcon;
        this.searchText = searchText;
        this.searchInput = searchText;
        this.searchField = searchText;
        this.subCourseRecycler = subCourseRecycler;
    }

    /**
     * In the test-detail role, the constructor also points the alias fields at existing views:
     * swipeRefreshLayout is swipeRefresh, messageText is errorText, secondaryText and retrybtn are
     * both loadingText, and contentLayout and mainView are both termsLayout.
     */
    public StudyMaterialDialogBinding(View root, TextView durationText, TextView marksText, Button startButton, View termsLayout, TextView titleText, TextView loadingText, TextView errorText, View swipeRefresh, android.webkit.WebView webView) {
        this.rootView = null;
        this.root = root;
        this.thumbnail = null;
        this.titleText = titleText;
        this.priceText = null;
        this.discountPriceText = null;
        this.discountBadge = null;
        this.confirmButton = null;
        this.cancelButton = null;
        this.durationText = durationText;
        this.marksText = marksText;
        this.startButton = startButton;
        this.termsLayout = termsLayout;
        this.loadingText = loadingText;
        this.errorText = errorText;
        this.swipeRefresh = swipeRefresh;
        this.webView = webView;
        this.swipeRefreshLayout = swipeRefresh;
        this.messageText = errorText;
        this.secondaryText = loadingText;
        this.contentLayout = termsLayout;
        this.retrybtn = loadingText;
        this.mainView = termsLayout;
    }

    /**
     * In the offer-dialog role, bind calls this with views it has already checked for null, and
     * both root and rootView receive the same LinearLayout.
     */
    public StudyMaterialDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView thumbnail, @NonNull TextView titleText, @NonNull TextView priceText, @NonNull TextView discountPriceText, @NonNull TextView discountBadge, @NonNull Button confirmButton, @NonNull Button cancelButton) {
        this.rootView = rootView;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.priceText = priceText;
        this.discountPriceText = discountPriceText;
        this.discountBadge = discountBadge;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.root = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent and attaches nothing.
     */
    @NonNull
    public static StudyMaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyMaterialDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached, so the layout's own root becomes the binding's root, then adds
        // it to parent by hand when asked. Passing attachToParent as true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_study_material, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyMaterialDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up. When a lookup fails and control leaves
        // the block, id names exactly that view. Checks run in the order below, and the first
        // absent view is the one reported.
        int id;
        // Breaking out of this labeled block skips the successful return and falls through to the
        // exception after it.
        missingId:
        {
            id = R.id.study_material_thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.study_material_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.study_material_price;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.study_material_discount_price;
            TextView discountPriceText = rootView.findViewById(id);
            if (discountPriceText == null) {
                break missingId;
            }
            id = R.id.study_material_discount_badge;
            TextView discountBadge = rootView.findViewById(id);
            if (discountBadge == null) {
                break missingId;
            }
            id = R.id.study_material_confirm;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.study_material_cancel;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout. Any other root type throws
            // ClassCastException here, after all seven views were found.
            return new StudyMaterialDialogBinding((LinearLayout) rootView, thumbnail, titleText, priceText, discountPriceText, discountBadge, confirmButton, cancelButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        // For example, a missing confirm button is reported under study_material_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}


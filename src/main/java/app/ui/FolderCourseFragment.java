/*
 * Shows the user's folder courses as a paged list, lets the user buy them, and can link a YouTube
 * account to the profile. Config flags read once at construction choose one of three adapters.
 * onResume clears that adapter and asks the view model for offset zero, and setFolderCourses
 * appends each page it gets back while advancing pageOffset. The purchase entry points reach
 * startCoursePurchase unless an Aadhaar or broker step takes over first. startCoursePurchase goes
 * through subscription, upsell, study material or book steps before openPaymentSheet hands a
 * DialogPaymentModel to a PaymentHandler. The chosen plan id travels between these steps through
 * shared preferences, while upsell prices and the study material and book flags are kept in
 * fields.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.ChannelItemClickListener;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.adapter.CourseActionListener;
import com.appx.core.adapter.CourseAdapter;
import com.appx.core.adapter.CoursePaymentListener;
import com.appx.core.adapter.DiscountClickListener;
import com.appx.core.adapter.FacultyListener;
import com.appx.core.adapter.FolderNewCourseAdapter;
import com.appx.core.adapter.GridCourseAdapter;
import com.appx.core.adapter.GridCourseListener;
import com.appx.core.adapter.PricingPlansAdapter;
import com.appx.core.adapter.UpSellAdapter;
import com.appx.core.model.ChannelDataResponse;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.Item;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.ActionClickListener;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import app.binding.HeaderBinding;
import app.binding.InboxBinding;
import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.ChannelDataView;
import app.callbacks.CourseActionListener2;
import app.callbacks.CustomPaymentListener;
import app.callbacks.MembershipView;
import app.contracts.ResultContract;
import app.dialogs.StudyMaterialDialogBinding;
import app.errors.NotImplementedStub;
import app.layout.DanceClassBinding;
import app.prinovex.ConfigAccessor;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;
import app.logging.AppLogger;
import app.network.api.ApiClient;
import app.notify.PricingPlansBinding;
import app.profile.ProfileUpdateCallback;
import app.text.StringFormatter;
import app.binding.EmptyStateBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implements many callback interfaces so that adapters, the view model, the billing helper and the
 * payment dialog can all call back into this one fragment. Every method that touches the list
 * checks gridEnabled first, then newUiEnabled, then falls back to the classic list. That keeps
 * exactly one adapter active for the fragment's whole life.
 */
public final class FolderCourseFragment extends CheckoutFragment implements CourseActionListener2, CourseActionListener, BillingView, CoursePaymentListener, DiscountClickListener, FacultyListener, CustomPaymentListener, GridCourseListener, ChannelDataView, MembershipView {
    /**
     * Assigned in onCreateView and read by nearly every UI method, so those methods must run after
     * the view exists.
     */
    public DanceClassBinding binding;
    /**
     * All three adapters are created in onViewCreated, but only the one picked by the layout flags
     * is attached to the RecyclerView and filled with pages.
     */
    public GridCourseAdapter gridCourseAdapter;
    public FolderNewCourseAdapter newUICourseAdapter;
    public CourseAdapter courseAdapter;
    /**
     * A new binding is inflated on each openPaymentSheet call. showCouponMessage redraws the price
     * summary into whichever binding is current, so it expects a payment sheet to have been
     * opened.
     */
    public PaymentsBinding paymentsBinding;
    /**
     * Replaced on every showPricingPlansDialog call. selectedPlan dereferences it, so it must come
     * after a plans sheet has been shown.
     */
    public BottomSheetDialog pricingPlansDialog;
    /**
     * Cleared to false in setFolderCourses whenever a page arrives while the adapter already holds
     * items.
     */
    public boolean loadingMore;
    /**
     * Number of courses received since the last reset. onResume sets it to zero and
     * setFolderCourses adds each page's count, so pages of 10 give 0, then 10, then 20.
     */
    public int pageOffset;
    /**
     * The upsell binding and sheet are built together in startCoursePurchase. updatePrice writes
     * the running total into this binding's tvFriendName.
     */
    public InboxBinding upSellBinding;
    public BottomSheetDialog upSellDialog;
    /**
     * Set from requireActivity in onViewCreated. startPayment casts it further to
     * FolderCoursesActivity, so checkout only works when that activity hosts the fragment.
     */
    public CustomAppCompatActivity activity;
    public PlayBillingHelper playBillingHelper;
    /**
     * Both this flag and bookRequired are only ever set to 1 in this class, never back to 0. Once
     * set, they are carried into every later DialogPaymentModel built by this instance.
     */
    public int studyMaterialRequired;
    public int bookRequired;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * Maps upsell id to its discount price string. updatePrice adds and removes entries, and
     * openPaymentSheet passes the whole map on. Nothing shown here clears it between purchases.
     */
    public final ArrayMap upSellPrices = new ArrayMap<>();
    /**
     * This field and the other final flags are read once in the constructor. Config changes after
     * that do not affect an existing fragment.
     */
    public final String serverClientId;
    public final boolean gridEnabled;
    public final boolean newUiEnabled;
    /**
     * Must be registered in the constructor, because AndroidX only allows
     * registerForActivityResult before the fragment is created.
     */
    public final androidx.activity.result.ActivityResultLauncher activityLauncher2;
    public final boolean youtubeMembershipEnabled;
    public GoogleSignInClient googleSignInClient;

    public FolderCourseFragment() {
        super();
        this.newUiEnabled = ConfigAccessor.isNewUiInFolderCourses();
        this.gridEnabled = ConfigAccessor.isGridUiInFolderCourses();
        this.serverClientId = ConfigAccessor.getChromeClientId();
        this.youtubeMembershipEnabled = ConfigAccessor.isChromeGoogleLogin();
        // The result goes to a CourseRefreshHandler bound to this fragment, the same handler type
        // that is later attached to swipe-to-refresh.
        this.activityLauncher2 = registerForActivityResult(new ResultContract(6), new CourseRefreshHandler(this));
    }

    public final void showConfirmDialog() {
        // The dialog view is inflated without a parent, so it takes its size from the AlertDialog
        // it is set into.
        View dialogView = LayoutInflater.from(this.context).inflate(2131559303, null);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.context);
        Dialog confirmDialog = builder.setView(dialogView).create();
        // Throws a NullPointerException if the builder returns no dialog, before any listener is
        // attached.
        Intrinsics.checkNotNullExpressionValue(confirmDialog, "create(...)");
        View yesButton = (Button) dialogView.findViewById(2131362045);
        View noButton = (Button) dialogView.findViewById(2131362043);

        // Both button listeners receive the same confirmDialog instance, and the dialog is shown
        // only after both are wired.
        yesButton.setOnClickListener(new ActionClickListener(6, this, confirmDialog));
        noButton.setOnClickListener(new OnClickAdapter(confirmDialog, 6));

        confirmDialog.show();
    }

    /**
     * Tapping a folder does nothing on this screen.
     */
    @Override
    public final void folderOnClick(final CourseModel courseModel) {
    }

    // featured discounts are not listed here; a chosen one is kept for the checkout like the detail screens do
    @Override
    public final void discountOnClick(final com.appx.core.model.FeaturedDiscountDataModel featuredDiscountModel) {
        // apply writes in the background and overwrites any discount saved earlier under the same
        // key.
        this.sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountModel)).apply();
    }

    @Override
    public final void getMembershipDetails(String productId, String status, String error) {
        // Compares against the exact string "true", so a null status throws. Any other value, such
        // as "false", shows the error text in a short toast instead.
        if (status.equals("true")) {
            // The product id is sent to the server as info_1 by updateProfile.
            updateProfile(productId);
        } else {
            Toast.makeText(this.context, error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFeaturedCheckFailed() {
        // Works on the broker course stored in the user session, not on a parameter. If no broker
        // course is stored, the getPricingPlans call throws a NullPointerException.
        final CourseModel brokerCourseModel = this.userSession.getBrokerCourseModel();
        // Makes the same choice as the end of paymentOptions: no pricing plans starts the purchase
        // with plan id "-1", otherwise the plans sheet opens.
        if (AppUtils.isListEmpty(brokerCourseModel.getPricingPlans())) {
            startCoursePurchase(brokerCourseModel, "-1");
        } else {
            showPricingPlansDialog(brokerCourseModel);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the container does not supply layout
        // params here. The fragment framework attaches the returned view itself.
        final View inflate = inflater.inflate(2131558886, null, false);
        final int n = 2131362249;
        // Each required child is looked up by id and null-checked. A missing one fails fast with a
        // NullPointerException that names the resource, so layout edits show up at inflation
        // rather than later.
        final LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131362249, inflate);
        if (linearLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        }
        final int n2 = 2131362257;
        final FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.j(2131362257, inflate);
        if (frameLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n2)));
        }
        final int n3 = 2131362258;
        final FrameLayout frameLayout2 = (FrameLayout) com.bumptech.glide.d_2.j(2131362258, inflate);
        if (frameLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n3)));
        }
        final int n4 = 2131362316;
        final RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.d_2.j(2131362316, inflate);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n4)));
        }
        final int n5 = 2131362775;
        final TextView textView = (TextView) com.bumptech.glide.d_2.j(2131362775, inflate);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n5)));
        }
        final int n6 = 2131363325;
        final View emptyView = com.bumptech.glide.d_2.j(2131363325, inflate);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n6)));
        }
        final EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyView);
        final int n7 = 2131363340;
        final View headerView = com.bumptech.glide.d_2.j(2131363340, inflate);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n7)));
        }
        // The header binding is created only so that its own child lookups are validated. It is
        // not stored.
        HeaderBinding.bind(headerView);
        final int n8 = 2131363740;
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) com.bumptech.glide.d_2.j(2131363740, inflate);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n8)));
        }
        final int n9 = 2131363850;
        // This child and the next one are only checked for presence. Neither is kept in the
        // binding.
        if ((FrameLayout) com.bumptech.glide.d_2.j(2131363850, inflate) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n9)));
        }
        final int n10 = 2131363869;
        if ((EditText) com.bumptech.glide.d_2.j(2131363869, inflate) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n10)));
        }
        // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
        final LinearLayout root = (LinearLayout) inflate;
        // The constructor takes its views by position, so the argument order must match
        // DanceClassBinding's parameters.
        this.binding = new DanceClassBinding(root, linearLayout, frameLayout, frameLayout2, recyclerView, textView, emptyStateBinding, swipeRefreshLayout);
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.youtubeMembershipEnabled) {
            // Runs only under the same flag that lets onViewCreated start the membership status
            // request.
            this.folderCourseViewModel.removeYtMembershipListener();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the course list from the first page
        this.pageOffset = 0;
        if (this.gridEnabled) {
            // Only the active adapter is cleared. The clear has to happen before the reload,
            // because setFolderCourses appends to whatever the list already holds.
            this.gridCourseAdapter.courseList.clear();
            this.gridCourseAdapter.notifyDataSetChanged();
        } else if (this.newUiEnabled) {
            this.newUICourseAdapter.courseList.clear();
            this.newUICourseAdapter.notifyDataSetChanged();
        } else {
            this.courseAdapter.courseList.clear();
            this.courseAdapter.notifyDataSetChanged();
        }
        // Also runs right after the first onViewCreated, so the initial load comes from here. The
        // page comes back through setFolderCourses, with this fragment as the view callback.
        this.folderCourseViewModel.getFolderCourses(this, 0);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Components are created in a fixed order. The view model, activity and adapters must
        // exist before onResume uses them, and the billing helper must exist before any payment
        // sheet opens.
        this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        this.activity = (CustomAppCompatActivity) this.requireActivity();
        this.gridCourseAdapter = new GridCourseAdapter(this);
        this.newUICourseAdapter = new FolderNewCourseAdapter(this.activity, this, false, this);
        this.courseAdapter = new CourseAdapter(this, true);
        // Read-only YouTube scope, requested together with the server client id so that the linked
        // account can be queried.
        final Scope youtubeScope = new Scope("https://www.googleapis.com/auth/youtube.readonly");
        // Sign-in options for linking the YouTube account
        final GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.l);
        builder.d = true;
        // checkNotEmpty throws if the configured client id is null or empty, so a missing config
        // value makes onViewCreated fail. checkArgument throws IllegalArgumentException if the
        // builder already holds a different id.
        Preconditions.checkNotEmpty(this.serverClientId);
        Preconditions.checkArgument(builder.e == null || builder.e.equals(this.serverClientId), "two different server client ids provided");
        builder.e = this.serverClientId;
        builder.a.add(GoogleSignInOptions.x);
        builder.a.add(youtubeScope);
        builder.a.addAll(Arrays.asList(new Scope[0]));
        builder.b = true;
        Preconditions.checkNotEmpty(this.serverClientId);
        Preconditions.checkArgument(builder.e == null || builder.e.equals(this.serverClientId), "two different server client ids provided");
        builder.e = this.serverClientId;
        builder.c = false;
        final GoogleSignInOptions signInOptions = builder.build();
        this.googleSignInClient = GoogleSignIn.a(this.requireActivity(), signInOptions);
        // The button text and background follow the stored YouTube id. An empty id offers to
        // connect; a stored id offers to disconnect.
        if (AppUtils.isTextEmpty(this.userSession.getYoutubeId())) {
            this.binding.youtubeText.setText((CharSequence)"Connect Your YouTube Account");
            this.binding.youtubeLayout.setBackgroundResource(2131232249);
        } else {
            this.binding.youtubeText.setText((CharSequence)"Disconnect Your YouTube Account");
            this.binding.youtubeLayout.setBackgroundResource(2131232250);
        }
        this.binding.youtubeLayout.setOnClickListener(new DashboardClickListener(this, 0));
        // Membership status is requested only when the feature is on and no YouTube id is stored
        // yet. With an id already stored, the listener is removed instead.
        if (this.youtubeMembershipEnabled) {
            if (AppUtils.isTextEmpty(this.userSession.getYoutubeId())) {
                this.folderCourseViewModel.getYoutubeMembershipStatus(this);
            } else {
                this.folderCourseViewModel.removeYtMembershipListener();
            }
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the search frame shows only when search is
        // enabled in config.
        this.binding.featureFrame.setVisibility(!ConfigAccessor.isSearchInFolderCourses() ? 8 : 0);
        this.binding.actionFrame.setOnClickListener(new DashboardClickListener(this, 1));
        if (this.gridEnabled) {
            final DanceClassBinding binding = this.binding;
            this.requireContext();
            // The grid uses two columns. The new-UI branch sets no layout manager in this code.
            final GridLayoutManager layoutManager = new GridLayoutManager(this.requireContext(), 2);
            binding.recyclerView.setLayoutManager(layoutManager);
            this.binding.recyclerView.setAdapter(this.gridCourseAdapter);
        } else if (this.newUiEnabled) {
            final DanceClassBinding binding2 = this.binding;
            binding2.recyclerView.setAdapter(this.newUICourseAdapter);
        } else {
            final DanceClassBinding binding3 = this.binding;
            this.requireContext();
            final LinearLayoutManager layoutManager2 = new LinearLayoutManager(this.requireContext());
            binding3.recyclerView.setLayoutManager(layoutManager2);
            this.binding.recyclerView.setAdapter(this.courseAdapter);
        }
        // A new billing helper is created each time the view is created. It is handed to every
        // PaymentHandler that openPaymentSheet builds.
        this.playBillingHelper = new PlayBillingHelper((CustomAppCompatActivity) this.requireActivity(), this);
        this.binding.swipeRefreshLayout.setOnRefreshListener(new CourseRefreshHandler(this));
        this.binding.recyclerView.addOnScrollListener(new androidx.recyclerview.widget.x_2(this, 7));
    }

    @Override
    public final void paymentOptions(CourseModel courseModel) {
        // parseInt throws a NumberFormatException for a price that is not a plain integer, such as
        // "499.00". The toast fires only when the price is negative and isPaid reads "0".
        if (Integer.parseInt(courseModel.getPrice()) < 0) {
            if ("0".equals(courseModel.getIsPaid().toString())) {
                Toast.makeText((Context)this.activity, (CharSequence)AppUtils.getString(2132018347), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Checks run in a fixed order: price, disabled buy button, Aadhaar, broker, then pricing
        // plans. Each early return stops the remaining steps.
        if (ConfigAccessor.isBuyButtonDisabled()) {
            Toast.makeText(this.context, (CharSequence)"This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        // The Aadhaar check runs here only when it is not configured for viewing. viewCourse
        // covers the opposite setting, so exactly one of the two entry points performs it.
        if (!AppUtils.isTextEmpty(courseModel.getIsAadharMandatory()) && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && !ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            this.checkAadhaarAndPurchase(courseModel);
            return;
        }
        if (ConfigAccessor.isBuyUsingBrokerId()) {
            this.showBrokerDialog(courseModel);
            return;
        }
        // For example, a course priced "499" with no plans, no broker mode and Aadhaar "0" ends up
        // calling startCoursePurchase with "-1".
        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            this.startCoursePurchase(courseModel, "-1");
            return;
        }
        this.showPricingPlansDialog(courseModel);
    }

    @Override
    public final void paymentSuccessful() {
    }

    @Override
    public final void playBillingMessage(final String s) {
        Intrinsics.checkNotNullParameter(s, "message");
    }

    @Override
    public final void playBillingPaymentStatus(final boolean b, final String s) {
        Intrinsics.checkNotNullParameter(s, "message");
    }

    @Override
    public final void qrCodeCreated() {
        // Any exception while opening the scanner is logged and swallowed, so the fragment stays
        // on screen.
        try {
            this.startActivity(new Intent(this.requireActivity(), ScanQRActivity.class));
        }
        catch (Exception ex) {
            AppLogger.log();
        }
    }

    @Override
    public final void selectedPlan(final CourseModel courseModel, final CoursePricingPlansModel coursePricingPlansModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // Assumes showPricingPlansDialog ran earlier. A null field here throws a
        // NullPointerException.
        if (this.pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.dismiss();
        }
        // The whole plan is saved as JSON. The id alone also goes to COURSE_SELECTED_PRICE_PLAN_ID
        // through startCoursePurchase, which openPaymentSheet reads later.
        this.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson((Object)coursePricingPlansModel)).apply();
        this.startCoursePurchase(courseModel, coursePricingPlansModel.getId());
    }

    @Override
    public final void setFolderCourse(final CourseModel courseModel) {
        throw new NotImplementedStub("An operation is not implemented: Not yet implemented");
    }

    @Override
    public final void setFolderCourses(final List list, final int n) {
        // The offset grows by n before any checks, even when the page turns out empty.
        this.pageOffset += n;
        // Ends the swipe-refresh spinner on every page, including empty ones.
        this.binding.swipeRefreshLayout.setRefreshing(false);
        if (this.gridEnabled) {
            // The empty state shows only when both the new page and the adapter are empty. An
            // empty page that arrives while items are already shown falls through: it still drops
            // the last entry and adds nothing.
            if (AppUtils.isListEmpty(list) && this.gridCourseAdapter.courseList.size() == 0) {
                this.showEmptyState();
                return;
            }
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noDataLayout.root.setVisibility(View.GONE);
            // Remove the last entry before appending the next page
            if (this.gridCourseAdapter.courseList.size() != 0) {
                this.gridCourseAdapter.courseList.remove(this.gridCourseAdapter.courseList.size() - 1);
                final GridCourseAdapter gridCourseAdapter = this.gridCourseAdapter;
                // After the removal, the size equals the removed item's old index. With 10 items,
                // index 9 is removed, the size becomes 9, and position 9 is notified.
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.courseList.size());
                this.loadingMore = false;
            }
            final GridCourseAdapter gridCourseAdapter2 = this.gridCourseAdapter;
            // Throws if the page list is null at this point.
            Intrinsics.checkNotNull(list);
            gridCourseAdapter2.courseList.addAll((Collection)list);
            // Traced example: a first page of 10 into an empty grid removes nothing and shows 10
            // items. A second page of 10 removes one entry, leaving 9, then appends to reach 19.
            gridCourseAdapter2.notifyDataSetChanged();
        } else if (this.newUiEnabled) {
            if (AppUtils.isListEmpty(list) && this.newUICourseAdapter.courseList.size() == 0) {
                this.showEmptyState();
                return;
            }
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noDataLayout.root.setVisibility(View.GONE);
            // Same sequence as the grid branch. The removal is notified at the size read after
            // that call, and then addCourses appends the page.
            if (this.newUICourseAdapter.courseList.size() != 0) {
                androidx.datastore.preferences.protobuf.W.q(1, this.newUICourseAdapter.courseList);
                final FolderNewCourseAdapter newUICourseAdapter = this.newUICourseAdapter;
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.courseList.size());
                this.loadingMore = false;
            }
            final FolderNewCourseAdapter newUICourseAdapter2 = this.newUICourseAdapter;
            Intrinsics.checkNotNull(list);
            newUICourseAdapter2.addCourses(list);
        } else {
            if (AppUtils.isListEmpty(list) && this.courseAdapter.courseList.size() == 0) {
                this.showEmptyState();
                return;
            }
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            this.binding.noDataLayout.root.setVisibility(View.GONE);
            if (this.courseAdapter.courseList.size() != 0) {
                androidx.datastore.preferences.protobuf.W.q(1, this.courseAdapter.courseList);
                final CourseAdapter courseAdapter = this.courseAdapter;
                courseAdapter.notifyItemRemoved(courseAdapter.courseList.size());
                this.loadingMore = false;
            }
            final CourseAdapter courseAdapter2 = this.courseAdapter;
            Intrinsics.checkNotNull(list);
            courseAdapter2.addCourses(list);
        }
    }

    @Override
    public final void setFolderFilterOneCourses(final List list, final int n, final boolean b) {
        throw new NotImplementedStub("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public final void setFolderFilterThreeCourses(final List list, final int n, final boolean b) {
        throw new NotImplementedStub("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public final void setFolderFilterTwoCourses(final List list, final int n, final boolean b) {
        throw new NotImplementedStub("An operation is not implemented: Not yet implemented", 0);
    }

    @Override
    public final void showCouponMessage(final DiscountModel discountModel) {
        // Closes the wait dialog first, then redraws the price summary with the discount result in
        // the current payment binding.
        this.dismissPleaseWaitDialog();
        this.bindPriceSummary(this.paymentsBinding, discountModel);
    }

    @Override
    public final void proceedWithPurchase(final CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        // With the Aadhaar check configured for viewing, this skips buying altogether. It saves
        // the course as JSON under SELECTED_FOLDER_COURSE and opens the course contents.
        if (ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            this.sharedPreferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson((Object)courseModel)).apply();
            this.startActivity(new Intent(this.requireContext(), (Class)FolderCourseTabContentsActivity.class));
            return;
        }
        // Otherwise it uses the same broker, no-plan and plans routing as the end of
        // paymentOptions.
        if (ConfigAccessor.isBuyUsingBrokerId()) {
            this.showBrokerDialog(courseModel);
            return;
        }
        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            this.startCoursePurchase(courseModel, "-1");
            return;
        }
        this.showPricingPlansDialog(courseModel);
    }

    public final void updateProfile(final String s) {
        Intrinsics.checkNotNullParameter(s, "id");
        // The progress dialog is handed to ProfileUpdateCallback along with this fragment and the
        // id, so the wait UI ends from that callback, not from this method.
        final ProgressDialog progressDialog = new ProgressDialog((Context)this.activity);
        progressDialog.setTitle((CharSequence)"Updating Profile");
        progressDialog.setMessage((CharSequence)"Please wait...");
        progressDialog.show();
        final HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userid", this.userSession.getUserId());
        hashMap.put("name", this.userSession.getName());
        hashMap.put("phone", this.userSession.getPhone());
        hashMap.put("photo", this.userSession.getPhoto());
        // The selected channel or product id is stored on the profile as info_1.
        hashMap.put("info_1", s);
        // The state comes from default shared preferences and is sent as an empty string when none
        // is saved.
        hashMap.put("state", PreferenceManager.getDefaultSharedPreferences(this.userSession.context).getString("state", ""));
        hashMap.put("devicetoken", this.userSession.getDeviceToken());
        // ANDROID_ID from Settings.Secure identifies the device alongside the push token.
        hashMap.put("mydeviceid", Settings.Secure.getString(this.activity.getContentResolver(), "android_id"));
        hashMap.put("update_type", "PROFILE_UPDATE");
        // The request is queued with enqueue, and the result is delivered to
        // ProfileUpdateCallback.
        ApiClient.getInstance().getService().postProfileUpdate(hashMap).enqueue(new ProfileUpdateCallback(progressDialog, this, s));
    }

    @Override
    public final void viewCourse(final CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        // Runs the Aadhaar check only when it is configured for viewing, the reverse of
        // paymentOptions. A course needing it goes to checkAadhaarAndPurchase instead of opening.
        if (!AppUtils.isTextEmpty(courseModel.getIsAadharMandatory()) && Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && ConfigAccessor.isAadhaarCheckOnViewCourse()) {
            this.checkAadhaarAndPurchase(courseModel);
            return;
        }
        // The course is passed to the next screen through the view model, so it must be set before
        // startActivity.
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void viewDemo(final CourseModel courseModel) {
        // Opens the same contents screen as viewCourse, with no Aadhaar gate.
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseTabContentsActivity.class));
    }

    @Override
    public final void viewDetails(final CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "model");
        this.folderCourseViewModel.setSelectedCourse(courseModel);
        // The grid and new-UI layouts open the explore screen; the classic list opens the detail
        // screen.
        if (this.newUiEnabled || this.gridEnabled) {
            this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseExploreActivity.class));
            return;
        }
        this.startActivity(new Intent((Context)this.activity, (Class)FolderCourseDetailActivity.class));
    }

    @Override
    public final void youtubeApidata(final ChannelDataResponse channelDataResponse) {
        if (channelDataResponse == null) {
            return;
        }
        // With exactly one channel, its id is saved straight to the profile. Zero or several
        // channels show a picker instead; with zero, the picker list is empty.
        if (channelDataResponse.getItems().size() == 1) {
            this.updateProfile(channelDataResponse.getItems().get(0).getId());
            return;
        }
        final List<Item> items = channelDataResponse.getItems();
        final View inflate = LayoutInflater.from((Context)this.activity).inflate(2131558662, (ViewGroup)null);
        final RecyclerView recyclerView = (RecyclerView)inflate.findViewById(2131363544);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        // -1 is MATCH_PARENT, so the popup fills the screen. It is focusable, and 17 is
        // Gravity.CENTER.
        final PopupWindow popupWindow = new PopupWindow(inflate, -1, -1, true);
        popupWindow.showAtLocation(inflate, 17, 0, 0);
        // PricingPlansAdapter is reused here with the channel items. The click listener holds the
        // popup.
        recyclerView.setAdapter(new PricingPlansAdapter(items, new ChannelItemClickListener(3, this, popupWindow)));
    }

    public final void showEmptyState() {
        // Hides the list and shows the no-data panel with a string resource as its message.
        this.binding.recyclerView.setVisibility(View.GONE);
        this.binding.noDataLayout.root.setVisibility(View.VISIBLE);
        this.binding.noDataLayout.messageText.setText((CharSequence)this.requireContext().getResources().getString(2132018147));
    }

    public final void showPricingPlansDialog(final CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        final PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(courseModel, this);
        // A new sheet is built on each call and replaces the field. An earlier sheet is not
        // dismissed here.
        this.pricingPlansDialog = new BottomSheetDialog(this.context, 2132083178);
        final PricingPlansBinding plansBinding = PricingPlansBinding.inflate(this.getLayoutInflater());
        this.pricingPlansDialog.setContentView((View)plansBinding.getRoot());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        plansBinding.plansList.setLayoutManager(layoutManager);
        plansBinding.plansList.setAdapter(pricingPlansAdapter);
        // A sheet created just above is never showing yet, so show always runs.
        if (!this.pricingPlansDialog.isShowing()) {
            this.pricingPlansDialog.show();
        }
    }

    public final void startCoursePurchase(final CourseModel courseModel, final String s) {
        // Saved first so that openPaymentSheet can read it back at the end of any branch. "-1"
        // marks a purchase with no plan.
        this.sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", s).apply();
        // Branches are tried in order: subscriptions, upsells, study material, book, then a direct
        // payment sheet. Only the first matching one runs.
        if (!AppUtils.isListEmpty(courseModel.getSubscriptions())) {
            this.showBottomSheet(courseModel, new com.google.android.exoplayer2.analytics.n_2(7, this, courseModel));
            return;
        }
        if (!AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            this.upSellBinding = InboxBinding.inflate(this.getLayoutInflater());
            // The adapter gets its own empty map. Selections reach upSellPrices only through
            // updatePrice callbacks.
            final UpSellAdapter upSellAdapter = new UpSellAdapter(this, courseModel, new ArrayMap());
            this.upSellDialog = new BottomSheetDialog(this.context, 2132083178);
            this.upSellDialog.setContentView(this.upSellBinding.root);
            this.upSellDialog.setCanceledOnTouchOutside(true);
            this.upSellBinding.contactPeopleList.setLayoutManager(new LinearLayoutManager(this.activity));
            this.upSellBinding.contactPeopleList.setAdapter(upSellAdapter);
            upSellAdapter.differ.submitList(courseModel.getUpSellModelList(), null);
            // The total starts at the bare course price. updatePrice rewrites it as upsells are
            // toggled.
            this.upSellBinding.tvFriendName.setText((CharSequence)StringFormatter.join("Total Price : ₹ ", courseModel.getPrice()));
            this.upSellBinding.btnStartchat.setOnClickListener((View.OnClickListener)new ActionClickListener(5, this, courseModel));
            if (!this.upSellDialog.isShowing()) {
                this.upSellDialog.show();
            }
            return;
        }
        if (AppUtils.hasStudyMaterial(courseModel)) {
            // A compulsory study material sets the flag and goes straight to payment. Otherwise a
            // sheet offers it as an option.
            if (courseModel.getStudyMaterialCompulsory() != null && Intrinsics.areEqual(courseModel.getStudyMaterialCompulsory(), "1")) {
                this.studyMaterialRequired = 1;
                this.openPaymentSheet(courseModel);
                return;
            }
            final StudyMaterialDialogBinding materialBinding = StudyMaterialDialogBinding.inflate(this.getLayoutInflater());
            final BottomSheetDialog bottomSheetDialog2 = new BottomSheetDialog(this.requireContext(), 2132083178);
            bottomSheetDialog2.setContentView(materialBinding.root);
            bottomSheetDialog2.setCanceledOnTouchOutside(true);
            materialBinding.titleText.setText((CharSequence)courseModel.getStudyMaterial().getTitle());
            final TextView textView = materialBinding.priceText;
            textView.setText((CharSequence)courseModel.getStudyMaterial().getPrice());
            final TextView textView2 = materialBinding.priceText;
            // Strike through the original price
            textView2.setPaintFlags(textView2.getPaintFlags() | 0x10);
            // Study material shows both the original and the discounted price, unlike the book
            // sheet below.
            materialBinding.discountPriceText.setText((CharSequence)courseModel.getStudyMaterial().getDiscountPrice());
            ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.b_2.d(this.getContext()).h(this).load(courseModel.getStudyMaterial().getImage()).placeholder(this.getResources().getDrawable(2131232133, this.requireActivity().getTheme()))).error(this.getResources().getDrawable(2131232133, this.requireActivity().getTheme()))).into(materialBinding.thumbnail);
            materialBinding.confirmButton.setOnClickListener((View.OnClickListener)new BookOptionClickListener(bottomSheetDialog2, this, courseModel, 2));
            materialBinding.cancelButton.setOnClickListener((View.OnClickListener)new BookOptionClickListener(bottomSheetDialog2, this, courseModel, 3));
            if (!bottomSheetDialog2.isShowing()) {
                bottomSheetDialog2.show();
            }
        }
        else if (AppUtils.hasBook(courseModel)) {
            // Stored before either book path, because BookOrderDetailActivity and the book sheet
            // buttons may need the selected course.
            this.folderCourseViewModel.setSelectedCourse(courseModel);
            // A compulsory book sets bookRequired and opens the book order screen with the course
            // as a Serializable extra. No payment sheet opens from here on this path.
            if (courseModel.getBookCompulsory() != null && Intrinsics.areEqual(courseModel.getBookCompulsory(), "1")) {
                this.bookRequired = 1;
                final Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                final Intent intent = new Intent(this.requireContext(), (Class)BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                this.startActivity(intent);
                return;
            }
            final StudyMaterialDialogBinding bookBinding = StudyMaterialDialogBinding.inflate(this.getLayoutInflater());
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.requireContext(), 2132083178);
            bottomSheetDialog.setContentView(bookBinding.root);
            bottomSheetDialog.setCanceledOnTouchOutside(true);
            bookBinding.titleText.setText((CharSequence)courseModel.getBookModel().getTitle());
            bookBinding.priceText.setText((CharSequence)courseModel.getBookModel().getPrice());
            // A book has a single price, so the discount text and badge are hidden.
            bookBinding.discountPriceText.setVisibility(View.GONE);
            bookBinding.discountBadge.setVisibility(View.GONE);
            ((com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.b_2.d(this.getContext()).h(this).load(courseModel.getBookModel().getImage()).placeholder(this.getResources().getDrawable(2131232133, this.requireActivity().getTheme()))).error(this.getResources().getDrawable(2131232133, this.requireActivity().getTheme()))).into(bookBinding.thumbnail);
            bookBinding.confirmButton.setOnClickListener((View.OnClickListener)new BookOptionClickListener(this, bottomSheetDialog, courseModel, 0));
            bookBinding.cancelButton.setOnClickListener((View.OnClickListener)new BookOptionClickListener(this, bottomSheetDialog, courseModel, 1));
            if (!bottomSheetDialog.isShowing()) {
                bottomSheetDialog.show();
            }
        }
        else {
            this.openPaymentSheet(courseModel);
        }
    }

    public final void openPaymentSheet(final CourseModel courseModel) {
        // The null checks on id, name, thumbnail, price, test series id and UHS price throw a
        // NullPointerException on a null value. The other fields may be null.
        final String id = courseModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        final PurchaseType purchaseType = PurchaseType.FolderCourse;
        final String courseName = courseModel.getCourseName();
        Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
        final String courseThumbnail = courseModel.getCourseThumbnail();
        Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
        final String price = courseModel.getPrice();
        Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
        final String priceWithoutGst = courseModel.getPriceWithoutGst();
        final String mrp = courseModel.getMrp();
        final String priceKicker = courseModel.getPriceKicker();
        final int studyMaterial = this.studyMaterialRequired;
        final int book = this.bookRequired;
        final String testSeriesId = courseModel.getTest_series_id();
        Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
        final ArrayMap upSells = this.upSellPrices;
        // Reads back the plan id saved by startCoursePurchase, defaulting to "" if none was saved.
        final String selectedPlanId = this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        final String uhsPrice = courseModel.getUhsPrice();
        Intrinsics.checkNotNullExpressionValue(uhsPrice, "getUhsPrice(...)");
        final String testPassCompulsory = courseModel.getTestPassCompulsory();
        final String disableDiscountCode = courseModel.getDisableDiscountCode();
        // With no book model, or an empty value, the book price and book kicker are sent as "".
        final String bookPrice = courseModel.getBookModel() == null || AppUtils.isTextEmpty(courseModel.getBookModel().getPrice()) ? ""
                : courseModel.getBookModel().getPrice();
        final String bookPriceKicker = courseModel.getBookModel() == null || AppUtils.isTextEmpty(courseModel.getBookModel().getPriceKicker())
                ? "" : courseModel.getBookModel().getPriceKicker();
        final DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, price,
                priceWithoutGst, mrp, priceKicker, studyMaterial, book, testSeriesId, upSells, "", null, false, null, null, selectedPlanId,
                uhsPrice, 0, testPassCompulsory, disableDiscountCode, bookPrice, bookPriceKicker);
        // Kept in the field so that showCouponMessage can update the same sheet after a coupon
        // check.
        this.paymentsBinding = PaymentsBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(this.context, "context");
        final PaymentHandler paymentHandler = new PaymentHandler(this.context, this.playBillingHelper);
        // This fragment is passed as two of the listeners, so payment and coupon results come back
        // to startPayment and showCouponMessage.
        paymentHandler.showPaymentDialog(this.paymentsBinding, dialogPaymentModel, this.customPaymentViewModel, this, this, null);
    }

    @Override
    public final void startPayment(final CustomOrderModel customOrderModel) {
        // Throws a ClassCastException if the hosting activity is not a FolderCoursesActivity.
        Intrinsics.checkNotNullParameter(customOrderModel, "orderModel");
        ((FolderCoursesActivity)this.activity).razorPayCheckout(this.requireActivity(), customOrderModel);
    }

    @Override
    public final void updatePrice(final CourseUpSellModel courseUpSellModel, final boolean b, final CourseModel courseModel) {
        Intrinsics.checkNotNullParameter(courseModel, "courseModel");
        if (b) {
            // put replaces the price for an id already present, so re-checking an upsell does not
            // count it twice.
            this.upSellPrices.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
            // The total is rebuilt from the base price plus every stored upsell on each toggle.
            // For example, base "999" with upsells "200" and "150" gives 1349. parseInt throws on
            // non-integer prices.
            int n = Integer.parseInt(courseModel.getPrice());
            final Iterator iterator = this.upSellPrices.values().iterator();
            while (iterator.hasNext()) {
                n += Integer.parseInt((String)iterator.next());
            }
            this.upSellBinding.tvFriendName.setText((CharSequence)StringFormatter.prefixNumber(n, "Total Price : ₹ "));
        }
        else {
            // Unchecking removes the id and recomputes the sum. Removing the "150" upsell from the
            // example above leaves 1199.
            this.upSellPrices.remove(courseUpSellModel.getId());
            int n2 = Integer.parseInt(courseModel.getPrice());
            final Iterator iterator2 = this.upSellPrices.values().iterator();
            while (iterator2.hasNext()) {
                n2 += Integer.parseInt((String)iterator2.next());
            }
            this.upSellBinding.tvFriendName.setText((CharSequence)StringFormatter.prefixNumber(n2, "Total Price : ₹ "));
        }
    }
}

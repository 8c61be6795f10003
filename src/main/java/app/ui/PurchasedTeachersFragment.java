/*
 * Lists the teachers the user has bought, with an empty-state panel when there are none.
 * onViewCreated creates the view model and the adapter, attaches the adapter, and then asks
 * StudyPassViewModel for the list, passing this fragment as the PurchasedCoursesView callback. The
 * result comes back through setPurchasedTeachersList, which switches between the list and the
 * empty state. onCreateView must run first, because every later step reads binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PurchasedTeachersBinding;
import app.callbacks.PurchasedCoursesView;
import app.binding.EmptyStateBinding;
import com.appx.core.activity.MainActivity;
import com.appx.core.adapter.FeaturedDiscountAdapter;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StudyPassViewModel;
import com.bumptech.glide.d_2;
import intrinsics.KotlinIntrinsics;

import java.util.List;

public final class PurchasedTeachersFragment extends BaseFragment implements PurchasedCoursesView {
    /**
     * Created in onViewCreated; it receives the teachers list when the list arrives.
     */
    public FeaturedDiscountAdapter adapter;
    public PurchasedTeachersBinding binding;
    public StudyPassViewModel viewModel;

    /**
     * Left empty; this screen reacts only to setPurchasedTeachersList.
     */
    @Override
    public final void setPurchasedCourses(List list) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(2131558978, (ViewGroup) null, false);
        int i;
        // Each required view is checked in turn, and i names the first missing one in the
        // exception. The TextView is checked but not stored.
        View emptyState = d_2.j(2131363327, inflate);
        if (emptyState != null) {
            // The included empty-state layout gets its own binding, so its root and message text
            // can be reached later.
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyState);
            RecyclerView teachersRecyclerView = (RecyclerView) d_2.j(2131363623, inflate);
            if (teachersRecyclerView != null) {
                if (((TextView) d_2.j(2131364386, inflate)) != null) {
                    LinearLayout root = (LinearLayout) inflate;
                    this.binding = new PurchasedTeachersBinding(emptyStateBinding, root, teachersRecyclerView);
                    KotlinIntrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
                i = 2131364386;
            } else {
                i = 2131363623;
            }
        } else {
            i = 2131363327;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinIntrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.viewModel = new ViewModelProvider(this).get(StudyPassViewModel.class);
        // The cast requires the host activity to be a MainActivity; any other host throws
        // ClassCastException.
        this.adapter = new FeaturedDiscountAdapter((MainActivity) requireActivity(), true);
        PurchasedTeachersBinding purchasedTeachersBinding = this.binding;
        // These null checks throw UninitializedPropertyAccessException naming the field, rather
        // than a plain NullPointerException.
        if (purchasedTeachersBinding == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        purchasedTeachersBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        PurchasedTeachersBinding purchasedTeachersBinding2 = this.binding;
        if (purchasedTeachersBinding2 != null) {
            FeaturedDiscountAdapter featuredDiscountAdapter = this.adapter;
            if (featuredDiscountAdapter != null) {
                purchasedTeachersBinding2.recyclerView.setAdapter(featuredDiscountAdapter);
                StudyPassViewModel studyPassViewModel = this.viewModel;
                if (studyPassViewModel != null) {
                    // The request is made only after the adapter is attached, so the adapter is in
                    // place when the callback arrives.
                    studyPassViewModel.getPurchasedTeachersList(this);
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedPropertyAccessException("studyPassViewModel");
                    throw null;
                }
            }
            KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void setPurchasedTeachersList(List teachersList) {
        // A null list throws here; an empty list is handled below as "no purchases".
        KotlinIntrinsics.checkNotNullParameter(teachersList, "teachersList");
        // Non-empty list: show the list, hide the empty state, and give the items to the adapter.
        if (!AppUtils.isListEmpty(teachersList)) {
            PurchasedTeachersBinding purchasedTeachersBinding = this.binding;
            if (purchasedTeachersBinding == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            purchasedTeachersBinding.recyclerView.setVisibility(View.VISIBLE);
            PurchasedTeachersBinding purchasedTeachersBinding2 = this.binding;
            if (purchasedTeachersBinding2 == null) {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RelativeLayout) purchasedTeachersBinding2.emptyState.root).setVisibility(View.GONE);
            FeaturedDiscountAdapter featuredDiscountAdapter = this.adapter;
            if (featuredDiscountAdapter != null) {
                featuredDiscountAdapter.setItems(teachersList);
                return;
            } else {
                KotlinIntrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        PurchasedTeachersBinding purchasedTeachersBinding3 = this.binding;
        if (purchasedTeachersBinding3 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Empty list: hide the list and show the empty state with the text "No Purchases".
        purchasedTeachersBinding3.recyclerView.setVisibility(View.GONE);
        PurchasedTeachersBinding purchasedTeachersBinding4 = this.binding;
        if (purchasedTeachersBinding4 == null) {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RelativeLayout) purchasedTeachersBinding4.emptyState.root).setVisibility(View.VISIBLE);
        PurchasedTeachersBinding purchasedTeachersBinding5 = this.binding;
        if (purchasedTeachersBinding5 != null) {
            purchasedTeachersBinding5.emptyState.messageText.setText("No Purchases");
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

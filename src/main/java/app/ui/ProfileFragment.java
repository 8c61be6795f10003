/*
 * Shows the signed-in user's profile. onCreateView inflates the layout and puts each view into a
 * ProfileBinding. onViewCreated fills the name field from the session, connects pull-to-refresh
 * and the retry button to refreshProfile, and loads once. refreshProfile turns on the refresh
 * spinner and enqueues the user-details request, with this fragment handed to the InvoicesCallback
 * that receives the reply.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ProfileBinding;
import app.callbacks2.InvoicesCallback;
import app.network.api.ApiClient;
import com.appx.core.R;
import com.appx.core.viewmodel.ProfileViewModel;

/**
 * The profile screen (the profile tab of TabsFragment; its actions' listener calls it CourseDetailFragment4):
 * the user's details from get/get_user_dt, shown by InvoicesCallback kind 11, and the name field.
 */
public class ProfileFragment extends BaseFragment {
    public ProfileViewModel profileViewModel;
    public ProfileBinding binding;
    public com.appx.core.utils.UserSession session = com.appx.core.utils.UserSession.getInstance();
    public String userId;
    public boolean aadharEnabled;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The view model is scoped to this fragment, so it lives until the fragment is destroyed
        // and is reused when the view is re-created.
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Replaces the field's initial UserSession instance with the userSession the base class
        // holds; every later read of session goes through this one.
        session = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);
        // The binding is made with the root and the name field; the other views are set on it one
        // by one below, all looked up in the same inflated root.
        binding = new ProfileBinding(root, root.findViewById(R.id.profile_name_field));
        binding.name = root.findViewById(R.id.profile_name);
        binding.phone = root.findViewById(R.id.profile_phone);
        binding.email = root.findViewById(R.id.profile_email);
        binding.batch = root.findViewById(R.id.profile_batch);
        binding.edtPasswordtxt = root.findViewById(R.id.profile_password);
        binding.addressTxt = root.findViewById(R.id.profile_address);
        binding.collegetxt = root.findViewById(R.id.profile_college);
        binding.coursetxt = root.findViewById(R.id.profile_course);
        binding.passwordLabel = root.findViewById(R.id.profile_password_label);
        binding.mainView = root.findViewById(R.id.profile_main_view);
        binding.errorView = root.findViewById(R.id.profile_error_view);
        binding.retryBtn = root.findViewById(R.id.profile_retry);
        binding.aadharCard = root.findViewById(R.id.profile_aadhar_card);
        binding.uploadAadharCard = root.findViewById(R.id.profile_upload_aadhar);
        binding.aadharStatus = root.findViewById(R.id.profile_aadhar_status);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name comes from the local session, so it shows before the network reply arrives.
        binding.nameField.setText(session.getName());
        ((SwipeRefreshLayout) binding.root).setOnRefreshListener(this::refreshProfile);
        binding.retryBtn.setOnClickListener(v -> refreshProfile());
        // Loads on every view creation, including after the view is re-created.
        refreshProfile();
    }

    /** Fetches the user's details again (get/get_user_dt); InvoicesCallback kind 11 shows them or the error view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void refreshProfile() {
        ((SwipeRefreshLayout) binding.root).setRefreshing(true);
        // Integer.parseInt throws NumberFormatException when the session's user id is not a plain
        // integer, before any request is sent; the raw cast lets the generic callback be passed to
        // enqueue.
        ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(session.getUserId()))
                .enqueue((retrofit2.Callback) new InvoicesCallback(this, 11));
    }
}

package app.ui;

import android.view.View;

import com.appx.core.R;
import com.appx.core.viewmodel.ProfileViewModel;

/**
 * The profile screen with its actions, under the name its listeners use (ProfileClickListener, ClickRouter
 * kind 21): Aadhaar upload, reload, disable account, developer access, rename and referral; the profile tab of TabsFragment.
 */
public class CourseDetailFragment4 extends ProfileFragment {
    /** The account's actions (disable account) run through the profile view model. */
    public ProfileViewModel accountHelper;
    /** The currency picker's choices and choice (ItemSelectListener kind 1). */
    public java.util.List<String> currencyList = new java.util.ArrayList<>();
    public String selectedCurrency;
    /** The container the Edit Profile action pushes its form into: the "container" argument (TabsFragment), else this screen's own. */
    public int containerId;

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        accountHelper = profileViewModel;
        super.onViewCreated(view, savedInstanceState);
        binding.uploadAadharCard.setOnClickListener(new ProfileClickListener(this, 0));
        binding.retryBtn.setOnClickListener(new ProfileClickListener(this, 1));
        view.findViewById(R.id.profile_disable).setOnClickListener(new ProfileClickListener(this, 2));
        view.findViewById(R.id.profile_developer).setOnClickListener(new ProfileClickListener(this, 3));
        view.findViewById(R.id.profile_save_name).setOnClickListener(new ProfileClickListener(this, 4));
        view.findViewById(R.id.profile_referral).setOnClickListener(new ProfileClickListener(this, 5));
        containerId = getArguments() != null ? getArguments().getInt("container") : getId();
        view.findViewById(R.id.profile_edit).setOnClickListener(new ui.actions.ActionClickListener(this, 10));
        // the password label opens the change-password form in the same container
        binding.passwordLabel.setOnClickListener(v -> requireActivity().getSupportFragmentManager().beginTransaction()
                .addToBackStack("ChangePassword").replace(containerId, new PasswordChangeFragment()).commit());
    }

    /** Shows the user's details again (ClickRouter kind 21). */
    public void refreshData() {
        refreshProfile();
    }
}

package app.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ProfileBinding;
import com.appx.core.viewmodel.ProfileViewModel;

/**
 * The profile screen (the profile tab; its actions' listener calls it CourseDetailFragment4): the
 * user's name and account actions. Holds what its callbacks use: the profile view model and the
 * binding with the name field.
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
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
    }
}

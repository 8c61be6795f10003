package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.utils.UserSession;

import app.callbacks2.InvoicesCallback;
import app.ui.BaseFragment;

/**
 * Home dashboard's contact line: shows the user's contact number. `contactUpdater` (a profile callback
 * whose delegate is the shown dashboard) lets the profile answer refresh it.
 */
public class HomeDashboardFragment extends BaseFragment {
    public static InvoicesCallback contactUpdater;
    public UserSession session;
    public Binding binding;

    public static final class Binding {
        public final TextView contact;

        Binding(TextView contact) {
            this.contact = contact;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        session = UserSession.getInstance();
        binding = new Binding(new TextView(requireContext()));
        contactUpdater = new InvoicesCallback(this, 11);
        binding.contact.setText(session.getContactNumber());
        return binding.contact;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contactUpdater = null;
    }
}

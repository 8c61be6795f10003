package app.ui;

import com.appx.core.utils.UserSession;

/** The user's info tab (profile tabs, purchases): name, email and phone of the signed-in user. */
public class InfoFragment extends TextPageFragment {
    @Override
    public void refreshData() {
        UserSession session = UserSession.getInstance();
        showText("Name: " + session.getName() + "\nEmail: " + session.getEmail() + "\nPhone: " + session.getPhone());
    }
}

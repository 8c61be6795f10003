package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.utils.UserSession;

import app.ui.BaseFragment;

/** The account's general page, shown after the account form is saved: the saved name and email. */
public class GeneralFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        TextView text = new TextView(inflater.getContext());
        UserSession session = UserSession.getInstance();
        text.setText(session.getName() + "\n" + session.getEmail());
        return text;
    }
}

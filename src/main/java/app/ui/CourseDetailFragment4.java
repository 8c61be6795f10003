package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.R;

/** The profile screen under the name its refresh (ClickRouter k21) and action listeners use: shows the signed-in user's details. */
public class CourseDetailFragment4 extends ProfileFragment {
    public TextView pageText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text_page, container, false);
        pageText = view.findViewById(R.id.page_text);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshData();
    }

    /** Shows the user's details again from the session. */
    public void refreshData() {
        userId = session.getUserId();
        pageText.setText("Name: " + session.getName() + "\nEmail: " + session.getEmail() + "\nPhone: " + session.getPhone());
    }
}

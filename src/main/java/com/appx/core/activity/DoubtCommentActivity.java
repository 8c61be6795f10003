package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.utils.AppUtils;
import com.google.gson.Gson;

import app.ui.DoubtCommentsFragment;

/**
 * Host of the Doubt Comments screen, opened from the home screen's and the course's doubts: the screens
 * save the picked doubt as SELECTED_DOUBT; it goes to DoubtCommentsFragment as its "doubt" argument.
 */
public class DoubtCommentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.doubt_comments_title);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.doubt_comments_title);
        if (savedInstanceState == null) {
            DoubtListDataModel doubt = new Gson().fromJson(AppUtils.getPreferences(this).getString("SELECTED_DOUBT", null), DoubtListDataModel.class);
            Bundle args = new Bundle();
            args.putSerializable("doubt", doubt);
            DoubtCommentsFragment fragment = new DoubtCommentsFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, fragment).commit();
        }
    }
}

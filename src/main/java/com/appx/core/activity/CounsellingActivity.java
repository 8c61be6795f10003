/*
 * Lists counselling sessions as text rows built in code. onCreate places a vertical LinearLayout
 * in the host container and asks CounsellingViewModel for the list, with this activity as
 * listener. setCounsellingData then turns each session into a tappable row through addRow. The
 * rows layout is created before that request, because the callback writes into it.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.model.CounsellingModel;
import com.appx.core.viewmodel.CounsellingViewModel;

import java.util.List;

import listeners.CounsellingListener;

/** The Sessions screen, opened from the home screen: the counselling sessions; a tap loads the session's url in the in-app web page. */
public class CounsellingActivity extends CustomAppCompatActivity implements CounsellingListener {
    private LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_counselling);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_counselling);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(rows);
        new ViewModelProvider(this).get(CounsellingViewModel.class).getCounsellingList(this);
    }

    @Override
    public void setCounsellingData(List<CounsellingModel> counselling) {
        // An empty list gets one "No sessions" row with no click action, and the loop below adds
        // nothing.
        if (counselling.isEmpty()) {
            addRow("No sessions");
        }
        for (CounsellingModel session : counselling) {
            addRow(session.getTitle()).setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class)
                    .putExtra("title", session.getTitle()).putExtra("url", session.getUrl())));
        }
    }

    /**
     * Appends a padded TextView to rows and returns it so the caller can attach a click listener.
     */
    private TextView addRow(String text) {
        TextView row = new TextView(this);
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        rows.addView(row);
        return row;
    }
}

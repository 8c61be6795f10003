package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.appx.core.R;

/** Host of the app update screen, opened with the update's "title", "message", "type" and "apkurl" extras. A "title" extra, when given, names the screen. */
public class CheckActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_update);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_check);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        // the update's text, and its button to the new app's download when the update gives one
        ((TextView) findViewById(R.id.update_message)).setText(getIntent().getStringExtra("message"));
        final String apkUrl = getIntent().getStringExtra("apkurl");
        View update = findViewById(R.id.update_button);
        update.setVisibility(apkUrl == null || apkUrl.trim().isEmpty() ? View.GONE : View.VISIBLE);
        update.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))));
    }
}

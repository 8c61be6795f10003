/*
 * Shows NotesFragment in the shared screen layout under the "title" extra, or under a string
 * resource when that extra is null; an empty extra is used as it is. The fragment is added only
 * when there is no saved state, so recreation keeps the restored one.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.NotesFragment;

/** Host of the Notes screen (NotesFragment), opened from the home screen's Notes tile. */
public class NoteActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        setTitle(title != null ? title : getString(R.string.home4_title_note));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new NotesFragment()).commit();
        }
    }
}

/*
 * Hosts PdfNotesFragment under the "title" extra, or under the default string when no title is
 * given.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.appx.core.R;

import app.ui.PdfNotesFragment;

/** Host of the Docs & Ebooks screen (PdfNotesFragment), opened from the home screen's PDF tile. */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        String title = getIntent().getStringExtra("title");
        // Only null falls back to the default; an empty extra gives an empty title.
        setTitle(title != null ? title : getString(R.string.home4_title_p_d_f_notes_dynamic));
        ((TextView) findViewById(R.id.screen_host_title)).setText(getTitle());
        // Skipped on recreation, when the fragment manager already restores the fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.screen_host_container, new PdfNotesFragment()).commit();
        }
    }
}

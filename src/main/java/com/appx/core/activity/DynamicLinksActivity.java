package com.appx.core.activity;

import android.os.Bundle;

import com.appx.core.R;

/**
 * Host of an opened app link. The link's two parts, as app.auth.TaskRunner hands them over once
 * they are known, are kept here for the screen that the link leads to.
 */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    public String linkType;
    public String linkValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tile_host);
    }

    /** Keeps the link's two parts for the screen that the link leads to. */
    public static void handleLink(DynamicLinksActivity activity, String linkType, String linkValue) {
        activity.linkType = linkType;
        activity.linkValue = linkValue;
    }
}

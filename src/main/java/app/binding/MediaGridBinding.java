/*
 * Holds the views of a media grid screen: a full-size ImageView, a RelativeLayout container, a
 * RecyclerView grid and a nested toolbar binding, all stored exactly as the constructor receives
 * them.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class MediaGridBinding {
    public final RelativeLayout container;
    public final ImageView fullImage;
    public final RecyclerView mediaGrid;
    public final ToolbarBinding toolbar;

    public MediaGridBinding(
        LinearLayout rootView,
        ImageView fullImage,
        RelativeLayout container,
        RecyclerView mediaGrid,
        ToolbarBinding toolbar
    ) {
        this.fullImage = fullImage;
        this.container = container;
        this.mediaGrid = mediaGrid;
        this.toolbar = toolbar;
    }
}

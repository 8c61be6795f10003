/*
 * Holds the views of a photo screen: a floating action button, a zoomable PhotoView and an
 * included toolbar binding, set once at construction.
 */
package app.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import toolbar.ToolbarBinding;

public final class PhotoBinding {
    public final FloatingActionButton fab;
    public final PhotoView photoView;
    public final ToolbarBinding toolbar;

    /**
     * Stores the three view arguments in final fields, with no null checks and no listeners
     * attached.
     */
    public PhotoBinding(@NonNull RelativeLayout root, @NonNull FloatingActionButton fab,
        @NonNull PhotoView photoView, @NonNull ToolbarBinding toolbar) {
      this.fab = fab;
      this.photoView = photoView;
      this.toolbar = toolbar;
    }

}

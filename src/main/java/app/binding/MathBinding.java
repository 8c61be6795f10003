/*
 * Holds the views of a screen that combines a video player, a math rendering view, a type spinner,
 * a title, a description and a content row, with an included toolbar binding, all fixed once at
 * construction.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import io.github.kexanie.library.MathView;

import toolbar.ToolbarBinding;

public final class MathBinding {
    public final PlayerView videoPlayer;
    public final TextView descriptionText;
    public final MathView mathView;
    public final MaterialSpinner typeSpinner;
    public final TextView titleText;
    public final LinearLayout contentRow;
    public final ToolbarBinding toolbar;

    /**
     * Parameter order differs from field order: titleText comes first and videoPlayer last. No
     * player is attached to the PlayerView here, so a caller must set one before playback can show
     * anything.
     */
    public MathBinding(@NonNull LinearLayout root, @NonNull TextView titleText,
        @NonNull LinearLayout contentRow, @NonNull MaterialSpinner typeSpinner,
        @NonNull TextView descriptionText, @NonNull MathView mathView,
        @NonNull ToolbarBinding toolbar, @NonNull PlayerView videoPlayer) {
      this.videoPlayer = videoPlayer;
      this.descriptionText = descriptionText;
      this.mathView = mathView;
      this.typeSpinner = typeSpinner;
      this.titleText = titleText;
      this.contentRow = contentRow;
      this.toolbar = toolbar;
    }

}

/*
 * Holds a video screen with a format spinner, a label, a toolbar binding, a PlayerView and a
 * loader layout.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import toolbar.ToolbarBinding;

public final class SpinnerPlayerBinding {
    public final LinearLayout llLoader;
    public final MaterialSpinner materialSpinner;

    public final TextView selectFormat;

    public final ToolbarBinding include;

    public final PlayerView mVideoFullScreenPlayer;

    /**
     * There are two LinearLayout parameters: the first is the root, and the last is stored as
     * llLoader. Swapping them still compiles but wires the wrong layout.
     */
    public SpinnerPlayerBinding(LinearLayout linearLayout, MaterialSpinner materialSpinner,
                                  TextView textView, ToolbarBinding toolbarBinding,
                                  PlayerView playerView,
                                  LinearLayout linearLayout2) {
        this.materialSpinner = materialSpinner;
        this.selectFormat = textView;
        this.include = toolbarBinding;
        this.mVideoFullScreenPlayer = playerView;
        this.llLoader = linearLayout2;
    }
}

/*
 * Holds the root, the two text views, the progress bar and the status icon of a progress item,
 * each set once by the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ProgressItemBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ImageView statusIcon;

    /**
     * The root is stored as well, unlike several sibling bindings. titleText and messageText are
     * both TextView parameters, so their order matters at the call site.
     */
    public ProgressItemBinding(@NonNull RelativeLayout root, @NonNull TextView titleText,
        @NonNull TextView messageText, @NonNull ProgressBar progressBar,
        @NonNull ImageView statusIcon) {
      this.root = root;
      this.titleText = titleText;
      this.messageText = messageText;
      this.progressBar = progressBar;
      this.statusIcon = statusIcon;
    }

}

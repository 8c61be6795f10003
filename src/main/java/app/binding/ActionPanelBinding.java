/*
 * Holds the views of an action panel: an action button, a title and a subtitle text view, a button
 * row, an included toolbar binding and a footer row, all fixed once at construction.
 */
package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import toolbar.ToolbarBinding;

public final class ActionPanelBinding {
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final LinearLayout buttonRow;
    public final ToolbarBinding toolbar;
    public final LinearLayout footer;

    public ActionPanelBinding(@NonNull RelativeLayout root, @NonNull Button actionButton,
        @NonNull TextView titleText, @NonNull TextView subtitleText,
        @NonNull LinearLayout buttonRow, @NonNull ToolbarBinding toolbar,
        @NonNull LinearLayout footer) {
      // Each argument is copied into the final field of the same name, so these references are set
      // once and cannot be reassigned afterwards.
      this.actionButton = actionButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.buttonRow = buttonRow;
      this.toolbar = toolbar;
      this.footer = footer;
    }

}

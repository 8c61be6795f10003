/*
 * Holds the views of a compose form: a title text, a text input, a send button, attach and emoji
 * image views and a toolbar binding. Each is stored exactly as the constructor receives it.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import toolbar.ToolbarBinding;

public final class ComposeFormBinding {
    public final ImageView btnAttach;
    public final Button btnSend;
    public final ImageView emojiLayout;

    public final EditText input;
    public final ToolbarBinding toolbar;
    public final TextView zoneTitle;

    /**
     * btnAttach and emojiLayout are both ImageViews, so swapping those two arguments compiles but
     * binds the wrong views.
     */
    public ComposeFormBinding(
        LinearLayout rootView,
        TextView zoneTitle,
        EditText input,
        Button btnSend,
        ImageView btnAttach,
        ToolbarBinding toolbar,
        ImageView emojiLayout
    ) {
        this.zoneTitle = zoneTitle;
        this.input = input;
        this.btnSend = btnSend;
        this.btnAttach = btnAttach;
        this.toolbar = toolbar;
        this.emojiLayout = emojiLayout;
    }
}

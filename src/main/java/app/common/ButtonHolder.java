package app.common;

import android.widget.Button;

/** Holds a button that takes the taps forwarded to it (ClickHandler kind 10). */
public final class ButtonHolder {
    public final Button button;

    public ButtonHolder(Button button) {
        this.button = button;
    }
}

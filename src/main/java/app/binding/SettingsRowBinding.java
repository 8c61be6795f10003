package app.binding;

import android.view.View;

/** View binding of the settings row: its button opens the preference categories (ClickHandler kind 9). */
public final class SettingsRowBinding {
    public final View settingsButton;

    public SettingsRowBinding(View settingsButton) {
        this.settingsButton = settingsButton;
    }
}

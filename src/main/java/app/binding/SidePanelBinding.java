package app.binding;

import android.view.View;

/** Binding of the side panel included in the profile details layout (ProfileDetailBinding.sideBinding): its root. */
public final class SidePanelBinding {
    public final View root;

    public SidePanelBinding(View root) {
        this.root = root;
    }
}

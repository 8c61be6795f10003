/*
 * Holds the pre-purchase sheet's views. inflate builds the tree with no parent, and the
 * constructor finds the watch-demo card and the buy button by id once, so callers reach them
 * without further lookups.
 */
package com.appx.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.appx.core.R;

/** Views of the pre-purchase sheet (layout dialog_buy_now_popup_menu): the watch-demo card and the buy button. */
public final class DialogBuyNowPopupMenuBinding {
    public final View root;
    public final View watchVideoCard;
    public final Button buyNowButton;

    private DialogBuyNowPopupMenuBinding(View root) {
        this.root = root;
        watchVideoCard = root.findViewById(R.id.watch_video_card);
        buyNowButton = root.findViewById(R.id.buy_now_button);
    }

    public static DialogBuyNowPopupMenuBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, which leaves the caller to attach the root, e.g. as a dialog's
        // content.
        return new DialogBuyNowPopupMenuBinding(inflater.inflate(R.layout.dialog_buy_now_popup_menu, null, false));
    }

    public View getRoot() {
        return root;
    }
}

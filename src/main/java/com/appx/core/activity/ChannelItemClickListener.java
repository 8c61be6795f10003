package com.appx.core.activity;

import android.widget.PopupWindow;

import com.appx.core.model.Item;

/**
 * Taps on a YouTube channel of the channel picker (PricingPlansAdapter kind 21); {@code kind} picks the
 * screen. Kind 3 (target: the folder-course catalogue, arg: the picker's popup): closes the picker and
 * links the picked channel to the user's profile.
 */
public final class ChannelItemClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ChannelItemClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public void onItemClick(Item item) {
        if (kind == 3) {
            ((PopupWindow) arg).dismiss();
            ((app.ui.FolderCourseFragment) target).updateProfile(item.getId());
        }
    }
}

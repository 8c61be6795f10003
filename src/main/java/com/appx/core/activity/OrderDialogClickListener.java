package com.appx.core.activity;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.appx.core.utils.AppUtils;

/**
 * The accepting button of an alert that offers a download; {@code kind} picks the alert. Kind 3 (the
 * app update alert of a screen): opens the new version's download address.
 */
public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final String url;
    public final int kind;

    public OrderDialogClickListener(Object target, String url, int kind) {
        this.target = target;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 3: {
                Fragment fragment = (Fragment) target;
                dialog.dismiss();
                if (fragment.getContext() != null) {
                    AppUtils.openLink(fragment.getContext(), url);
                }
                return;
            }
            default:
                dialog.dismiss();
        }
    }
}

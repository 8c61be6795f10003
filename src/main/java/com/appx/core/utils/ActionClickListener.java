package com.appx.core.utils;

import android.app.Dialog;
import android.view.View;

/**
 * Taps of several screens; {@code kind} picks the action, {@code target} is the screen and
 * {@code arg} what the action works on. Kind 4 (arg: a dialog): the dialog's cancel button closes it. Kind 20 (target: a dialog):
 * the interest dialog's skip text closes it.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ActionClickListener(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((Dialog) arg).dismiss();
                return;
            case 5: {
                // The folder-course catalogue's add-on sheet (target: the screen, arg: the course): pay for the course with the ticked add-ons.
                app.ui.FolderCourseFragment fragment = (app.ui.FolderCourseFragment) target;
                fragment.upSellDialog.dismiss();
                fragment.openPaymentSheet((com.appx.core.model.CourseModel) arg);
                return;
            }
            case 6:
                // The folder-course catalogue's "disconnect YouTube" dialog (target: the screen, arg: the dialog): Yes unlinks the account.
                ((Dialog) arg).dismiss();
                ((app.ui.FolderCourseFragment) target).updateProfile("");
                return;
            case 11:
                // The daily quiz's time-up dialog (ReminderCountDownTimer kind 1; arg: the dialog): OK closes it.
                ((Dialog) arg).dismiss();
                return;
            case 19:
                // The pre-purchase sheet's watch-demo card (target: the holder of the screen's demo callback, arg: the sheet).
                ((Dialog) arg).dismiss();
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) ((app.ui.YoutubePlayerConfig) target).callback).onRefresh();
                return;
            case 20:
                // The "interested in buying" dialog's skip text (target: the dialog) closes it.
                ((Dialog) target).dismiss();
                return;
            default:
        }
    }
}

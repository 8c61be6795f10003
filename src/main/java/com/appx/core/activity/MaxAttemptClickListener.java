/*
 * Click handler for a dialog's button. onClick only dismisses the dialog given to the constructor.
 * The test model, item listener, direct flag and kind passed in are just kept in public final
 * fields.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.view.View;

import com.appx.core.adapter.LiveItemListener;
import com.appx.core.model.TestTitleModel;

/** OK button of the max-attempts dialog: closes it (the test can't be attempted again). */
public final class MaxAttemptClickListener implements View.OnClickListener {
    public final TestTitleModel model;
    public final LiveItemListener listener;
    public final boolean direct;
    public final Dialog dialog;
    public final int kind;

    public MaxAttemptClickListener(TestTitleModel model, LiveItemListener listener, boolean direct, Dialog dialog, int kind) {
        this.model = model;
        this.listener = listener;
        this.direct = direct;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

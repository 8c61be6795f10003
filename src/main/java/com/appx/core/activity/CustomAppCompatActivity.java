package com.appx.core.activity;

import android.app.ProgressDialog;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's activities: the "please wait" dialog that screens show around their calls. */
public class CustomAppCompatActivity extends AppCompatActivity {
    public ProgressDialog pleaseWaitDialog;

    public void showPleaseWaitDialog() {
        if (isFinishing()) {
            return;
        }
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(this);
            pleaseWaitDialog.setMessage(getString(com.appx.core.R.string.please_wait));
            pleaseWaitDialog.setCancelable(false);
        }
        if (!pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.show();
        }
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) {
            pleaseWaitDialog.dismiss();
        }
    }
}

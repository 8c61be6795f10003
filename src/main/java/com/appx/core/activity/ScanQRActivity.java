package com.appx.core.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.ImageView;

import com.appx.core.R;

/** Host of the payment QR code screen, opened when the payment QR code was created. A "title" extra, when given, names the screen. */
public class ScanQRActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qr);
        String title = getIntent().getStringExtra("title");
        if (title == null || title.trim().isEmpty()) {
            title = getString(R.string.home3_title_scan_qr);
        }
        setTitle(title);
        ((TextView) findViewById(R.id.screen_title)).setText(title);
        // the payment QR code the backend made for the order (kept as QR_CODE_MODEL)
        com.appx.core.model.CreateQRCodeResponseModel qr = new com.google.gson.Gson().fromJson(
                com.appx.core.utils.AppUtils.getPreferences(this).getString("QR_CODE_MODEL", null), com.appx.core.model.CreateQRCodeResponseModel.class);
        if (qr != null) {
            ((TextView) findViewById(R.id.qr_code_message)).setText(qr.getMessage());
            com.bumptech.glide.Glide.with(this).load(qr.getQrCodeUrl()).into((ImageView) findViewById(R.id.qr_code_image));
        }
    }
}

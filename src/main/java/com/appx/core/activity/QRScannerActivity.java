/*
 * Places a ZXing scanner view in the host container and waits for one code. The text of that code
 * is opened as a link, and the activity then finishes. The camera follows the activity's lifecycle
 * through resume and pause.
 */
package com.appx.core.activity;

import android.Manifest;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/** The QR Code screen, opened from the home screen: the camera's scanner (ZXing); the link a scanned code holds is opened. */
public class QRScannerActivity extends CustomAppCompatActivity implements BarcodeCallback {
    public DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_host);
        setTitle(R.string.home4_title_q_r_scanner);
        ((TextView) findViewById(R.id.screen_host_title)).setText(R.string.home4_title_q_r_scanner);
        // The scanner view is built in code and added to the generic host container.
        barcodeView = new DecoratedBarcodeView(this);
        ((android.view.ViewGroup) findViewById(R.id.screen_host_container)).addView(barcodeView);
        // decodeSingle delivers only one result, and barcodeResult then finishes the screen.
        barcodeView.decodeSingle(this);
        // Permission is requested only when it is missing; the scanner is already set up either
        // way.
        if (!AppUtils.hasCameraPermission(this)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the camera preview and decoding each time the screen becomes visible.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the camera whenever the screen leaves the foreground.
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // The scanned text goes to openLink unchanged, without being checked first.
        AppUtils.openLink(this, result.getText());
        finish();
    }
}

package com.journeyapps.barcodescanner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;

/**
 * The shrinker's CaptureManager as the scan callbacks see it: the scanning activity (a), its
 * barcode view (b), whether to return the frame as an image (d), the beep (i) and the main
 * handler (j); a() ends the scan by finishing the activity.
 */
public class m_2 {
    public final Activity a;
    public final DecoratedBarcodeView b;
    public boolean d;
    public final BeepManager i;
    public final Handler j = new Handler(Looper.getMainLooper());

    public m_2(Activity activity, DecoratedBarcodeView barcodeView) {
        this.a = activity;
        this.b = barcodeView;
        this.i = new BeepManager(activity);
    }

    public void a() {
        a.finish();
    }
}

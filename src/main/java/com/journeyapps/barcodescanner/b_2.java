package com.journeyapps.barcodescanner;

import com.google.zxing.Result;

/** The shrinker's BarcodeResult: the decoded result and the frame it came from. */
public final class b_2 {
    public final Result a;
    public final B_2 b;

    public b_2(Result result, B_2 sourceData) {
        this.a = result;
        this.b = sourceData;
    }
}

package com.journeyapps.barcodescanner;

import imaging.YuvFrame;

/** The shrinker's SourceData: the preview frame a barcode was read from, its image format and rotation. */
public final class B_2 {
    public final YuvFrame a;
    public final int b;
    public final int c;

    public B_2(YuvFrame frame, int imageFormat, int rotation) {
        this.a = frame;
        this.b = imageFormat;
        this.c = rotation;
    }
}

package com.journeyapps.barcodescanner;

/** The shrinker's BarcodeCallback: told each barcode read. */
public interface a_2 {
    void i(b_2 barcodeResult);
}

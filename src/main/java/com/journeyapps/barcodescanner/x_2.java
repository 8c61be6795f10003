package com.journeyapps.barcodescanner;

/** A state the scanner screens poll: b() tells whether it is active. */
public interface x_2 {
    boolean b();
}

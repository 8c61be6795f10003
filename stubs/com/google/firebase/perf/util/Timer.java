/*
 * Stand-in for Timer of Firebase Performance Monitoring (firebase-perf is not served here): a
 * start time in microseconds.
 */
package com.google.firebase.perf.util;

public class Timer {
    public final long startMicros = System.nanoTime() / 1000;
}

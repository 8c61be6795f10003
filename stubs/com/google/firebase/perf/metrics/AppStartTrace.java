/*
 * Stand-in for AppStartTrace of Firebase Performance Monitoring (firebase-perf is not served
 * here): K the process start time, b the transport its app-start trace is sent through.
 */
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;

public class AppStartTrace {
    public static final Timer K = new Timer();
    public final TransportManager b = new TransportManager();
}

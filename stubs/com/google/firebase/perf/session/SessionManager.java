/*
 * Stand-in for SessionManager of Firebase Performance Monitoring (com.google.firebase:firebase-perf),
 * which builds on remote config that no registry serves here. b is the shrinker's name of the step
 * that starts gauge collection for a session; nothing is collected here.
 */
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void b(SessionManager manager, Context context, PerfSession session) {
    }
}

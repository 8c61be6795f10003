/*
 * Stand-in for PerfSession of Firebase Performance Monitoring (com.google.firebase:firebase-perf),
 * which builds on remote config that no registry serves here: a performance session (no members
 * are called).
 */
package com.google.firebase.perf.session;

public class PerfSession {
}

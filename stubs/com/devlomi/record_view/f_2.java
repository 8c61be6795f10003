/*
 * Stand-in for 3llomi's OnRecordListener (record-view is not served): onStart when the mic is
 * held, e() cancelled (slid away), j() finished, k() released in less than a second.
 */
package com.devlomi.record_view;

public interface f_2 {
    void onStart();

    void e();

    void j();

    void k();
}

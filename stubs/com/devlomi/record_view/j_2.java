/* Stand-in for 3llomi's RecordPermissionHandler (record-view is not served): a() = isPermissionGranted. */
package com.devlomi.record_view;

public interface j_2 {
    boolean a();
}

/*
 * Switch listener that turns a checked state into a network rule for downloads, picking the
 * downloader on the fragment according to mode.
 */
package app.ui;

import android.widget.CompoundButton;

import app.download.NetworkType;

public final class DownloadNetworkToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the cast: 0 means target is a PdfDownloadFragment, and any other value means it is a
     * DownloadListFragment.
     */
    public final int mode;
    public final CheckoutFragment target;

    public DownloadNetworkToggleListener(CheckoutFragment target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked limits downloads to WIFI_ONLY and unchecked allows ALL; the cast throws
        // ClassCastException if target does not match the mode.
        switch (mode) {
            case 0:
                if (isChecked) {
                    ((PdfDownloadFragment) target).downloader.setNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    ((PdfDownloadFragment) target).downloader.setNetworkType(NetworkType.ALL);
                }
                break;
            default:
                if (isChecked) {
                    ((DownloadListFragment) target).downloadManager.setNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    ((DownloadListFragment) target).downloadManager.setNetworkType(NetworkType.ALL);
                }
                break;
        }
    }
}

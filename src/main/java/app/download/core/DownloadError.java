package app.download.core;

/** Why a download failed. */
public enum DownloadError {
    NONE, REQUEST_NOT_SUCCESSFUL, NO_NETWORK_CONNECTION, WRITE_PERMISSION_DENIED, UNKNOWN
}

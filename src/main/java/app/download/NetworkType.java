package app.download;

/** Which networks downloads may use. */
public enum NetworkType {
    ALL, WIFI_ONLY
}

/*
 * Stand-in for ConfigRealtimeHttpClient of Firebase Remote Config (firebase-config, not served): opens
 * the config-update stream of namespace l at the base URL it is given (no fixed host). p = the retry
 * back-off steps in minutes, c(namespace) = the stream URL, j(connection, id, token) = the request headers.
 */
package com.google.firebase.remoteconfig.internal;

import java.net.HttpURLConnection;

public class ConfigRealtimeHttpClient {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};
    public final String l;
    private final String baseUrl;

    public ConfigRealtimeHttpClient(String baseUrl, String namespace) {
        this.baseUrl = baseUrl;
        this.l = namespace;
    }

    public String c(String namespace) {
        return baseUrl + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    public void j(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}

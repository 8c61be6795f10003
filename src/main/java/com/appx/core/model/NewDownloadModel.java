/*
 * Describes one download: an id, a source link, a local save path and an encryption marker, with
 * getters only.
 */
package com.appx.core.model;

public class NewDownloadModel {

    private String downloadLink;
    private String savedPath;
    private String id;
    private String encryption;

    /** A video to download (VideoDownloadActivity), not encrypted yet. */
    public NewDownloadModel(String id, String downloadLink, String savedPath) {
        this.id = id;
        this.downloadLink = downloadLink;
        this.savedPath = savedPath;
        // Every instance starts with the marker "0"; there is no setter, so it keeps that value
        // unless a reflective mapper writes another.
        this.encryption = "0";
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getSavedPath() {
        return savedPath;
    }

    public String getId() {
        return id;
    }

    public String getEncryption() {
        return encryption;
    }
}

package com.appx.core.model;

public class NewDownloadModel {

    private String downloadLink;
    private String savedPath;
    private String id;
    private String encryption;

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

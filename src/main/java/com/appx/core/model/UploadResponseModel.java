package com.appx.core.model;

/** Answer of a file upload (post/upload_file): the stored file's address in data.url. */
public class UploadResponseModel {
    private int status;
    private String message;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}

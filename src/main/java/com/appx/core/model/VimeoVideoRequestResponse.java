package com.appx.core.model;

/** A Vimeo player config ("request": files.hls / files.progressive); the backend stand-in hands it inside "data". */
public class VimeoVideoRequestResponse {
    private Request request;
    private VimeoVideoRequestResponse data;

    public Request getRequest() {
        return request != null || data == null ? request : data.getRequest();
    }
}

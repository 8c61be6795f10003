package com.appx.core.model;

public class Files {

    private Hls hls;

    public Hls getHls() {
        return hls;
    }
}

package com.appx.core.model;

/** The answer of get/appsettings: the tile grid that the backend configures for the homes. */
public class TilesResponse {

    private TilesModel data;

    public TilesModel getData() {
        return data;
    }
}

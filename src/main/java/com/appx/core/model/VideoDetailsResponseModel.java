/*
 * Wraps one video record, an AllRecordModel, carried under data.
 */
package com.appx.core.model;

public class VideoDetailsResponseModel {

    private AllRecordModel data;

    public AllRecordModel getData() {
        return data;
    }
}

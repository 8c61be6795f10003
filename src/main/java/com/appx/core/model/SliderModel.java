/*
 * One slider entry holding only an image string, exposed read-only.
 */
package com.appx.core.model;

public class SliderModel {

    private String image;

    public String getImage() {
        return image;
    }
}

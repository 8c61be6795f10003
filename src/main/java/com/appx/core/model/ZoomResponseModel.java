package com.appx.core.model;

/** Answer of get/zoomclasses: the live events' recorded classes (title, fileLink), as the audio classes' answer. */
public class ZoomResponseModel extends AudioResponseModel {
}

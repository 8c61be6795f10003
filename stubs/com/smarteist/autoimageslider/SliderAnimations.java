/*
 * Stand-in for SliderAnimations of the image-slider library com.smarteist:autoimageslider, which no
 * registry serves here: the page-change animation a SliderView uses.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}

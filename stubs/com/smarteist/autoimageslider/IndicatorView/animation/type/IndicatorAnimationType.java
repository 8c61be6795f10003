/*
 * Stand-in for IndicatorAnimationType of the image-slider library com.smarteist:autoimageslider,
 * which no registry serves here: how a SliderView's page indicator moves between pages.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM
}

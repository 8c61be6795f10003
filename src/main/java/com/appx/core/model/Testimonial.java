/*
 * Holds one testimonial: the person's name, their text and an image reference, all kept as
 * received strings.
 */
package com.appx.core.model;

public class Testimonial {

    private String name;
    private String testimonial;
    private String image;

    public String getName() {
        return name;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public String getImage() {
        return image;
    }
}

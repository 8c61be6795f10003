/*
 * Wraps the list of testimonials that a response carries under data.
 */
package com.appx.core.model;

import java.util.List;

public class TestimonialsResponseModel {

    private List<Testimonial> data;

    public List<Testimonial> getData() {
        return data;
    }
}

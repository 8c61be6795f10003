package app.callbacks;

import java.util.List;

/** View contract of a screen that shows the approved testimonials and posts the user's own. */
public interface ResultCallbacks {
    void setTestimonials(List testimonials);

    void successfullyPostedTestimonial();
}

package listeners;

import com.appx.core.model.Testimonial;

import java.util.List;

/** Receives the approved testimonials and the answer to a posted one (DashboardViewModel). */
public interface TestimonialListener {
    void setTestimonials(List<Testimonial> testimonials);

    void successfullyPostedTestimonial();
}

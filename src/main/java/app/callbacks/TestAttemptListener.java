package app.callbacks;

import java.util.List;

/** Test-pass subscriptions (as TestPassListener) and testimonial updates of a home. */
public interface TestAttemptListener extends listeners.TestPassListener {
    void onTestimonialsUpdated(List testimonials);
}

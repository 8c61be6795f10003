package app.callbacks;

import java.util.List;

/** Test-pass subscriptions (as TestPassListener) and testimonial updates of a home. */
public interface TestAttemptListener extends listeners.TestPassListener {
    /** Screens without testimonials (the tests screen) take no action. */
    default void onTestimonialsUpdated(List testimonials) {
    }
}

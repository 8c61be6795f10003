package app.callbacks;

import com.appx.core.model.TestAttemptServerResponseModel;

/** Told the backend's answer when a test attempt is ended/updated (TestViewModel.updateTestAttempt, OpenIdKeyFetcher kind 2). */
public interface TestAttemptCallback {
    void testAttemptUpdated(TestAttemptServerResponseModel response);
}

package listeners;

import com.appx.core.model.TestPassSubscriptionDataModel;

/** Receives the user's test pass subscription (TestPassViewModel). */
public interface TestPassListener {
    void setTestPassSubscriptions(TestPassSubscriptionDataModel testPassSubscription);
}

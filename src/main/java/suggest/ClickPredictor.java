package suggest;

/**
 * The Facebook SDK's suggested-events click listener on one screen (its own class keeps the screen's name
 * private): app.runner.TaskRunner's last kind predicts the app event of a tapped view on this screen.
 */
public final class ClickPredictor {
    public final String screenName;

    public ClickPredictor(String screenName) {
        this.screenName = screenName;
    }
}

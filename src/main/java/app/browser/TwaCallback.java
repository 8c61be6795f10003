package app.browser;

/** The callback handed along with a Trusted Web Activity launch (app.auth.TaskRunner kind 20). */
public interface TwaCallback {
}

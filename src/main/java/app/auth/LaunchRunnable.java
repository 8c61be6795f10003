package app.auth;

/** What runs once a Trusted Web Activity has been launched (app.auth.TaskRunner kind 20). */
public interface LaunchRunnable extends Runnable {
}

package app.auth;

import android.os.Bundle;

import com.facebook.login.LoginClient;

/**
 * A login method handler that finishes a login through the Facebook app from the extras it sent
 * back, or reports why it failed (the Facebook login library keeps these steps private;
 * app.auth.TaskRunner kind 1 runs them).
 */
public interface FacebookServiceHandler {
    void processRequest(LoginClient.Request request, Bundle extras);

    void finishRequest(LoginClient.Request request, Bundle extras);

    void failRequest(LoginClient.Request request, String errorType, String errorMessage, String errorCode);
}

package app.auth;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.login.LoginClient;

/**
 * A login method handler that finishes a web login from the values the login page sent back
 * (the Facebook login library keeps these steps private; app.auth.TaskRunner kind 0 runs them).
 */
public interface FacebookRequestHandler {
    void processRequest(LoginClient.Request request, Bundle values);

    /** Exactly one of {@code values} and {@code error} is non-null. */
    void finishRequest(LoginClient.Request request, Bundle values, FacebookException error);
}

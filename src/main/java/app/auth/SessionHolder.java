/*
 * A LoginManager subclass. Loading it creates an Initializer, which runs that class's static
 * block, and wraps the shared SessionFactory, which builds new SessionHolder objects, in the
 * static lazy dispatcher.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionHolder extends LoginManager {

    public static final Initializer initializer = new Initializer();

    public static final Lazy dispatcher;

    static {
        SessionFactory factory = SessionFactory.instance;
        dispatcher = LazyKt.lazy(factory);
    }

    /** The request for a login configuration (LoginManager keeps createLoginRequestWithConfig protected). */
    public final LoginClient.Request createLoginRequest(LoginConfiguration config) {
        return createLoginRequestWithConfig(config);
    }

    /** The intent that opens FacebookActivity for the request, built by the shared instance. */
    public static Intent createActivityIntent(LoginClient.Request request) {
        return ((SessionHolder) dispatcher.getValue()).getFacebookActivityIntent(request);
    }

    /** Logs the start of a login for the request's app (LoginManager's private logStartLogin). */
    public static void logStartLogin(Context context, LoginClient.Request request) {
        new LoginLogger(context, request.getApplicationId()).logStartLogin(request);
    }

    /** Logs how a login ended, noting whether the login activity was tried. */
    public static void logLoginCompletion(Context context, LoginClient.Result.Code code, Map<String, String> resultExtras, Exception exception, boolean activityTried, LoginClient.Request request) {
        Map<String, String> extras = new HashMap<>();
        extras.put(LoginLogger.EVENT_EXTRAS_TRY_LOGIN_ACTIVITY, activityTried ? "1" : "0");
        new LoginLogger(context, request.getApplicationId()).logCompleteLogin(request.getAuthId(), extras, code, resultExtras, exception);
    }
}

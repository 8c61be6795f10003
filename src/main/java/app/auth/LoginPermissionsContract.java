/*
 * Turns a collection of permissions into an intent for the Facebook login activity, and turns that
 * activity's result back into an ActivityResultData. createIntent builds a LoginRequest through
 * loginManager, replaces its auth type when one was given, and logs the login start. It then
 * checks that the intent resolves to an activity before returning it. parseResult passes the
 * result to loginManager first, then to the optional callback under the login request code.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookException;

import java.util.Collection;

import app.core.support.AppActionHandler;
import contracts.ResultContract;
import intrinsics.KotlinIntrinsics;
import sdk.ActivityResultData;
import app.callbacks2.FacebookSdkContext;
import app.callbacks2.LoginCallback;
import support.CallbackRegistry;
import support.RequestCodeKind;

public final class LoginPermissionsContract extends ResultContract {
    public LoginCallback callback;
    public final String authType;
    public final LoginManager loginManager;

    public LoginPermissionsContract(LoginManager loginManager, LoginCallback callback, String authType) {
        this.loginManager = loginManager;
        this.callback = callback;
        this.authType = authType;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Collection collection = (Collection) obj;
        KotlinIntrinsics.checkParameterNotNull(context, "context");
        KotlinIntrinsics.checkParameterNotNull(collection, "permissions");
        AppActionHandler loginConfig = new AppActionHandler(collection);
        LoginManager loginManager = this.loginManager;
        LoginRequest request = loginManager.createLoginRequest(loginConfig);
        String authType = this.authType;
        // A null authType keeps whatever auth type createLoginRequest put on the request.
        if (authType != null) {
            request.authType = authType;
        }
        LoginManager.logStartLogin(context, request);
        Intent intent = LoginManager.createActivityIntent(request);
        // If no activity resolves the intent, the failure is logged as a login completion with
        // SubjectFragment.ERROR and the same request, and the exception is thrown instead of
        // returning an intent.
        if (FacebookSdkContext.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
            return intent;
        }
        FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
        SubjectFragment subjectFragment = SubjectFragment.ERROR;
        loginManager.getClass();
        LoginManager.logLoginCompletion(context, subjectFragment, null, exception, false, request);
        throw exception;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        this.loginManager.onActivityResult(i, intent, null);
        int requestCode = RequestCodeKind.Login.toRequestCode();
        LoginCallback loginCallback = this.callback;
        // The callback is cast to CallbackRegistry, so a LoginCallback of another type fails with
        // ClassCastException. A null callback skips this step.
        if (loginCallback != null) {
            ((CallbackRegistry) loginCallback).onActivityResult(requestCode, i, intent);
        }
        return new ActivityResultData(requestCode, i, intent);
    }
}

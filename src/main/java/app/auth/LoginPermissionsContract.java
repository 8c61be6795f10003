/*
 * Turns a collection of permissions into an intent for the Facebook login activity, and turns that
 * activity's result back into CallbackManager.ActivityResultParameters. createIntent builds a
 * LoginClient.Request through
 * loginManager, replaces its auth type when one was given, and logs the login start. It then
 * checks that the intent resolves to an activity before returning it. parseResult passes the
 * result to loginManager first, then to the optional callback under the login request code.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginConfiguration;

import java.util.Collection;

import intrinsics.KotlinIntrinsics;

public final class LoginPermissionsContract extends ActivityResultContract {
    public CallbackManager callback;
    public final String authType;
    public final SessionHolder loginManager;

    public LoginPermissionsContract(SessionHolder loginManager, CallbackManager callback, String authType) {
        this.loginManager = loginManager;
        this.callback = callback;
        this.authType = authType;
    }

    @Override
    public final Intent createIntent(Context context, Object obj) {
        Collection collection = (Collection) obj;
        KotlinIntrinsics.checkParameterNotNull(context, "context");
        KotlinIntrinsics.checkParameterNotNull(collection, "permissions");
        LoginConfiguration loginConfig = new LoginConfiguration(collection);
        SessionHolder loginManager = this.loginManager;
        LoginClient.Request request = loginManager.createLoginRequest(loginConfig);
        String authType = this.authType;
        // A null authType keeps whatever auth type createLoginRequest put on the request.
        if (authType != null) {
            request.setAuthType(authType);
        }
        SessionHolder.logStartLogin(context, request);
        Intent intent = SessionHolder.createActivityIntent(request);
        // If no activity resolves the intent, the failure is logged as a login completion with
        // LoginClient.Result.Code.ERROR and the same request, and the exception is thrown instead of
        // returning an intent.
        if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0) != null) {
            return intent;
        }
        FacebookException exception = new FacebookException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
        LoginClient.Result.Code subjectFragment = LoginClient.Result.Code.ERROR;
        loginManager.getClass();
        SessionHolder.logLoginCompletion(context, subjectFragment, null, exception, false, request);
        throw exception;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        this.loginManager.onActivityResult(i, intent, null);
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        CallbackManager loginCallback = this.callback;
        // The callback is cast to CallbackManagerImpl, so a CallbackManager of another type fails with
        // ClassCastException. A null callback skips this step.
        if (loginCallback != null) {
            ((CallbackManagerImpl) loginCallback).onActivityResult(requestCode, i, intent);
        }
        return new CallbackManager.ActivityResultParameters(requestCode, i, intent);
    }
}

/*
 * Passes activity results to LoginManager.onActivityResult with a null callback, so the manager
 * handles the outcome alone, and always reports the result as handled.
 */
package app.auth;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import intrinsics.KotlinIntrinsics;

public final class LoginActivityResultForwarder implements CallbackManagerImpl.Callback {
    public final LoginManager owner;

    public LoginActivityResultForwarder(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onActivityResult(int i, Intent intent) {
        LoginManager owner = this.owner;
        KotlinIntrinsics.checkParameterNotNull(owner, "this$0");
        owner.onActivityResult(i, intent, null);
        return true;
    }
}

/*
 * Adapts LoginManager to the activity-result listener interface. It passes each result code and
 * intent to owner.onActivityResult along with the stored callback, and always reports the result
 * as handled.
 */
package app.auth;

import android.content.Intent;

import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import intrinsics.KotlinIntrinsics;

public final class ActivityResultForwarder implements CallbackManagerImpl.Callback {
    public final FacebookCallback<LoginResult> callback;
    public final LoginManager owner;

    public ActivityResultForwarder(LoginManager owner, FacebookCallback<LoginResult> callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final boolean onActivityResult(int i, Intent intent) {
        LoginManager owner = this.owner;
        // Fails immediately if the captured owner is null.
        KotlinIntrinsics.checkParameterNotNull(owner, "this$0");
        owner.onActivityResult(i, intent, this.callback);
        return true;
    }
}

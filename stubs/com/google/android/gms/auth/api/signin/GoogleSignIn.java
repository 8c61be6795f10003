package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In (play-services-auth, not served). Signed out until the user picks the
 * account that the sign-in screen offers: that screen's result carries the account's e-mail as the
 * extra "email" (the stand-in's only account is offered by {@link GoogleSignInClient#getSignInIntent}).
 * Names as the shrunk app calls them: {@code a(activity, options)} is getClient.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient a(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return a(activity, options);
    }

    /** The account the sign-in result names, or a failed task (status 12501, cancelled) when it names none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra("email");
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        return Tasks.forResult(new GoogleSignInAccount(email, data.getStringExtra("displayName")));
    }
}

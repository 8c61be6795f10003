/*
 * A login method of type "device_auth" that shows a DeviceAuthDialog on the client's activity and
 * starts the login request in it. It is built either from a client or from a Parcel read through
 * ParcelCreator kind 2. The thread pool executor is static and is not assigned in this class.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;

import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class DeviceAuthLogin extends LoginMethodHandler {

    public static ScheduledThreadPoolExecutor executor;

    public static final DeviceAuthMethodHandler.Companion sharedHelper = DeviceAuthMethodHandler.Companion;

    public static final Parcelable.Creator<DeviceAuthLogin> CREATOR = (Parcelable.Creator) new ParcelCreator(2);

    public final String loginType;

    public DeviceAuthLogin(LoginClient client) {
        super(client);
        this.loginType = "device_auth";
    }

    public DeviceAuthLogin(Parcel parcel) {
        super(parcel);
        this.loginType = "device_auth";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getNameForLogging() {
        return this.loginType;
    }

    @Override
    public final int tryAuthorize(LoginClient.Request request) {
        FragmentActivity activity = getLoginClient().getActivity();
        // With no activity, or one that is finishing, no dialog is shown, yet the method still
        // returns 1.
        if (activity != null && !activity.isFinishing()) {
            DeviceAuthDialog dialog = new DeviceAuthDialog();
            // The dialog is shown under the tag "login_with_facebook" before startLogin receives
            // the request.
            dialog.show(activity.getSupportFragmentManager(), "login_with_facebook");
            dialog.startLogin(request);
        }
        return 1;
    }
}

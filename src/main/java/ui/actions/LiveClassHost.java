/*
 * Hosts a dialog flow keyed by a request code: createSession opens a DialogCall with that code,
 * and createItems supplies one FacebookRequestHandler bound to this host.
 */
package ui.actions;

import share.RequestCodeCallback;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.CallbackManagerImpl.RequestCodeOffset;
import com.facebook.internal.FragmentWrapper;

public final class LiveClassHost extends ChatViewHolder {
    static {
        RequestCodeOffset.Message.toRequestCode();
    }
    public LiveClassHost(FragmentWrapper host, int requestCode) {
        super(host, requestCode);
        // Only the HostWrapper constructor registers a RequestCodeCallback under the request code;
        // the Activity constructor passes the code to the superclass without registering one.
        CallbackManagerImpl.Companion.registerStaticCallback(requestCode, new RequestCodeCallback(requestCode));
    }

    @Override
    public final AppCall createSession() {
        return new AppCall(this.requestCode);
    }

    @Override
    public final List createItems() {
        ArrayList list = new ArrayList();
        list.add(new FacebookRequestHandler(this));
        return list;
    }

    @Override
    public final boolean supportsBack() {
        return false;
    }
    public LiveClassHost(Activity activity, int requestCode) {
        super(activity, requestCode);
    }
}

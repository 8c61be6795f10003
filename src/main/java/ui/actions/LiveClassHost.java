/*
 * Hosts a dialog flow keyed by a request code: createSession opens a DialogCall with that code,
 * and createItems supplies one FacebookRequestHandler bound to this host.
 */
package ui.actions;

import share.RequestCodeCallback;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import dialog.CallbackRegistry;
import dialog.DialogCall;
import dialog.HostWrapper;
import dialog.RequestCodeOffset;

public final class LiveClassHost extends ChatViewHolder {
    static {
        RequestCodeOffset.Message.toRequestCode();
    }
    public LiveClassHost(HostWrapper host, int requestCode) {
        super(host, requestCode);
        // Only the HostWrapper constructor registers a RequestCodeCallback under the request code;
        // the Activity constructor passes the code to the superclass without registering one.
        CallbackRegistry.Companion.register(requestCode, new RequestCodeCallback(requestCode));
    }

    @Override
    public final DialogCall createSession() {
        return new DialogCall(this.requestCode);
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

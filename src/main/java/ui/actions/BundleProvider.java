/*
 * Supplies the two bundles for a dialog call. buildBundle passes the call's id, the share payload
 * and the cache flag to DateUtil.toBundle, and buildExtras passes the same three values to e_2.h.
 * Every kind value gives the same result in both methods, so kind does not change the output.
 */
package ui.actions;

import android.os.Bundle;

import com.facebook.share.model.ShareContent;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter.ParameterProvider;

import com.facebook.share.internal.LegacyNativeDialogParameters;
import com.facebook.share.internal.NativeDialogParameters;

public final class BundleProvider implements ParameterProvider {
    /**
     * Passed unchanged as the third argument to both bundle builders.
     */
    public final boolean cacheEnabled;
    public final int kind;
    public final AppCall source;
    public final ShareContent request;

    public BundleProvider(AppCall call, ShareContent payload, boolean z, int i) {
        this.kind = i;
        this.source = call;
        this.request = payload;
        this.cacheEnabled = z;
    }

    @Override
    public final Bundle getParameters() {
        switch (this.kind) {
            case 0:
                return NativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
            case 1:
                return NativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
            default:
                return NativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
        }
    }

    @Override
    public final Bundle getLegacyParameters() {
        switch (this.kind) {
            case 0:
                return LegacyNativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
            case 1:
                return LegacyNativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
            default:
                return LegacyNativeDialogParameters.create(this.source.getCallId(), this.request, this.cacheEnabled);
        }
    }
}

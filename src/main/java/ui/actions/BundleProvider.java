/*
 * Supplies the two bundles for a dialog call. buildBundle passes the call's id, the share payload
 * and the cache flag to DateUtil.toBundle, and buildExtras passes the same three values to e_2.h.
 * Every kind value gives the same result in both methods, so kind does not change the output.
 */
package ui.actions;

import android.os.Bundle;

import content.SharePayload;

import dialog.DialogCall;
import dialog.ParameterProvider;

import util.DateUtil;

public final class BundleProvider implements ParameterProvider {
    /**
     * Passed unchanged as the third argument to both bundle builders.
     */
    public final boolean cacheEnabled;
    public final int kind;
    public final DialogCall source;
    public final SharePayload request;

    public BundleProvider(DialogCall call, SharePayload payload, boolean z, int i) {
        this.kind = i;
        this.source = call;
        this.request = payload;
        this.cacheEnabled = z;
    }

    @Override
    public final Bundle buildBundle() {
        switch (this.kind) {
            case 0:
                return DateUtil.toBundle(this.source.getId(), this.request, this.cacheEnabled);
            case 1:
                return DateUtil.toBundle(this.source.getId(), this.request, this.cacheEnabled);
            default:
                return DateUtil.toBundle(this.source.getId(), this.request, this.cacheEnabled);
        }
    }

    @Override
    public final Bundle buildExtras() {
        switch (this.kind) {
            case 0:
                return com.bumptech.glide.e_2.h(this.source.getId(), this.request, this.cacheEnabled);
            case 1:
                return com.bumptech.glide.e_2.h(this.source.getId(), this.request, this.cacheEnabled);
            default:
                return com.bumptech.glide.e_2.h(this.source.getId(), this.request, this.cacheEnabled);
        }
    }
}

package share;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.internal.ShareInternalUtility;

/** The static share callback a dialog host registers under its request code: hands the result to the library's share result handling. */
public final class RequestCodeCallback implements CallbackManagerImpl.Callback {
    private final int requestCode;

    public RequestCodeCallback(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return ShareInternalUtility.handleActivityResult(requestCode, resultCode, data, ShareInternalUtility.getShareResultProcessor(null));
    }
}

package ui.actions;

import android.app.Activity;

import com.facebook.FacebookCallback;
import com.facebook.internal.AppCall;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.internal.FragmentWrapper;
import com.facebook.share.Sharer;
import com.facebook.share.internal.ShareInternalUtility;
import com.facebook.share.model.ShareContent;

import java.util.List;

/**
 * The base of a share dialog host (the library's FacebookDialogBase for share content, under the name
 * LiveClassHost extends): its request code, the call it opens, its mode handlers and whether a
 * content error fails the share.
 */
public abstract class ChatViewHolder extends FacebookDialogBase<ShareContent<?, ?>, Sharer.Result> {
    public final int requestCode;

    protected ChatViewHolder(FragmentWrapper host, int requestCode) {
        super(host, requestCode);
        this.requestCode = requestCode;
    }

    protected ChatViewHolder(Activity activity, int requestCode) {
        super(activity, requestCode);
        this.requestCode = requestCode;
    }

    /** A mode of this host for handlers outside it (the library's ModeHandler is protected). */
    public abstract class Mode extends ModeHandler {
    }

    public abstract AppCall createSession();

    public abstract List createItems();

    /** Passed on as the native dialog's fail-on-data-error flag. */
    public abstract boolean supportsBack();

    @Override
    protected AppCall createBaseAppCall() {
        return createSession();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<FacebookDialogBase<ShareContent<?, ?>, Sharer.Result>.ModeHandler> getOrderedModeHandlers() {
        return createItems();
    }

    @Override
    protected void registerCallbackImpl(CallbackManagerImpl callbackManager, FacebookCallback<Sharer.Result> callback) {
        ShareInternalUtility.registerSharerCallback(getRequestCode(), callbackManager, callback);
    }
}

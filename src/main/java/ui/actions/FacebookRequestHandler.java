/*
 * Lets a share host offer the Messenger native dialog: it decides whether content can be shown
 * and, when chosen, validates the content and prepares a call that carries it.
 */
package ui.actions;

import com.facebook.internal.AppCall;
import com.facebook.internal.DialogPresenter;
import com.facebook.share.internal.MessageDialogFeature;
import com.facebook.share.internal.ShareContentValidation;
import com.facebook.share.model.ShareContent;
import com.facebook.share.widget.MessageDialog;

/** LiveClassHost's one mode: the Messenger native dialog, its bundles from BundleProvider. */
public final class FacebookRequestHandler extends ChatViewHolder.Mode {
    private final LiveClassHost host;

    public FacebookRequestHandler(LiveClassHost host) {
        // The qualified super call binds this mode to host as its enclosing instance, which an
        // inner class of ChatViewHolder requires.
        host.super();
        this.host = host;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean canShow(ShareContent<?, ?> content, boolean isBestEffort) {
        return content != null && MessageDialog.canShow((Class) content.getClass());
    }

    @Override
    public AppCall createAppCall(ShareContent<?, ?> content) {
        // Validation runs before a session is made, so invalid content throws and no call is set
        // up.
        ShareContentValidation.validateForMessage(content);
        AppCall call = host.createSession();
        DialogPresenter.setupAppCallForNativeDialog(call, new BundleProvider(call, content, host.supportsBack(), 0), MessageDialogFeature.MESSAGE_DIALOG);
        return call;
    }
}

package auth;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;

/**
 * A client bound to a platform service that answers by message (the Facebook SDK keeps its own
 * client's members private): the context it is bound from, the message type of the service's
 * reply, and where the reply's data goes.
 */
public abstract class PaymentOptionListener implements ServiceConnection {
    public final Context context;
    public final int replyMessage;

    protected PaymentOptionListener(Context context, int replyMessage) {
        this.context = context;
        this.replyMessage = replyMessage;
    }

    /** Takes the reply's data, or null when the service answered with an error. */
    public abstract void deliverResult(Bundle result);
}

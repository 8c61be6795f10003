package app.views;

import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

/** Binding of the included no-network layout (layout_no_network): its root and message text. */
public final class NoNetworkBinding {
    public final View root;
    public final TextView message;

    public NoNetworkBinding(View root, TextView message) {
        this.root = root;
        this.message = message;
    }

    public static NoNetworkBinding bind(View view) {
        return new NoNetworkBinding(view, (TextView) view.findViewById(R.id.no_network_message));
    }
}

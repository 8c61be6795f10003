package app.widgets;

import android.view.View;
import android.widget.TextView;

import com.appx.core.R;

/** Binding of the included error-state layout (layout_error_state): its root and message text. */
public final class ErrorStateBinding {
    public final View root;
    public final TextView message;

    public ErrorStateBinding(View root, TextView message) {
        this.root = root;
        this.message = message;
    }

    public static ErrorStateBinding bind(View view) {
        return new ErrorStateBinding(view, (TextView) view.findViewById(R.id.error_state_message));
    }
}

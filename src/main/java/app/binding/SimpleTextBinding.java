/*
 * Binds a RelativeLayout root with one label TextView, either from an existing view (bind) or from
 * a freshly inflated, unattached layout (inflate).
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

public final class SimpleTextBinding {

    public final RelativeLayout rootView;

    public final TextView label;

    public SimpleTextBinding(RelativeLayout root, TextView labelView) {
        this.rootView = root;
        this.label = labelView;
    }

    /**
     * The label is required; if it is absent, the message names its id through getResourceName.
     */
    public static SimpleTextBinding bind(View view) {
        int id = 2131364256;
        TextView label = (TextView) d_2.j(id, view);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new SimpleTextBinding((RelativeLayout) view, label);
    }

    /**
     * This inflates without a parent and looks up the label under its own id, which differs from
     * the one bind uses. A view passed to bind is therefore checked for a different child than the
     * one inflate checks.
     */
    public static SimpleTextBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(2131558738, null, false);

        int id = 2131364656;
        TextView label = (TextView) d_2.j(id, view);
        if (label == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        return new SimpleTextBinding((RelativeLayout) view, label);
    }
}

/*
 * bind only confirms that a ProgressBar with one resource id exists inside the passed view and
 * throws a NullPointerException naming that id otherwise. It then keeps the view itself, cast to
 * LinearLayout, as the root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.d_2;

public final class LoadingBinding {
    public final LinearLayout rootView;

    public LoadingBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static LoadingBinding bind(View view) {
        ProgressBar progressBar = (ProgressBar) d_2.j(2131363612, view);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363612)));
        }
        return new LoadingBinding((LinearLayout) view);
    }
}

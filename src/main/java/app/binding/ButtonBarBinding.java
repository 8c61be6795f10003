/*
 * Builds a holder for a button-bar layout. inflate inflates a layout resource detached from any
 * parent, then passes five resource ids through d_2.j. The first id that gives null ends the call
 * with a NullPointerException naming that id. Only the two buttons, the image view and the root
 * are stored; the frame and the text view are only checked for null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.d_2;

public final class ButtonBarBinding {
    public final ImageView ivProfile;
    public final Button myCourseLeft;
    public final Button myCourseRight;
    public final RelativeLayout rootView;

    public ButtonBarBinding(
        RelativeLayout rootView,
        Button myCourseLeft,
        ImageView ivProfile,
        Button myCourseRight
    ) {
        this.rootView = rootView;
        this.myCourseLeft = myCourseLeft;
        this.ivProfile = ivProfile;
        this.myCourseRight = myCourseRight;
    }

    public static ButtonBarBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached. It is
        // later cast to RelativeLayout, so any other root type throws ClassCastException.
        View root = inflater.inflate(2131559034, null, false);
        Button myCourseLeft = (Button) d_2.j(2131362185, root);
        if (myCourseLeft == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362185)));
        }
        ImageView ivProfile = (ImageView) d_2.j(2131362190, root);
        if (ivProfile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362190)));
        }
        FrameLayout centerFrame = (FrameLayout) d_2.j(2131362808, root);
        if (centerFrame == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362808)));
        }
        Button myCourseRight = (Button) d_2.j(2131363509, root);
        if (myCourseRight == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363509)));
        }
        // The last check is inverted: a found view returns the binding here, and null falls
        // through to the throw below, so the first missing id is the one reported.
        TextView centerText = (TextView) d_2.j(2131364322, root);
        if (centerText != null) {
            return new ButtonBarBinding(
                    (RelativeLayout) root,
                    myCourseLeft,
                    ivProfile,
                    myCourseRight);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364322)));
    }
}

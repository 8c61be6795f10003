/*
 * Inflates an inbox layout and binds its views. inflate passes four resource ids through d_2.j in
 * a fixed order and throws a NullPointerException with the resource name for the first one that
 * gives null. The RelativeLayout root is stored together with three of the views: a name TextView,
 * a start-chat Button and a RecyclerView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

public final class InboxBinding {
    public final Button btnStartchat;
    public final RecyclerView contactPeopleList;

    public final TextView tvFriendName;

    public final RelativeLayout root;

    public InboxBinding(RelativeLayout root, TextView tvFriendName, Button btnStartchat, RecyclerView contactPeopleList) {
        this.root = root;
        this.tvFriendName = tvFriendName;
        this.btnStartchat = btnStartchat;
        this.contactPeopleList = contactPeopleList;
    }

    public static InboxBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(2131558697, null, false);
        TextView nameView = (TextView) d_2.j(2131362662, root);
        if (nameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362662)));
        }
        // The frame is null-checked but not stored, so removing it from the layout breaks
        // inflation even though no field uses it.
        FrameLayout container = (FrameLayout) d_2.j(2131362808, root);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131362808)));
        }
        Button startChatButton = (Button) d_2.j(2131363597, root);
        if (startChatButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131363597)));
        }
        RecyclerView contactRecycler = (RecyclerView) d_2.j(2131364547, root);
        // The last check is inverted: a found recycler returns the binding, and a null one falls
        // through to the throw.
        if (contactRecycler != null) {
            return new InboxBinding(
                    (RelativeLayout) root,
                    nameView,
                    startChatButton,
                    contactRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131364547)));
    }
}

/*
 * Inflates and binds a conversation list screen. inflate creates the layout detached from any
 * parent and passes seven resource ids through d_2.j, each followed by a null check that throws a
 * NullPointerException carrying the resource name. The checks run in the order written, so the
 * first missing id aborts the call and later ids are never examined. Six of the found views reach
 * the binding, with the toolbar root turned into a nested binding by ToolbarBinding.bind. The
 * header LinearLayout is only checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.d_2;

import toolbar.ToolbarBinding;

public final class ConversationListBinding {
    public final RecyclerView inbox;
    public final TextView inboxsubexp;
    public final TextView inboxsubtitle;
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvChat;
    public final ToolbarBinding toolbar;

    public ConversationListBinding(LinearLayout rootView,
                                   RecyclerView inbox,
                                   TextView inboxsubexp,
                                   TextView inboxsubtitle,
                                   SwipeRefreshLayout swipeRefreshLayout,
                                   TextView tvChat,
                                   ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.inbox = inbox;
        this.inboxsubexp = inboxsubexp;
        this.inboxsubtitle = inboxsubtitle;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvChat = tvChat;
        this.toolbar = toolbar;
    }

    public static ConversationListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root itself, unattached; it
        // comes back as rootView for the caller to place.
        View view = inflater.inflate(2131558439, null, false);
        // Each id is held in a local so the lookup and the error message always use the same
        // value.
        int idInbox = 2131362495;
        RecyclerView inboxList = (RecyclerView) d_2.j(idInbox, view);
        if (inboxList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idInbox)));
        }
        int idSubexp = 2131362500;
        TextView inboxSubexp = (TextView) d_2.j(idSubexp, view);
        if (inboxSubexp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idSubexp)));
        }
        int idSubtitle = 2131362501;
        TextView inboxSubtitle = (TextView) d_2.j(idSubtitle, view);
        if (inboxSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idSubtitle)));
        }
        int idSwipe = 2131362502;
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) d_2.j(idSwipe, view);
        if (swipeLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idSwipe)));
        }
        int idHeader = 2131363341;
        LinearLayout header = (LinearLayout) d_2.j(idHeader, view);
        if (header == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idHeader)));
        }
        int idTvChat = 2131364386;
        TextView tvChat = (TextView) d_2.j(idTvChat, view);
        if (tvChat == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idTvChat)));
        }
        int idToolbar = 2131364397;
        // Fetched as a plain View and null-checked first, so ToolbarBinding.bind below never
        // receives null from this method.
        View toolbarRoot = d_2.j(idToolbar, view);
        if (toolbarRoot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(idToolbar)));
        }
        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarRoot);
        // The root cast throws ClassCastException if the layout's top element is not a
        // LinearLayout.
        return new ConversationListBinding((LinearLayout) view, inboxList, inboxSubexp, inboxSubtitle, swipeLayout, tvChat, toolbar);
    }
}

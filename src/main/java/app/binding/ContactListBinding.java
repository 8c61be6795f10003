/*
 * Binds a LinearLayout that holds a RecyclerView, two TextViews and an ImageView, in two ways.
 * bind passes four resource ids through d_2.j and throws a NullPointerException naming the first
 * id that gives null. bindPoll uses findViewById with named ids instead, then copies the same
 * references into the mutable poll fields. After bind, those poll fields stay null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.R;
import com.bumptech.glide.d_2;

public final class ContactListBinding {
    public final RecyclerView contactList;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView avatarView;
    public final LinearLayout rootView;
    /** The live-class poll card (PrinoVexPresenter): the whole card, its header row, arrow, options, question and timer. */
    public View bind;
    public View pollContainer;
    public ImageView rotateIcon;
    public RecyclerView optionList;
    public TextView questionText;
    public TextView timerText;

    public ContactListBinding(
        LinearLayout rootView,
        RecyclerView contactList,
        TextView subtitleView,
        TextView titleView,
        ImageView avatarView
    ) {
        this.rootView = rootView;
        this.contactList = contactList;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.avatarView = avatarView;
    }

    /** Binds the live-class poll card of layout live_class_poll. */
    public static ContactListBinding bindPoll(View view) {
        // findViewById results go in unchecked, so a missing id leaves a null field rather than
        // throwing. The generic return is cast to each parameter type and throws
        // ClassCastException only if a found view has another type.
        ContactListBinding poll = new ContactListBinding(view.findViewById(R.id.poll_card), view.findViewById(R.id.poll_options), view.findViewById(R.id.poll_timer), view.findViewById(R.id.poll_question), view.findViewById(R.id.poll_expand));
        // Each poll field aliases a final field, so writing through questionText or titleView
        // changes the same view. Only pollContainer is looked up on its own.
        poll.bind = poll.rootView;
        poll.pollContainer = view.findViewById(R.id.poll_header);
        poll.rotateIcon = poll.avatarView;
        poll.optionList = poll.contactList;
        poll.questionText = poll.titleView;
        poll.timerText = poll.subtitleView;
        return poll;
    }

    public static ContactListBinding bind(View view) {
        RecyclerView contactList = (RecyclerView) d_2.j(2131363429, view);
        if (contactList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363429)));
        }
        TextView subtitleView = (TextView) d_2.j(2131363649, view);
        if (subtitleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363649)));
        }
        TextView titleView = (TextView) d_2.j(2131364381, view);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364381)));
        }
        ImageView avatarView = (ImageView) d_2.j(2131364628, view);
        if (avatarView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364628)));
        }
        // The passed view itself becomes the root, so it must be a LinearLayout or the cast throws
        // ClassCastException.
        return new ContactListBinding((LinearLayout) view, contactList, subtitleView, titleView, avatarView);
    }
}

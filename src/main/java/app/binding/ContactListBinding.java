package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

public final class ContactListBinding {
    public final RecyclerView contactList;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ImageView avatarView;
    public final LinearLayout rootView;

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
        return new ContactListBinding((LinearLayout) view, contactList, subtitleView, titleView, avatarView);
    }
}

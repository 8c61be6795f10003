/*
 * Stand-in for chatkit's MessagesListAdapter (chatkit is not served): newest message first
 * (w = addToStart, v = addToEnd(history, reverse = true): a chronological history goes in oldest last, x = clear); rows are incoming or outgoing by the author's id
 * compared with the sender id, and image rows when the message has an image URL.
 */
package com.stfalcon.chatkit.messages;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.List;

public class r_2 extends RecyclerView.Adapter<k_2.Holder> {
    private final String senderId;
    private final k_2 holders;
    private final Object imageLoader;
    private final List<IMessage> items = new ArrayList<>();
    /** Date headers formatter (kept; the stand-in shows no date headers). */
    public Object j;
    private RecyclerView list;

    public r_2(String senderId, k_2 holders, Object imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Loads url into view through the loader given to the adapter (any object with loadImage(ImageView, String)). */
    public static void loadImage(Object loader, ImageView view, String url) {
        if (loader == null) return;
        try {
            loader.getClass().getMethod("loadImage", ImageView.class, String.class).invoke(loader, view, url);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    public void w(Object message) {
        items.add(0, (IMessage) message);
        notifyItemInserted(0);
        if (list != null) list.scrollToPosition(0);
    }

    public void v(List messages) {
        int start = items.size();
        for (int i = messages.size() - 1; i >= 0; i--) items.add((IMessage) messages.get(i));
        notifyItemRangeInserted(start, messages.size());
    }

    public void x() {
        items.clear();
        notifyDataSetChanged();
    }

    public List<IMessage> getItems() {
        return items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        list = recyclerView;
    }

    @Override
    public int getItemViewType(int position) {
        IMessage m = items.get(position);
        boolean outgoing = senderId != null && senderId.equals(m.getUserId());
        boolean image = m.getImageUrl() != null && !m.getImageUrl().isEmpty();
        return (outgoing ? 1 : 0) + (image ? 2 : 0);
    }

    @Override
    public k_2.Holder onCreateViewHolder(ViewGroup parent, int type) {
        boolean outgoing = (type & 1) != 0;
        boolean image = (type & 2) != 0;
        k_2.Holder holder = holders.create(parent, image ? (outgoing ? holders.f : holders.e) : (outgoing ? holders.d : holders.c), outgoing);
        holder.imageLoader = imageLoader;
        return holder;
    }

    @Override
    public void onBindViewHolder(k_2.Holder holder, int position) {
        holder.onBind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

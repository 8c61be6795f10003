/*
 * Stand-in for chatkit's MessageHolders (chatkit is not served): the holder configs per message
 * type (c incoming text, d outgoing text, e incoming image, f outgoing image) and the base holder.
 */
package com.stfalcon.chatkit.messages;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

import holders.ViewHolderConfig;

public class k_2 {
    public ViewHolderConfig c = new ViewHolderConfig(TextHolder.class, 0);
    public ViewHolderConfig d = new ViewHolderConfig(TextHolder.class, 0);
    public ViewHolderConfig e = new ViewHolderConfig(TextHolder.class, 0);
    public ViewHolderConfig f = new ViewHolderConfig(TextHolder.class, 0);

    /** Base of every message holder: a row view, the config's payload and the adapter's image loader. */
    public abstract static class Holder extends RecyclerView.ViewHolder {
        public final Object payload;
        public Object imageLoader;

        public Holder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(IMessage message);
    }

    /** Default holder: the message text in a plain TextView. */
    public static class TextHolder extends Holder {
        public TextHolder(View itemView, Object payload) {
            super(itemView, payload);
        }

        @Override
        public void onBind(IMessage message) {
            ((TextView) itemView).setText(message.getText());
        }
    }

    Holder create(ViewGroup parent, ViewHolderConfig config, boolean outgoing) {
        View view;
        if (config.layoutId != 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(config.layoutId, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            text.setGravity(outgoing ? Gravity.END : Gravity.START);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            view = text;
        }
        try {
            return (Holder) config.holderClass.getConstructor(View.class, Object.class).newInstance(view, config.payload);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException("holder " + config.holderClass + " needs a (View, Object) constructor", ex);
        }
    }
}

package com.appx.core.adapter;

import com.appx.core.model.TelegramModel;

/** A screen that opens a tapped Telegram/WhatsApp group link (TelegramFragment). */
public interface TelegramItemListener {
    void onItemClick(TelegramModel model);
}

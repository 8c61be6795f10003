package com.appx.core.adapter;

import com.appx.core.model.TelegramModel;

/** Tap on a Telegram/WhatsApp group row. */
public interface TelegramListener {
    void onItemClick(TelegramModel telegramModel);
}

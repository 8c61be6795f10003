package com.appx.core.adapter;

import com.appx.core.model.TelegramModel;

/** A screen that opens a tapped group link by openTelegramLink (TelegramFragment3); row taps reach it as onItemClick. */
public interface TelegramLinkListener extends TelegramListener {
    void openTelegramLink(TelegramModel telegramModel);

    @Override
    default void onItemClick(TelegramModel telegramModel) {
        openTelegramLink(telegramModel);
    }
}

package com.appx.core.adapter;

/** Taps on the market home's index cards: each scrolls to its section. */
public interface IndexesListener {
    void scrollToTopGainers();

    void scrollToTopLosers();

    void scrollToTrendingNews();
}

package com.appx.core.adapter;

/**
 * A screen that shows quick links (PricingPlansAdapter made with it); a tap on a link opens the
 * link's address.
 */
public interface QuickLinkClickListener {
}

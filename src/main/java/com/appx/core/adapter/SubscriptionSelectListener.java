package com.appx.core.adapter;

/** A listener for the subscription the user picks (see {@link ItemActionListener}). */
public interface SubscriptionSelectListener extends ItemActionListener {
}

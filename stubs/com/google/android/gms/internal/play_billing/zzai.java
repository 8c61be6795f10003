/*
 * Stand-in for Play Billing's internal immutable list zzai (the billing library is not on the
 * build's classpath and the billing service is not rebuilt): a fixed list of elements.
 */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class zzai<E> extends AbstractList<E> {
    private final List<E> items;

    @SafeVarargs
    public zzai(E... items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}

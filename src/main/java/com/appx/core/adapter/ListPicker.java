package com.appx.core.adapter;

import java.util.List;

/** Picks an element of a list counted from its end (1 = the last). */
public final class ListPicker {

    private ListPicker() {
    }

    public static Object pick(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }
}

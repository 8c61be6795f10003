/*
 * Stand-in for androidx.window's layout-info callback (shrunk to w_2; androidx.window:window is
 * not served here): hands each new WindowLayoutInfo to its consumer c.
 */
package androidx.window.layout;

import androidx.core.util.Consumer;

public final class w_2 {
    public final Consumer<WindowLayoutInfo> c;

    public w_2(Consumer<WindowLayoutInfo> consumer) {
        this.c = consumer;
    }
}

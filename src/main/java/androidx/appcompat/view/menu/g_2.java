package androidx.appcompat.view.menu;

import android.view.MenuItem;

/**
 * The shrinker's delayed submenu step of CascadingMenuPopup: closes the menu shown after the
 * hovered one, then opens the hovered item's submenu (FLAG_PERFORM_NO_CLOSE = 4).
 */
public class g_2 implements Runnable {
    public final Object listener;
    public final h_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;

    public g_2(Object listener, h_2 next, MenuItem item, MenuBuilder menu) {
        this.listener = listener;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, 4);
        }
    }
}

package androidx.appcompat.view.menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/** The shrinker's CascadingMenuPopup as its hover listener sees it: g the submenu hover handler, i the menus shown. */
public class i {
    public final Handler g = new Handler(Looper.getMainLooper());
    public final ArrayList<h_2> i = new ArrayList<>();
}

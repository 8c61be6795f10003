package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

/** The toolbar action bar's menu target (the shrinker's name for ToolbarActionBar's parts): its toolbar and the window callback. */
public class O_2 {
    public final DecorToolbar a;
    public final Window.Callback b;

    public O_2(DecorToolbar toolbar, Window.Callback callback) {
        this.a = toolbar;
        this.b = callback;
    }
}

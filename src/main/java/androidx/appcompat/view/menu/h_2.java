package androidx.appcompat.view.menu;

/** The shrinker's CascadingMenuInfo: one shown menu of a cascading popup (b its MenuBuilder). */
public class h_2 {
    public final MenuBuilder b;

    public h_2(MenuBuilder menu) {
        this.b = menu;
    }
}

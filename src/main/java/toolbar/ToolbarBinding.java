package toolbar;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A binding shared by several layouts of the same shape, a root and up to three children; the int
 * kind records which layout it was made for. Kind 0 is the included toolbar, bound by bind(View);
 * screens build the others through the constructor and read the children under their own names:
 * kind 6 (test series list: emptyLayout, refreshLayout, recyclerView), kind 8 (exam tabs: title,
 * pager, tabs), kind 9 (channel list: firstView, secondView, thirdView).
 */
public final class ToolbarBinding implements ViewBinding {
    public final int kind;
    public final View rootView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public final View emptyLayout;
    public final View refreshLayout;
    public final View recyclerView;

    public final View title;
    public final View pager;
    public final View tabs;

    public ToolbarBinding(View rootView, View firstView, View secondView, View thirdView, int kind) {
        this.kind = kind;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.emptyLayout = firstView;
        this.refreshLayout = secondView;
        this.recyclerView = thirdView;
        this.title = firstView;
        this.pager = secondView;
        this.tabs = thirdView;
    }

    public static ToolbarBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToolbarBinding(rootView, null, null, null, 0);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

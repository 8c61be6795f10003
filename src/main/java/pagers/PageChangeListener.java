package pagers;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.ShortsFragment;

/** A pager's page-change callback; kind 1: the shorts pager plays the short on the page turned to. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    private final Object target;
    private final int kind;

    public PageChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 1) {
            ((ShortsFragment) target).adapter.play(position);
        }
    }
}

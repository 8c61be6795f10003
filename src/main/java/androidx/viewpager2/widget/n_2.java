package androidx.viewpager2.widget;

/** ViewPager2's accessibility provider as its page commands read it: the pager (d). */
public class n_2 {
    public final ViewPager2 d;

    public n_2(ViewPager2 pager) {
        this.d = pager;
    }
}

package androidx.fragment.app;

/**
 * The shrinker's name for FragmentStatePagerAdapter as the app's pagers call it: c() the page count,
 * e(position) the page title, q(position) the page's fragment, i() notifyDataSetChanged.
 */
public abstract class W extends FragmentStatePagerAdapter {
    public W(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }

    public abstract int c();

    public CharSequence e(int position) {
        return null;
    }

    public abstract Fragment q(int position);

    public final void i() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return c();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return e(position);
    }

    @Override
    public Fragment getItem(int position) {
        return q(position);
    }
}

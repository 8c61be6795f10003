/*
 * Inflates the My Zone layout and pairs its root with the tab strip and the pager found under it,
 * giving the fragment one holder for all three.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.google.android.material.tabs.TabLayout;

/** Views of fragment_my_zone (MyZoneFragment): its tab strip over its pager. */
public final class MyZoneBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private MyZoneBinding(LinearLayout root, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MyZoneBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attach) {
        // Inflated unattached so that the layout root itself is returned. It is added only when
        // attach is true and a container exists, so a null container is accepted either way. The
        // two findViewById results are not checked and may be null.
        View view = inflater.inflate(R.layout.fragment_my_zone, container, false);
        if (attach && container != null) {
            container.addView(view);
        }
        return new MyZoneBinding((LinearLayout) view, view.findViewById(R.id.my_zone_tabs), view.findViewById(R.id.my_zone_pager));
    }

    public View getRoot() {
        return root;
    }
}

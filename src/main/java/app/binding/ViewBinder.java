package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.R;
import com.google.android.material.tabs.TabLayout;

/** Inflates a layout that has a binding class and binds its views (stands in for data binding's inflate). */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static Object inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View root = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.fragment_purchases) {
            return new TabViewHolder(root, (ImageView) root.findViewById(R.id.purchases_icon),
                    (TabLayout) root.findViewById(R.id.purchases_tabs), (ViewPager) root.findViewById(R.id.purchases_pager),
                    (LinearLayout) root.findViewById(R.id.no_purchases_layout), (RecyclerView) root.findViewById(R.id.purchases_recycler)) {
            };
        }
        throw new IllegalArgumentException("No binding for layout " + root.getResources().getResourceName(layoutId));
    }
}

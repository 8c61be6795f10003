/*
 * Builds a two-tab pager. onCreateView inflates the layout by hand into an IncludeBinding4 and
 * throws, naming the missing view, if the tab strip, title text or pager is absent. onViewCreated
 * builds the tab titles and a title-to-fragment map and passes them to a TabPagerAdapter on the
 * child fragment manager. It then links the tabs to the pager, opens the second tab and shows the
 * stored name as the title.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.TabPagerAdapter;
import app.topics.IncludeBinding4;

import com.appx.core.utils.AppUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public final class TabsFragment extends BaseFragment {

    public IncludeBinding4 binding;
    public ArrayList titles;
    public ArrayMap tabs;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_* attributes from XML are not turned into layout
        // params.
        View inflate = inflater.inflate(2131558953, (ViewGroup) null, false);
        // missingId moves forward before each lookup, so a failure reports the first view not
        // found. For example, if the tab layout is found but the text view is null, the exception
        // names 2131364587.
        int missingId = 2131364146;
        TabLayout tabLayout = (TabLayout) com.bumptech.glide.d_2.j(2131364146, inflate);
        if (tabLayout != null) {
            missingId = 2131364587;
            TextView textView = (TextView) com.bumptech.glide.d_2.j(2131364587, inflate);
            if (textView != null) {
                missingId = 2131364651;
                ViewPager viewPager = (ViewPager) com.bumptech.glide.d_2.j(2131364651, inflate);
                if (viewPager != null) {
                    IncludeBinding4 includeBinding = new IncludeBinding4((LinearLayout) inflate, tabLayout, textView, viewPager);
                    this.binding = includeBinding;
                    LinearLayout root = includeBinding.getRoot();
                    return (View) root;
                }
            }
        }
        // A NullPointerException with the resource name is thrown instead of returning a partly
        // bound view.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.titles = new ArrayList();
        // Titles and the map are rebuilt on every view creation, so a recreated view gets new tab
        // fragment instances.
        this.tabs = new ArrayMap();
        ArrayList arrayList = this.titles;
        String string = AppUtils.getString(2132018357);
        arrayList.add(string);
        ArrayList arrayList2 = this.titles;
        String string2 = AppUtils.getString(2132018358);
        arrayList2.add(string2);
        int containerId = 2131362253;
        Fragment profileFragment = new CourseDetailFragment4();
        Bundle bundle = new Bundle();
        bundle.putInt("container", containerId);
        profileFragment.setArguments(bundle);
        ArrayMap arrayMap2 = this.tabs;
        // The keys are the same strings as the titles, pairing the first title with InfoFragment
        // and the second with CourseDetailFragment4. ArrayMap does not keep insertion order, so
        // the titles list carries the tab order.
        arrayMap2.put(AppUtils.getString(2132018357), new InfoFragment());
        ArrayMap arrayMap3 = this.tabs;
        arrayMap3.put(AppUtils.getString(2132018358), profileFragment);
        // The child fragment manager is used because the tab fragments are nested inside this
        // fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFragmentManager);
        ArrayMap arrayMap4 = this.tabs;
        ArrayList arrayList3 = this.titles;
        tabPagerAdapter.setData(arrayList3, arrayMap4);
        IncludeBinding4 includeBinding = this.binding;
        ViewPager viewPager = (ViewPager) includeBinding.viewPager;
        ((TabLayout) includeBinding.tabLayout).setupWithViewPager(viewPager);
        IncludeBinding4 includeBinding2 = this.binding;
        ((ViewPager) includeBinding2.viewPager).setAdapter(tabPagerAdapter);
        IncludeBinding4 includeBinding3 = this.binding;
        ((ViewPager) includeBinding3.viewPager).setOffscreenPageLimit(2);
        IncludeBinding4 includeBinding5 = this.binding;
        ((ViewPager) includeBinding5.viewPager).setCurrentItem(1);
        Context context = requireContext();
        context.getSharedPreferences("login-check", 0).edit();
        IncludeBinding4 includeBinding6 = this.binding;
        // The title shows the "name" value from the default shared preferences, or an empty string
        // when that key is missing.
        String string3 = PreferenceManager.getDefaultSharedPreferences(context).getString("name", "");
        ((TextView) includeBinding6.titleText).setText(string3);
    }
}

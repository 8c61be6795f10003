/*
 * Handles two header taps on a finance home screen, choosing by the constructor's integer. Type 0
 * opens the trending news list only when the fragment already holds at least one trending item;
 * any other type always opens the share search screen. Both read the fragment's stored activity as
 * the Intent context, so it must be set before a tap arrives.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.TrendingNewsListActivity;

import i5.Intrinsics;

import java.util.ArrayList;

public final class HeaderClickListener implements View.OnClickListener {
    /**
     * 0 selects the trending-news branch; any other value selects share search.
     */
    public final int type;

    public final FinanceMainHomeFragment fragment;

    public HeaderClickListener(FinanceMainHomeFragment scrollableFragment, int i) {
        this.type = i;
        this.fragment = scrollableFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FinanceMainHomeFragment scrollableFragment = fragment;
                ArrayList arrayList = scrollableFragment.trendingNewsList;
                // A trending list or activity that was never set ends the tap with a throw.
                if (arrayList == null) {
                    Intrinsics.o("trendingNewsList");
                    throw null;
                }
                // An empty trending list makes the tap do nothing, so the news screen never opens
                // without data.
                if (arrayList.size() > 0) {
                    FragmentActivity activity = scrollableFragment.activity;
                    if (activity == null) {
                        Intrinsics.o("activity");
                        throw null;
                    }
                    scrollableFragment.startActivity(new Intent(activity, TrendingNewsListActivity.class));
                    return;
                }
                return;
            default:
                FinanceMainHomeFragment scrollableFragment2 = fragment;
                FragmentActivity activity2 = scrollableFragment2.activity;
                if (activity2 == null) {
                    Intrinsics.o("activity");
                    throw null;
                }
                scrollableFragment2.startActivity(new Intent(activity2, SearchSharesActivity.class));
                return;
        }
    }
}

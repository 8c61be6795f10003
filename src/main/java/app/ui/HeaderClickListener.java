package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.activity.TrendingNewsListActivity;

import i5.Intrinsics;

import java.util.ArrayList;

public final class HeaderClickListener implements View.OnClickListener {
    public final int type;

    public final ScrollableFragment fragment;

    public HeaderClickListener(ScrollableFragment scrollableFragment, int i) {
        this.type = i;
        this.fragment = scrollableFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ScrollableFragment scrollableFragment = fragment;
                ArrayList arrayList = scrollableFragment.trendingNewsList;
                if (arrayList == null) {
                    Intrinsics.o("trendingNewsList");
                    throw null;
                }
                if (arrayList.size() > 0) {
                    FragmentActivity activity = scrollableFragment.activity;
                    if (activity == null) {
                        Intrinsics.o("activity");
                        throw null;
                    }
                    scrollableFragment.m1(new Intent(activity, TrendingNewsListActivity.class));
                    return;
                }
                return;
            default:
                ScrollableFragment scrollableFragment2 = fragment;
                FragmentActivity activity2 = scrollableFragment2.activity;
                if (activity2 == null) {
                    Intrinsics.o("activity");
                    throw null;
                }
                scrollableFragment2.m1(new Intent(activity2, SearchSharesActivity.class));
                return;
        }
    }
}

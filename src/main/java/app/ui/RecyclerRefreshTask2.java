/*
 * Runs deferred list work for a TestTitleFragment. Variant 0 stamps the adapter's lastRefreshTime.
 * Any other variant clears the adapter, resets pendingNavigation and appends the next slice of
 * recyclerList, starting at the adapter's current item count. recyclerList holds the full data
 * while the adapter holds what is shown, and each run extends the shown part by up to one page.
 */
package app.ui;

import app.util.DateUtil;

import com.appx.core.adapter.TestTitleAdapter;

import i5.j_2;

import java.util.List;

public final class RecyclerRefreshTask2 implements Runnable {
    public final int variant;
    public final TestTitleFragment owner;

    public RecyclerRefreshTask2(TestTitleFragment testTitleFragment, int i) {
        this.variant = i;
        this.owner = testTitleFragment;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                TestTitleAdapter adapterList = this.owner.recyclerAdapter;
                TestTitleAdapter adapter = adapterList;
                if (adapter != null) {
                    // Records when the list was last refreshed, using DateUtil's current
                    // timestamp.
                    adapter.lastRefreshTime = DateUtil.currentTimestamp();
                    return;
                } else {
                    j_2.o("recyclerAdapter");
                    throw null;
                }
            default:
                TestTitleFragment owner = this.owner;
                TestTitleAdapter loadingAdapter = owner.recyclerAdapter;
                if (loadingAdapter == null) {
                    j_2.o("recyclerAdapter");
                    throw null;
                }
                // clear() runs before the slice start is read, so the start index is whatever
                // items.size() is after clearing.
                loadingAdapter.clear();
                // Lets a new navigation be queued once this load has finished.
                owner.pendingNavigation = false;
                TestTitleAdapter titleAdapter = owner.recyclerAdapter;
                TestTitleAdapter adapter2 = titleAdapter;
                if (adapter2 == null) {
                    j_2.o("recyclerAdapter");
                    throw null;
                }
                // Append the next page of at most 15 items.
                int itemCount = titleAdapter.items.size() + 15;
                List list = owner.recyclerList;
                if (list == null) {
                    j_2.o("recyclerList");
                    throw null;
                }
                // Example: with 30 items shown and 50 in recyclerList, itemCount is 45; 50 > 45,
                // so subList(30, 45) appends 15 items. With 40 in the list, the else path appends
                // subList(30, 40), the last 10. subList needs items.size() to be no larger than
                // the list size.
                if (list.size() > itemCount) {
                    TestTitleAdapter titleAdapter2 = owner.recyclerAdapter;
                    if (titleAdapter2 != null) {
                        List list2 = owner.recyclerList;
                        if (list2 == null) {
                            j_2.o("recyclerList");
                            throw null;
                        }
                        titleAdapter2.appendItems(TestTitleFragment.toTestTitleList(list2.subList(titleAdapter2.items.size(), itemCount)));
                        return;
                    }
                    j_2.o("recyclerAdapter");
                    throw null;
                }
                TestTitleAdapter titleAdapter3 = owner.recyclerAdapter;
                if (titleAdapter3 == null) {
                    j_2.o("recyclerAdapter");
                    throw null;
                }
                List list3 = owner.recyclerList;
                if (list3 == null) {
                    j_2.o("recyclerList");
                    throw null;
                }
                // Appends everything from the current count to the end of the list, which is the
                // final, possibly short, page.
                int itemCount2 = titleAdapter3.items.size();
                List list4 = owner.recyclerList;
                if (list4 != null) {
                    titleAdapter3.appendItems(TestTitleFragment.toTestTitleList(list3.subList(itemCount2, list4.size())));
                    return;
                } else {
                    j_2.o("recyclerList");
                    throw null;
                }
        }
    }
}

/*
 * Updates a test series fragment's recycler adapter when posted, with the work chosen by the
 * action fixed at construction. Action 0 stores the current time on the adapter. Any other action
 * ends a paging step: it passes the adapter's items to W.q, reports an item removed at the new
 * end, clears the fragment's loading flag, and appends the next page of up to 15 entries from the
 * fragment's full recyclerList. Each path checks that the adapter, and where needed the list, is
 * non-null before using it.
 */
package app.ui;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.adapter.TestSeriesRecyclerAdapter;

import intrinsics.KotlinIntrinsics;
import util.DateUtil;

import java.util.List;

public final class TestOmrPagingLoader implements Runnable {
    /**
     * 0 selects the time update; every other value selects the paging step.
     */
    public final int action;
    public final TestSeriesFragment fragment;

    public TestOmrPagingLoader(TestSeriesFragment testSeriesFragment, int action) {
        this.action = action;
        this.fragment = testSeriesFragment;
    }

    public final void run() {
        switch (this.action) {
            case 0:
                TestSeriesRecyclerAdapter testSeriesRecyclerAdapter = this.fragment.recyclerAdapter;
                if (testSeriesRecyclerAdapter != null) {
                    // Only the field is set; no change is reported to the adapter here.
                    testSeriesRecyclerAdapter.currentTime = DateUtil.now();
                    return;
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("recyclerAdapter");
                    throw null;
                }
            default:
                TestSeriesFragment testSeriesFragment = this.fragment;
                TestSeriesRecyclerAdapter testSeriesRecyclerAdapter2 = testSeriesFragment.recyclerAdapter;
                if (testSeriesRecyclerAdapter2 == null) {
                    KotlinIntrinsics.throwUninitializedProperty("recyclerAdapter");
                    throw null;
                }
                W.q(1, testSeriesRecyclerAdapter2.items);
                // The position passed is the item count after the W.q call, so a list left with n
                // items reports position n as removed.
                testSeriesRecyclerAdapter2.notifyItemRemoved(testSeriesRecyclerAdapter2.items.size());
                // The flag is cleared before the next page is appended, on both branches below.
                testSeriesFragment.isLoading = false;
                TestSeriesRecyclerAdapter testSeriesRecyclerAdapter4 = testSeriesFragment.recyclerAdapter;
                if (testSeriesRecyclerAdapter4 != null) {
                    // Target item count after this page: with 30 items shown, size is 45, so
                    // entries 30 to 44 of the full list are added if it holds more than 45.
                    int size = testSeriesRecyclerAdapter4.items.size() + 15;
                    List list = testSeriesFragment.recyclerList;
                    if (list == null) {
                        KotlinIntrinsics.throwUninitializedProperty("recyclerList");
                        throw null;
                    } else if (list.size() > size) {
                        TestSeriesRecyclerAdapter testSeriesRecyclerAdapter5 = testSeriesFragment.recyclerAdapter;
                        if (testSeriesRecyclerAdapter5 != null) {
                            List list2 = testSeriesFragment.recyclerList;
                            if (list2 != null) {
                                testSeriesRecyclerAdapter5.addItems(list2.subList(testSeriesRecyclerAdapter5.items.size(), size));
                            } else {
                                KotlinIntrinsics.throwUninitializedProperty("recyclerList");
                                throw null;
                            }
                        } else {
                            KotlinIntrinsics.throwUninitializedProperty("recyclerAdapter");
                            throw null;
                        }
                    } else {
                        // Fewer than a full page remain, so everything from the current count to
                        // the end of the full list is appended; if the adapter already holds every
                        // entry, the sublist is empty and nothing is added.
                        TestSeriesRecyclerAdapter testSeriesRecyclerAdapter6 = testSeriesFragment.recyclerAdapter;
                        if (testSeriesRecyclerAdapter6 != null) {
                            List list3 = testSeriesFragment.recyclerList;
                            if (list3 != null) {
                                int size2 = testSeriesRecyclerAdapter6.items.size();
                                List list4 = testSeriesFragment.recyclerList;
                                if (list4 != null) {
                                    testSeriesRecyclerAdapter6.addItems(list3.subList(size2, list4.size()));
                                    return;
                                }
                                KotlinIntrinsics.throwUninitializedProperty("recyclerList");
                                throw null;
                            }
                            KotlinIntrinsics.throwUninitializedProperty("recyclerList");
                            throw null;
                        }
                        KotlinIntrinsics.throwUninitializedProperty("recyclerAdapter");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwUninitializedProperty("recyclerAdapter");
                    throw null;
                }
        }
    }
}

/*
 * A Runnable that acts on a RecyclerListFragment's TestTitleAdapter, with type choosing the
 * action. Type 0 clears the adapter and clears the fragment's loadingMore flag. It then appends
 * the next block of up to 15 entries from recyclerList, converted through toTitleList. Any other
 * type stamps the adapter's lastUpdated with DateUtil.now(). Every path that finds the adapter or
 * recyclerList null calls throwNotInitialized and then throw null, so an unset field ends the run
 * with an exception.
 */
package app.ui;

import com.appx.core.adapter.TestTitleAdapter;
import intrinsics.KotlinIntrinsics;
import util.DateUtil;

import java.util.List;

public final class RecyclerLoader implements Runnable {
    public final int type;
    public final RecyclerListFragment fragment;

    public RecyclerLoader(RecyclerListFragment recyclerListFragment, int i) {
        this.type = i;
        this.fragment = recyclerListFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TestTitleAdapter testTitleAdapter = this.fragment.adapter;
                if (testTitleAdapter != null) {
                    testTitleAdapter.clear();
                    this.fragment.loadingMore = false;
                    TestTitleAdapter testTitleAdapter2 = this.fragment.adapter;
                    if (testTitleAdapter2 != null) {
                        // End index of the block: the adapter's count after clear plus 15. For
                        // example, with 0 items the block covers indices 0 to 14.
                        int size = testTitleAdapter2.items.size() + 15;
                        List list = this.fragment.recyclerList;
                        if (list == null) {
                            KotlinIntrinsics.throwNotInitialized("recyclerList");
                            // throw null raises NullPointerException if throwNotInitialized
                            // returns normally.
                            throw null;
                        } else if (list.size() > size) {
                            TestTitleAdapter testTitleAdapter3 = this.fragment.adapter;
                            if (testTitleAdapter3 != null) {
                                List list2 = this.fragment.recyclerList;
                                if (list2 != null) {
                                    testTitleAdapter3.addAll(RecyclerListFragment.toTitleList(
                                            list2.subList(testTitleAdapter3.items.size(), size)));
                                } else {
                                    KotlinIntrinsics.throwNotInitialized("recyclerList");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwNotInitialized("recyclerAdapter");
                                throw null;
                            }
                        } else {
                            TestTitleAdapter testTitleAdapter4 = this.fragment.adapter;
                            if (testTitleAdapter4 != null) {
                                List list3 = this.fragment.recyclerList;
                                if (list3 != null) {
                                    // The adapter's count must be no greater than recyclerList's
                                    // size, or subList throws.
                                    int size2 = testTitleAdapter4.items.size();
                                    List list4 = this.fragment.recyclerList;
                                    if (list4 != null) {
                                        testTitleAdapter4.addAll(RecyclerListFragment.toTitleList(
                                                list3.subList(size2, list4.size())));
                                    } else {
                                        KotlinIntrinsics.throwNotInitialized("recyclerList");
                                        throw null;
                                    }
                                } else {
                                    KotlinIntrinsics.throwNotInitialized("recyclerList");
                                    throw null;
                                }
                            } else {
                                KotlinIntrinsics.throwNotInitialized("recyclerAdapter");
                                throw null;
                            }
                        }
                    } else {
                        KotlinIntrinsics.throwNotInitialized("recyclerAdapter");
                        throw null;
                    }
                } else {
                    KotlinIntrinsics.throwNotInitialized("recyclerAdapter");
                    throw null;
                }
                return;
            default:
                TestTitleAdapter testTitleAdapter5 = this.fragment.adapter;
                if (testTitleAdapter5 != null) {
                    // Records the current time on the adapter; nothing else changes in this
                    // branch.
                    testTitleAdapter5.lastUpdated = DateUtil.now();
                } else {
                    KotlinIntrinsics.throwNotInitialized("recyclerAdapter");
                    throw null;
                }
        }
    }
}

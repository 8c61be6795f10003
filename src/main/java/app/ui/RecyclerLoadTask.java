/*
 * Runnable for RecyclerListFragment. Action 0 stamps the adapter with the current time. Any other
 * action finishes a load-more step: it removes the loading row, clears isLoading, and appends the
 * next page of up to 15 entries from recyclerList. A null adapter or list field ends the run by
 * throwing.
 */
package app.ui;

import com.appx.core.adapter.TestTitleAdapter;

import i5.j_2;
import util.DateUtil;

import java.util.List;

public final class RecyclerLoadTask implements Runnable {
    public final int action;
    public final RecyclerListFragment fragment;

    public RecyclerLoadTask(RecyclerListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            RecyclerListFragment fragment = this.fragment;
            TestTitleAdapter testTitleAdapter = fragment.recyclerAdapter;
            if (testTitleAdapter == null) {
                j_2.o("recyclerAdapter");
                throw null;
            }
            // The loading row is removed, and isLoading cleared, before the adapter's items are
            // measured below.
            testTitleAdapter.removeLoadingItem();
            fragment.isLoading = false;
            TestTitleAdapter testTitleAdapter2 = fragment.recyclerAdapter;
            if (testTitleAdapter2 == null) {
                j_2.o("recyclerAdapter");
                throw null;
            }
            // The page ends 15 past what the adapter already holds. For example, 30 held and 50 in
            // the list gives size 45, so entries 30 to 44 are added.
            int size = testTitleAdapter2.items.size() + 15;
            List list = fragment.recyclerList;
            if (list == null) {
                j_2.o("recyclerList");
                throw null;
            }
            if (list.size() > size) {
                TestTitleAdapter testTitleAdapter3 = fragment.recyclerAdapter;
                if (testTitleAdapter3 == null) {
                    j_2.o("recyclerAdapter");
                    throw null;
                }
                List list2 = fragment.recyclerList;
                if (list2 == null) {
                    j_2.o("recyclerList");
                    throw null;
                }
                testTitleAdapter3.addItems(list2.subList(testTitleAdapter3.items.size(), size));
                return;
            }
            // Otherwise the remainder is appended: 30 held and 40 in the list adds entries 30 to
            // 39. A list of exactly 45 also lands here and gets the same 15. The adapter must hold
            // no more items than recyclerList, or subList throws IndexOutOfBoundsException.
            TestTitleAdapter testTitleAdapter4 = fragment.recyclerAdapter;
            if (testTitleAdapter4 == null) {
                j_2.o("recyclerAdapter");
                throw null;
            }
            List list3 = fragment.recyclerList;
            if (list3 == null) {
                j_2.o("recyclerList");
                throw null;
            }
            int size2 = testTitleAdapter4.items.size();
            List list4 = fragment.recyclerList;
            if (list4 != null) {
                testTitleAdapter4.addItems(list3.subList(size2, list4.size()));
                return;
            } else {
                j_2.o("recyclerList");
                throw null;
            }
        }
        // Action 0 only records the current time on the adapter and changes nothing else.
        TestTitleAdapter testTitleAdapter5 = this.fragment.recyclerAdapter;
        if (testTitleAdapter5 != null) {
            testTitleAdapter5.currentTime = DateUtil.now();
        } else {
            j_2.o("recyclerAdapter");
            throw null;
        }
    }
}

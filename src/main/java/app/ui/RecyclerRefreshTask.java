/*
 * Runnable for TestSeriesDetailFragment, with the opposite action mapping to RecyclerLoadTask. Any
 * nonzero action stamps the adapter with the current time. Action 0 finishes a load-more step and
 * appends the next page of up to 15 entries from recyclerList. Entries go through
 * TestSeriesDetailFragment.toItemList before being added to the adapter's items, and the whole
 * adapter is then refreshed. A null adapter or list field ends the run by throwing.
 */
package app.ui;

import com.appx.core.adapter.TestSeriesRecyclerAdapter;
import androidx.datastore.preferences.protobuf.W;
import i5.j_2;
import util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public final class RecyclerRefreshTask implements Runnable {
    public final int action;
    public final TestSeriesDetailFragment fragment;

    public RecyclerRefreshTask(TestSeriesDetailFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.action != 0) {
            TestSeriesRecyclerAdapter testSeriesRecyclerAdapter = this.fragment.recyclerAdapter;
            if (testSeriesRecyclerAdapter != null) {
                testSeriesRecyclerAdapter.currentTime = DateUtil.now();
                return;
            } else {
                j_2.o("recyclerAdapter");
                throw null;
            }
        }
        TestSeriesDetailFragment fragment = this.fragment;
        TestSeriesRecyclerAdapter testSeriesRecyclerAdapter2 = fragment.recyclerAdapter;
        if (testSeriesRecyclerAdapter2 == null) {
            j_2.o("recyclerAdapter");
            throw null;
        }
        W.q(1, testSeriesRecyclerAdapter2.items);
        // The removal is reported at the index equal to the size of items after the preceding
        // call, and isLoading is cleared only after that.
        testSeriesRecyclerAdapter2.notifyItemRemoved(testSeriesRecyclerAdapter2.items.size());
        fragment.isLoading = false;
        TestSeriesRecyclerAdapter testSeriesRecyclerAdapter3 = fragment.recyclerAdapter;
        if (testSeriesRecyclerAdapter3 == null) {
            j_2.o("recyclerAdapter");
            throw null;
        }
        // The page ends 15 past the adapter's current count. For example, 20 held and 60 in
        // recyclerList gives 35, so entries 20 to 34 are converted and added.
        int size = testSeriesRecyclerAdapter3.items.size() + 15;
        List list = fragment.recyclerList;
        if (list == null) {
            j_2.o("recyclerList");
            throw null;
        }
        if (list.size() > size) {
            TestSeriesRecyclerAdapter testSeriesRecyclerAdapter4 = fragment.recyclerAdapter;
            if (testSeriesRecyclerAdapter4 == null) {
                j_2.o("recyclerAdapter");
                throw null;
            }
            List list2 = fragment.recyclerList;
            if (list2 == null) {
                j_2.o("recyclerList");
                throw null;
            }
            ArrayList newItems = TestSeriesDetailFragment.toItemList(list2.subList(testSeriesRecyclerAdapter4.items.size(), size));
            // addAll followed by notifyDataSetChanged makes every row rebind, not only the
            // inserted range.
            testSeriesRecyclerAdapter4.items.addAll(newItems);
            testSeriesRecyclerAdapter4.notifyDataSetChanged();
            return;
        }
        // Fewer than 16 entries remain, so the rest is appended: 20 held and 30 in the list adds
        // entries 20 to 29. subList throws IndexOutOfBoundsException if the adapter holds more
        // items than recyclerList.
        TestSeriesRecyclerAdapter testSeriesRecyclerAdapter5 = fragment.recyclerAdapter;
        if (testSeriesRecyclerAdapter5 == null) {
            j_2.o("recyclerAdapter");
            throw null;
        }
        List list3 = fragment.recyclerList;
        if (list3 == null) {
            j_2.o("recyclerList");
            throw null;
        }
        int size2 = testSeriesRecyclerAdapter5.items.size();
        List list4 = fragment.recyclerList;
        if (list4 == null) {
            j_2.o("recyclerList");
            throw null;
        }
        ArrayList remainingItems = TestSeriesDetailFragment.toItemList(list3.subList(size2, list4.size()));
        testSeriesRecyclerAdapter5.items.addAll(remainingItems);
        testSeriesRecyclerAdapter5.notifyDataSetChanged();
    }
}

/*
 * Feeds TabViewHolder's five view fields from the array returned by mapBindings(root, 6,
 * sViewsWithIds), then tracks rebinding with the mDirtyFlags long. There are no bound variables,
 * so executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabHolderBinding extends TabViewHolder {
  // view id -> index in the mapped bindings array
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 5 match the private constructor's casts: TabLayout, ViewPager, RecyclerView,
    // LinearLayout, ImageView. Slot 0 has no entry here and is cast to the root LinearLayout.
    sViewsWithIds.put(2131363245, 1);
    sViewsWithIds.put(2131363246, 2);
    sViewsWithIds.put(2131363823, 3);
    sViewsWithIds.put(2131363343, 4);
    sViewsWithIds.put(2131362944, 5);
  }

  public TabHolderBinding(View root) {
    this(root, mapBindings(root, 6, sViewsWithIds));
  }

  private TabHolderBinding(View root, Object[] bindings) {
    // The superclass takes slot 5 first, then slots 1, 2, 4 and 3.
    super(root, (ImageView) bindings[5], (TabLayout) bindings[1], (ViewPager) bindings[2], (LinearLayout) bindings[4], (RecyclerView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootView(root);
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
}

package androidx.recyclerview.widget;

import java.util.List;

/** The shrinker's name for AsyncListDiffer: b(list, commitCallback) = submitList. */
public class g_2<T> extends AsyncListDiffer<T> {
    public g_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> callback) {
        super(adapter, callback);
    }

    public void b(List<T> list, Runnable commitCallback) {
        submitList(list, commitCallback);
    }
}

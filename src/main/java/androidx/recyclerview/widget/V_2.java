package androidx.recyclerview.widget;

/** The shrinker's name for RecyclerView.Adapter as app adapters extend it: i() = notifyDataSetChanged, j(n) = notifyItemChanged. */
public abstract class V_2<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final void i() {
        notifyDataSetChanged();
    }

    public final void j(int position) {
        notifyItemChanged(position);
    }
}

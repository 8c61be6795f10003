/*
 * Abstract adapter base declaring no members of its own beyond RecyclerView.Adapter.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
}

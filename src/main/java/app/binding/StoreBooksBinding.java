package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Views of a book category's sub-category list (fragment_store_books): the empty state's image and box, and the list. */
public final class StoreBooksBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView icon;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public StoreBooksBinding(RelativeLayout root, ImageView icon, LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.root = root;
        this.icon = icon;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}

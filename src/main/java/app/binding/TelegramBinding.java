package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/** Views of fragment_telegram as TelegramFragment3 looks them up: back button, empty layout, links list. */
public final class TelegramBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;

    public TelegramBinding(RelativeLayout root, ImageView backButton, LinearLayout emptyLayout, RecyclerView recyclerView) {
        this.root = root;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
    }
}

/*
 * Holds the views of the download list screen as final references, set once by the constructor.
 * These are an offline-mode switch, a no-data block with its text, the list itself, and a search
 * row with its toggle and text field.
 */
package app.binding;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_download_list. */
public final class DownloadListBinding {
    public final LinearLayout root;
    public final SwitchCompat offlineModeSwitch;
    public final TextView noDataText;
    public final LinearLayout noDataLayout;
    public final RecyclerView downloadRecycler;
    public final FrameLayout searchLayout;
    public final ImageView searchToggle;
    public final EditText searchView;

    /**
     * Stores every view exactly as passed, with no lookup and no null check, so the caller must
     * hand in the views of a layout it has already inflated.
     */
    public DownloadListBinding(LinearLayout root, SwitchCompat offlineModeSwitch, TextView noDataText, LinearLayout noDataLayout,
                               RecyclerView downloadRecycler, FrameLayout searchLayout, ImageView searchToggle, EditText searchView) {
        this.root = root;
        this.offlineModeSwitch = offlineModeSwitch;
        this.noDataText = noDataText;
        this.noDataLayout = noDataLayout;
        this.downloadRecycler = downloadRecycler;
        this.searchLayout = searchLayout;
        this.searchToggle = searchToggle;
        this.searchView = searchView;
    }
}

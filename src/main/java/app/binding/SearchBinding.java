/*
 * Holds a search screen's header row, query input, result list and included toolbar binding, all
 * fixed once at construction.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import toolbar.ToolbarBinding;

public final class SearchBinding {
    public final LinearLayout headerRow;
    public final RecyclerView resultList;
    public final EditText queryInput;
    public final ToolbarBinding toolbar;

    /**
     * Stores each argument as given; no adapter is set on resultList and no text watcher is added
     * to queryInput here.
     */
    public SearchBinding(@NonNull RelativeLayout root, @NonNull LinearLayout headerRow,
        @NonNull RecyclerView resultList, @NonNull EditText queryInput,
        @NonNull ToolbarBinding toolbar) {
      this.headerRow = headerRow;
      this.resultList = resultList;
      this.queryInput = queryInput;
      this.toolbar = toolbar;
    }

}

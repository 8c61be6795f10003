/*
 * Marks an item id as handled by adding it to a string set saved under the key "items"; each call
 * reads, copies, extends and writes back the whole set.
 */
package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Marks queued items as handled (kept in the app preferences under "processed_items"). */
public class ItemProcessor {
    public final Context context;

    public ItemProcessor(Context context) {
        this.context = context;
    }

    public void process(String item) {
        SharedPreferences prefs = context.getSharedPreferences("processed_items", Context.MODE_PRIVATE);
        // The stored set is copied because a set returned by getStringSet must not be edited in
        // place; adding an id that is already present leaves it unchanged.
        Set<String> done = new HashSet<>(prefs.getStringSet("items", new HashSet<>()));
        done.add(item);
        prefs.edit().putStringSet("items", done).apply();
    }
}

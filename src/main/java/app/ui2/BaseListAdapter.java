/*
 * Abstract adapter base declaring no members of its own beyond V_2.
 */
package app.ui2;

import androidx.recyclerview.widget.V_2;

public abstract class BaseListAdapter extends V_2 {
}

/*
 * Keeps final references to a filter form's views: a search input with a hint and a clear icon,
 * two spinners, an apply button, three rows, two side icons and an included toolbar binding. The
 * constructor only stores the views it is handed, so finding and checking them is left to the
 * caller.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import toolbar.ToolbarBinding;

public final class FilterFormBinding {
  @NonNull
  public final LinearLayout chipRow;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView hintText;

  /**
   * sortSpinner and categorySpinner are both plain Spinner views, so their entries come only from
   * whatever adapter a caller sets on them.
   */
  @NonNull
  public final Spinner sortSpinner;

  @NonNull
  public final Spinner categorySpinner;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout filterRow;

  @NonNull
  public final LinearLayout bottomRow;
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Parameter order differs from field order, so a new view has to be placed according to the
   * parameter list. The three ImageView parameters clearIcon, leftIcon and rightIcon can be
   * swapped at a call site without any compile error.
   */
  public FilterFormBinding(@NonNull RelativeLayout root, @NonNull EditText searchInput,
      @NonNull TextView hintText, @NonNull LinearLayout chipRow,
      @NonNull ImageView clearIcon, @NonNull LinearLayout filterRow,
      @NonNull Spinner sortSpinner, @NonNull Button applyButton,
      @NonNull LinearLayout bottomRow, @NonNull Spinner categorySpinner,
      @NonNull ToolbarBinding toolbar, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon) {
    // Each argument lands in the final field of the same name; none of them is checked for null.
    this.searchInput = searchInput;
    this.hintText = hintText;
    this.chipRow = chipRow;
    this.clearIcon = clearIcon;
    this.filterRow = filterRow;
    this.sortSpinner = sortSpinner;
    this.applyButton = applyButton;
    this.bottomRow = bottomRow;
    this.categorySpinner = categorySpinner;
    this.toolbar = toolbar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

}

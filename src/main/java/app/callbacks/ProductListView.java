/*
 * Shows an item list of any element type, or hides it.
 */
package app.callbacks;

import java.util.List;

public interface ProductListView extends BaseView {

    void showItems(List<?> items);
    void hideItems();
}

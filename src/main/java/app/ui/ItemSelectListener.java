/*
 * Routes spinner selections into one of three host fragments, with the branch fixed by the index
 * given at construction. Index 0 copies the selected item's text into the checkout fragment. Index
 * 1 applies a currency from the course fragment's list. Any other index copies the text into the
 * order fragment.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {

    /**
     * Selects the branch in onItemSelected; host must be of the fragment type that branch casts
     * to, or a selection throws ClassCastException.
     */
    public final int index;

    public final BaseFragment host;

    public ItemSelectListener(BaseFragment baseFragment, int i) {
        this.index = i;
        this.host = baseFragment;
    }

    private final void nothingSelectedCheckout(AdapterView adapterView) {
    }

    private final void nothingSelectedCurrency(AdapterView adapterView) {
    }

    private final void nothingSelectedOrder(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long j) {
        switch (this.index) {
            case 0:
                StoreCheckoutFragment storeCheckoutFragment = (StoreCheckoutFragment) this.host;
                storeCheckoutFragment.selectedState = String.valueOf(adapterView.getSelectedItem());
                return;
            case 1:
                // Position 0 is skipped, so the first currencyList entry is never applied;
                // selecting position 2 stores currencyList.get(2) and passes it to setCurrency.
                if (i > 0) {
                    CourseDetailFragment4 courseDetailFragment4 = (CourseDetailFragment4) this.host;
                    courseDetailFragment4.selectedCurrency = courseDetailFragment4.currencyList.get(i);
                    courseDetailFragment4.accountHelper.setCurrency(courseDetailFragment4.selectedCurrency);
                    return;
                }
                return;
            default:
                StoreOrderFragment storeOrderFragment = (StoreOrderFragment) this.host;
                storeOrderFragment.state = String.valueOf(adapterView.getSelectedItem());
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
        int index = this.index;
    }
}

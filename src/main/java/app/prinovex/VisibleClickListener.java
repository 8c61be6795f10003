/*
 * Click handler that makes the binding's contentView visible. The mode given at construction does
 * not alter this, and further clicks change nothing.
 */
package app.prinovex;

import android.view.View;

import app.binding.PaymentsBinding;

public final class VisibleClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentsBinding binding;

    public VisibleClickListener(PaymentsBinding paymentsBinding, int i7) {
        this.mode = i7;
        this.binding = paymentsBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.binding.contentView.setVisibility(View.VISIBLE);
    }
}

/*
 * Click handler that cancels the owner's playBillingHelper and then dismisses the bottom sheet.
 * The same two steps run whatever mode was given.
 */
package app.prinovex;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PaymentDismissClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentHandler owner;
    public final BottomSheetDialog dialog;

    public PaymentDismissClickListener(PaymentHandler paymentHandler, BottomSheetDialog bottomSheetDialog, int i7) {
        this.mode = i7;
        this.owner = paymentHandler;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentHandler paymentHandler = this.owner;
        paymentHandler.playBillingHelper.cancel();
        this.dialog.dismiss();
    }
}

/*
 * Click listener that dismisses its dialog on any click; every case and the default call dismiss,
 * so the kind passed in does not change the result.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final int kind;
   public final Dialog dialog;

   public DismissClickListener(Dialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            this.dialog.dismiss();
            return;
         default:
            this.dialog.dismiss();
      }
   }
}

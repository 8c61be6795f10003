package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.datastore.preferences.protobuf.W;

import com.appx.core.model.DiscountRequestModel;

public final class DiscountDialogListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailsFragment fragment;

    public DiscountDialogListener(CourseDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View view) {
        int action=this.action;
        CourseDetailsFragment fragment=this.fragment;
        switch (action) {
            case 0:
                fragment.getClass();
                fragment.inputDialog = new Dialog(fragment.hostContext);
                fragment.inputDialog.requestWindowFeature(1);
                fragment.inputDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                fragment.inputDialog.setContentView(2131558744);
                fragment.dialogEditText = (EditText) fragment.inputDialog.findViewById(2131363366);
                fragment.dialogSubmitButton = (Button) fragment.inputDialog.findViewById(2131364122);
                fragment.dialogCancelButton = (Button) fragment.inputDialog.findViewById(2131362106);
                fragment.inputDialog.show();
                fragment.dialogCancelButton.setOnClickListener(new BottomSheetClickListener2(fragment,2));
                fragment.dialogSubmitButton.setOnClickListener(new BottomSheetClickListener2(fragment,3));
                return;
            case 1:
                fragment.discountLayout.setVisibility(0);
                return;
            case 2:
                if (W.A(fragment.discountCodeInput)) {
                    Toast.makeText(fragment.F(), fragment.F().getResources().getString(2132017444), 0).show();
                    return;
                } else {
                    fragment.discountViewModel.discount(fragment.listener, new DiscountRequestModel(fragment.discountCodeInput.getText().toString(), "", "6", fragment.courseModel.getId()));
                    return;
                }
            case 3:
                fragment.courseViewModel.requestDemoVerification(fragment.listener, fragment.courseModel.getId(), fragment.otpView.getOTP());
                return;
            default:
                fragment.verificationDialog.dismiss();
                return;
        }

    }
}

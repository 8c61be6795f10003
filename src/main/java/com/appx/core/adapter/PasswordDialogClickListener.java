package com.appx.core.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.R;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.InterestedPaymentModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.utils.UserSession;

import app.network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Submit buttons of several dialogs; {@code kind} picks the action. Kind 8, the "interested in
 * buying" dialog (first: its binding, second: the InterestedPaymentModel, third: the
 * ContentBinding that showed it, fourth: the dialog): records the user's interest in the item as
 * a lead, closes the dialog and thanks the user.
 */
public final class PasswordDialogClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public PasswordDialogClickListener(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // the test password dialog (first: its binding, second: the test, third: the dialog, fourth: the tests screen):
                // the test opens only on its password
                app.notify.FolderCourseBinding binding = (app.notify.FolderCourseBinding) first;
                com.appx.core.model.TestTitleModel test = (com.appx.core.model.TestTitleModel) second;
                if (binding.passwordInput.getText().toString().trim().equals(test.getPassword())) {
                    ((Dialog) third).dismiss();
                    ((app.ui.TestTitleFragment) fourth).openTestTitle(test);
                } else {
                    Toast.makeText(view.getContext(), "Incorrect password", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 7: {
                // the full solution's report dialog (first: TestQuestionFragment, second: the "reason picked" flag, third: the
                // user's words, fourth: the dialog): sends the report of the question with the picked reason
                app.ui.TestQuestionFragment fragment = (app.ui.TestQuestionFragment) first;
                if (!((Boolean[]) second)[0]) {
                    Toast.makeText(view.getContext(), "Choose a reason", Toast.LENGTH_SHORT).show();
                    return;
                }
                ApiClient.getInstance().getService().reportQuestion(new com.appx.core.model.ReportQuestionRequestModel(
                        UserSession.getInstance().getUserId(), fragment.question.getQuestionId(), fragment.pendingText,
                        ((android.widget.EditText) third).getText().toString())).enqueue(new Callback<com.appx.core.model.StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<com.appx.core.model.StatusResponseModel> call, Response<com.appx.core.model.StatusResponseModel> response) {
                        if (response.isSuccessful()) {
                            Toast.makeText(view.getContext(), "Reported", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(view.getContext(), "Report could not be sent", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.appx.core.model.StatusResponseModel> call, Throwable t) {
                        Toast.makeText(view.getContext(), "Report could not be sent", Toast.LENGTH_SHORT).show();
                    }
                });
                ((Dialog) fourth).dismiss();
                return;
            }
            case 8: {
                InterestedPaymentModel model = (InterestedPaymentModel) second;
                Dialog dialog = (Dialog) fourth;
                DialogPaymentModel item = model.getPaymentModel();
                String remarks = "Interested, pricing plan " + model.getPricingPlanId();
                ApiClient.getInstance().getService().insertLeadsData(UserSession.getInstance().getUserId(),
                        Integer.parseInt(item.getItemId()), item.getItemType().getKey(), remarks)
                        .enqueue(new Callback<PaymentResponse>() {
                            @Override
                            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                                if (response.isSuccessful()) {
                                    Toast.makeText(view.getContext(), R.string.interest_recorded, Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(view.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                                Toast.makeText(view.getContext(), "Something went wrong", Toast.LENGTH_LONG).show();
                            }
                        });
                dialog.dismiss();
                return;
            }
            default:
        }
    }
}

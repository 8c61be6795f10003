package com.appx.core.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.utils.UserSession;

import app.network.api.ApiClient;
import app.ui.CheckoutFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Taps of several screens' dialogs; {@code kind} picks the action and what the arguments are.
 * Kind 9 (a purchase screen, the broker chosen for the item, the broker dialog): sends the purchase
 * through the broker (post/validate_broker_id_and_add_purchase); the screen is told when the
 * backend took it, else the backend's message shows. Kind 14 (a course detail's binding, its screen,
 * the course): asks for access to the course (post/item_access_requests) and marks it requested.
 * Kind 15 (a course detail screen, the book offer sheet, the course): buys the course with its book,
 * which first asks for the delivery details (BookOrderDetailActivity).
 */
public final class AttemptCountClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public AttemptCountClickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9:
                submitBroker((CheckoutFragment) first, (BrokerBodyModel) second, (Dialog) third);
                return;
            case 14:
                requestAccess((app.binding.VideoDetailBinding) first, (app.ui.VideoCourseDetailFragment) second,
                        (com.appx.core.model.CourseModel) third);
                return;
            case 15: {
                app.ui.VideoCourseDetailFragment fragment = (app.ui.VideoCourseDetailFragment) first;
                ((Dialog) second).dismiss();
                fragment.bookCompulsory = 1;
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putSerializable("courseModel", (com.appx.core.model.CourseModel) third);
                bundle.putString("frompaid", "1");
                android.content.Intent intent = new android.content.Intent(fragment.requireContext(),
                        com.appx.core.activity.BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
            case 10:
                // the "attempt again" dialog of a finished OMR test (TestSeriesDetailFragment.moveToTestOmr)
                ((android.app.Dialog) third).dismiss();
                ((app.ui.TestSeriesDetailFragment) second).moveToTestOmr((com.appx.core.model.TestPdfModel) first, true, false);
                return;
            case 11:
                // the "attempts used up" dialog of a test (TestTitleFragment.testAttemptCountFailure): closes it
                ((Dialog) third).dismiss();
                return;
            default:
        }
    }

    private static void requestAccess(final app.binding.VideoDetailBinding binding, final app.ui.VideoCourseDetailFragment fragment,
            com.appx.core.model.CourseModel course) {
        binding.hintText.setEnabled(false);
        ApiClient.getInstance().getService().requestForProductPurchase(new com.appx.core.model.ItemAccessRequestModel(
                UserSession.getInstance().getUserId(), course.getId(), String.valueOf(com.appx.core.model.PurchaseType.Course.getKey())))
                .enqueue(new Callback<com.appx.core.model.StatusResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Response<com.appx.core.model.StatusResponseModel> response) {
                if (response.isSuccessful() && fragment.isAdded()) {
                    binding.hintText.setText(com.appx.core.R.string.requested);
                    binding.hintText.setBackgroundResource(com.appx.core.R.drawable.requested_btn);
                } else {
                    binding.hintText.setEnabled(true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<com.appx.core.model.StatusResponseModel> call, @NonNull Throwable t) {
                binding.hintText.setEnabled(true);
            }
        });
    }

    private static void submitBroker(final CheckoutFragment fragment, BrokerBodyModel body, final Dialog dialog) {
        fragment.dialogBinding.contentLayout.setVisibility(View.GONE);
        fragment.dialogBinding.progressLayout.setVisibility(View.VISIBLE);
        String brokerName = body.getBrokerName() == null ? "" : body.getBrokerName();
        ApiClient.getInstance().getService().getBrokerValid(body.getItemType(), body.getItemId(),
                UserSession.getInstance().getUserId(), brokerName).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    fragment.addedFreePurchase();
                } else if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                fragment.dialogBinding.progressLayout.setVisibility(View.GONE);
                fragment.dialogBinding.contentLayout.setVisibility(View.VISIBLE);
            }
        });
    }
}

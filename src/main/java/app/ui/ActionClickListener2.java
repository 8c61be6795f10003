/*
 * Routes clicks from the course detail screen's buttons and dialogs to one action, picked by the
 * action id fixed at construction. Every branch reads or changes state held by the
 * CourseDetailFragment passed in: its player views and isFullscreen flag, its dialogs, its view
 * models and the current course. The fragment's views, dialogs and view models must already be set
 * up when a click arrives, because the branches use them without null checks.
 */
package app.ui;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import compat.ColorResolver;
import app.core.DispatchCallback;

import com.appx.core.Appx;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.utils.AppUtils;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActionClickListener2 implements View.OnClickListener
{
    public final CourseDetailFragment fragment;
    /**
     * Picks the branch in onClick. Ids 0 to 10 have their own cases, and any other value falls to
     * the default.
     */
    public final int actionId;

    public ActionClickListener2(CourseDetailFragment fragment, int actionId)
    {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        switch (actionId)
        {
            case 0: // toggle fullscreen
                // isFullscreen is flipped only at the end of each branch, so while the layout
                // changes run it still describes the old state.
                if (fragment.isFullscreen)
                {
                    // Exit fullscreen
                    fragment.fullscreenButton.setImageDrawable(ColorResolver.getDrawable(fragment.getContext(), 2131231157));
                    // getSupportActionBar returns null when the activity has no action bar, so it
                    // is checked before show. The cast throws ClassCastException if the host
                    // activity is not a CustomAppCompatActivity.
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null)
                    {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().show();
                    }
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    ((PlayerView) fragment.binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                    RelativeLayout.LayoutParams videoParams1 = (RelativeLayout.LayoutParams) ((PlayerView) fragment.binding.playerView).getLayoutParams();
                    videoParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // The inline player goes back to a fixed height from a dimension resource. The
                    // container's height is then edited in place on its existing params, which
                    // does not trigger a layout pass by itself, so requestLayout follows.
                    videoParams1.height = fragment.getResources().getDimensionPixelSize(2131166066);
                    ((PlayerView) fragment.binding.playerView).setLayoutParams(videoParams1);

                    ((RelativeLayout) fragment.binding.playerLayout).getLayoutParams().height = fragment.getResources().getDimensionPixelSize(2131166066);
                    ((RelativeLayout) fragment.binding.playerLayout).requestLayout();

                    fragment.isFullscreen = false;
                }
                else
                {
                    // Enter fullscreen
                    fragment.fullscreenButton.setImageDrawable(ColorResolver.getDrawable(fragment.getContext(), 2131231158));
                    if (((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar() != null)
                    {
                        ((CustomAppCompatActivity) fragment.getActivity()).getSupportActionBar().hide();
                    }
                    // These flags hide both the status bar and the navigation bar, and STICKY lets
                    // them come back only briefly on a swipe.
                    fragment.getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    ((PlayerView) fragment.binding.playerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
                    // FIXED_HEIGHT sizes the video to the view's height and takes the width from
                    // the aspect ratio. The player and its container are both stretched to
                    // MATCH_PARENT, so that height is the whole screen.
                    RelativeLayout.LayoutParams videoParams2 = (RelativeLayout.LayoutParams) ((PlayerView) fragment.binding.playerView).getLayoutParams();
                    videoParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    videoParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((PlayerView) fragment.binding.playerView).setLayoutParams(videoParams2);

                    ((RelativeLayout) fragment.binding.playerLayout).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                    ((RelativeLayout) fragment.binding.playerLayout).requestLayout();

                    fragment.isFullscreen = true;
                }
                break;

            case 1: // like course
                fragment.courseViewModel.getUpdateLikeCount(fragment, fragment.course.getId(), "1");
                break;

            case 2: // demo dialog: cancel
                fragment.demoDialog.dismiss();
                break;

            case 3: // demo classes: submit phone
                // The request is sent only when W.c returns exactly 10. A true result from W.A, or
                // any other W.c result, shows one of two string-resource toasts instead.
                if (androidx.datastore.preferences.protobuf.W.A((EditText) fragment.demoInputBinding.phoneInput))
                {
                    Toast.makeText(fragment.appContext, fragment.appContext.getResources().getString(2132018304), Toast.LENGTH_LONG).show();
                }
                else if (androidx.datastore.preferences.protobuf.W.c((EditText) fragment.demoInputBinding.phoneInput) == 10)
                {
                    // The dialog closes before the request goes out. The raw input text is sent
                    // with the user key and course id.
                    fragment.demoDialog.dismiss();
                    fragment.demoViewModel.requestDemo(fragment.userKey, fragment.course.getId(), ((EditText) fragment.demoInputBinding.phoneInput).getText().toString());
                }
                else
                {
                    Toast.makeText(fragment.appContext, fragment.appContext.getResources().getString(2132018290), Toast.LENGTH_LONG).show();
                }
                break;

            case 4: // upsell dialog: save selected items and continue
                if (fragment.upsellDialog.isShowing())
                {
                    fragment.upsellDialog.dismiss();
                }
                // The selected items are stored as JSON before checkout starts. apply updates the
                // in-memory preferences at once, so a read of this key during checkout sees the
                // new list.
                fragment.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(fragment.upsellItems)).apply();
                fragment.proceedToCheckout();
                break;

            // Cases 5 and 7 do the same thing, so either id gives a button the payment options.
            case 5: // show payment options
                fragment.showPaymentOptions();
                break;

            case 6: // buy course
                if (AppUtils.isPaymentDisabled(fragment.course))
                    Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                else
                {
                    // The callback exists only when all three string resources are non-empty.
                    // Otherwise restoreState is skipped, but the purchase still starts.
                    DispatchCallback callback = AppUtils.isEmpty(AppUtils.getString(2132017682)) || AppUtils.isEmpty(AppUtils.getString(2132017691)) || AppUtils.isEmpty(AppUtils.getString(2132017683)) ? null : new DispatchCallback(Appx.instance);
                    Bundle extras = new Bundle();
                    // The bundle holds the course id, the fixed type "Course" and the course name.
                    extras.putString("id", fragment.course.getId());
                    extras.putString("type", "Course");
                    extras.putString("title", fragment.course.getCourseName());
                    if(callback != null)
                        callback.restoreState(extras, "BUY_NOW_CLICKED_COURSE");
                    fragment.startPurchase();
                }
                break;

            case 7: // show payment options
                fragment.showPaymentOptions();
                break;

            case 8: // emi
                Intent i = new Intent(fragment.getActivity(), EmiActivity.class);
                i.putExtra("itemId", fragment.course.getId());
                fragment.startActivity(i);
                break;

            case 9: // open demo pdf
                // Started through the host activity, with the demo PDF URL exactly as stored on
                // the course.
                Intent intent5 = new Intent(fragment.getContext(), PdfViewerActivity.class);
                intent5.putExtra("url", fragment.course.getCourseDemoPdf());
                fragment.getActivity().startActivity(intent5);
                break;

            case 10: // otp dialog: verify otp
                // The OTP view's digits go to the view model without any length check.
                fragment.demoViewModel.requestDemoVerification(
                        fragment.userKey, fragment.course.getId(),
                        ((OtpTextView) fragment.otpBinding.otpView).getOTP(), fragment.appContext);
                break;

            // Any unmatched id, including negatives or values above 10, closes the OTP dialog.
            default: // otp dialog: dismiss
                fragment.otpDialog.dismiss();
                break;
        }
    }
}

/*
 * Binds the broker_dialog layout: inflate builds it from a LayoutInflater, and bind looks up each
 * required child by id, failing with the name of the first one it cannot find. The resulting
 * object keeps the root, a LinearLayout, for getRoot. It exposes the title, the close button, the
 * content area, the broker spinner, the two coupon layouts, the three buttons and the progress
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.appx.core.R;

/** View binding of broker_dialog: the broker sheet of a featured course: the broker to buy through, the steps and the wait line. */
public final class BrokerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final View contentLayout;

    @NonNull
    public final Spinner brokerSpinner;

    @NonNull
    public final View couponInputLayout;

    @NonNull
    public final View couponAppliedLayout;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final View progressLayout;

    public BrokerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull ImageView closeButton, @NonNull View contentLayout, @NonNull Spinner brokerSpinner, @NonNull View couponInputLayout, @NonNull View couponAppliedLayout, @NonNull Button nextButton, @NonNull Button cancelButton, @NonNull Button submitButton, @NonNull View progressLayout) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.brokerSpinner = brokerSpinner;
        this.couponInputLayout = couponInputLayout;
        this.couponAppliedLayout = couponAppliedLayout;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
        this.progressLayout = progressLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrokerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds without a parent and without attaching, the same as passing null and false to the
        // three-argument form.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrokerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and added by hand afterwards, so attachToParent
        // set to true needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.broker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrokerDialogBinding bind(@NonNull View rootView) {
        // Each lookup writes its id here before searching, so when a search fails and breaks out
        // of the block, id still names the view that was missing.
        int id;
        // Each break leaves this labelled block and falls through to the throw below; finding all
        // ten views reaches the return instead.
        missingId:
        {
            id = R.id.broker_title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.broker_close;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.broker_content;
            View contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.broker_spinner;
            Spinner brokerSpinner = rootView.findViewById(id);
            if (brokerSpinner == null) {
                break missingId;
            }
            id = R.id.broker_coupon_input;
            View couponInputLayout = rootView.findViewById(id);
            if (couponInputLayout == null) {
                break missingId;
            }
            id = R.id.broker_coupon_applied;
            View couponAppliedLayout = rootView.findViewById(id);
            if (couponAppliedLayout == null) {
                break missingId;
            }
            id = R.id.broker_next;
            Button nextButton = rootView.findViewById(id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.broker_cancel;
            Button cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.broker_submit;
            Button submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.broker_progress;
            View progressLayout = rootView.findViewById(id);
            if (progressLayout == null) {
                break missingId;
            }
            // The cast expects the root view to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new BrokerDialogBinding((LinearLayout) rootView, titleView, closeButton, contentLayout, brokerSpinner, couponInputLayout, couponAppliedLayout, nextButton, cancelButton, submitButton, progressLayout);
        }
        // Turns the numeric id into its resource name for the message; for example, a missing
        // broker_next gives a name that ends in id/broker_next.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}


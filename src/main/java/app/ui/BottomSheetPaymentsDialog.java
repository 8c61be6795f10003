package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.binding.PaymentsBinding;
import app.callbacks.BillingView;
import app.callbacks.CustomPaymentListener;
import app.callbacks.CustomPaymentListener2;
import app.prinovex.PaymentHandler;
import app.prinovex.PlayBillingHelper;

/**
 * Payment sheet for one item: its title and price, and a pay button that goes on to the app's payment sheet
 * (PaymentHandler) on the binding given as extra: the coupon priced by the discount listener, the order, then the
 * gateway through the payment listener. The Play Billing helper (a stand-in that answers unpaid) is the screen's, else
 * one made for the billing listener.
 */
public class BottomSheetPaymentsDialog extends BottomSheetDialogFragment {
    public final Context context;
    public final DialogPaymentModel paymentModel;
    public final Object paymentListener, discountListener, billingListener, extra;
    public final PlayBillingHelper playBillingHelper;

    public BottomSheetPaymentsDialog(Context context, DialogPaymentModel paymentModel, Object paymentListener, Object discountListener,
                                     Object billingListener, Object extra, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.paymentModel = paymentModel;
        this.paymentListener = paymentListener;
        this.discountListener = discountListener;
        this.billingListener = billingListener;
        this.extra = extra;
        this.playBillingHelper = playBillingHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_payments, container, false);
        ((TextView) view.findViewById(R.id.payment_title)).setText(paymentModel.getTitle());
        ((TextView) view.findViewById(R.id.payment_price)).setText("₹ " + paymentModel.getPrice());
        ((Button) view.findViewById(R.id.payment_pay)).setOnClickListener(v -> {
            new PaymentHandler(context, playBillingHelper != null ? playBillingHelper
                    : new PlayBillingHelper((CustomAppCompatActivity) requireActivity(), (CustomPaymentListener) billingListener))
                    .startPayment((PaymentsBinding) extra, paymentModel, new ViewModelProvider(requireActivity()).get(CustomPaymentViewModel.class),
                            (CustomPaymentListener2) paymentListener, (BillingView) discountListener, null);
            dismiss();
        });
        return view;
    }
}

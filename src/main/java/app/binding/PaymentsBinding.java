/*
 * Binds the payment sheet's views by id into one immutable holder for the payment screen. Both
 * inflate variants build the layout and pass its root to bind, which looks up each required view
 * in a fixed order, stops at the first one absent and throws a NullPointerException naming it;
 * only a full set reaches the constructor. Several field names differ from their ids, and the ids
 * (coupon status, enroll free, pay online and so on) say what each view is. couponCodeField is a
 * second name for couponField.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.appx.core.R;

/** View binding of payments_sheet: the payment sheet: the price rows (item, add-on, fees, discount, total), the coupon entry and its answer, the referral credits and the ways to pay. */
public final class PaymentsBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot. It is the inflated root itself, cast to
     * LinearLayout in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound to payments_coupon_status, so despite its name this holds the coupon status text, not
     * a sheet title.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Bound to payments_coupon_icon.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView couponAction;

    /**
     * Bound to payments_coupon_row.
     */
    @NonNull
    public final View actionRowA;

    /**
     * Bound to payments_coupon_divider.
     */
    @NonNull
    public final View actionRowB;

    /**
     * Bound to payments_primary_row. Its label, its value container and the original and
     * discounted texts follow in lookup order.
     */
    @NonNull
    public final LinearLayout primaryRow;

    @NonNull
    public final TextView primaryLabel;

    @NonNull
    public final LinearLayout primaryValue;

    @NonNull
    public final TextView originalPrimary;

    @NonNull
    public final TextView discountedPrimary;

    /**
     * Bound to payments_secondary_row. Like the primary row, it has a label and an original and a
     * discounted price text.
     */
    @NonNull
    public final LinearLayout secondaryRow;

    @NonNull
    public final TextView secondaryLabel;

    @NonNull
    public final TextView originalSecondary;

    @NonNull
    public final TextView discountedSecondary;

    /**
     * Bound to payments_fee_row, with feeLabel and feeValue as its texts.
     */
    @NonNull
    public final LinearLayout feeRow;

    @NonNull
    public final TextView feeLabel;

    @NonNull
    public final TextView feeValue;

    /**
     * Bound to payments_discount_row, with discountLabel and discountAmount as its texts.
     */
    @NonNull
    public final LinearLayout discountRow;

    @NonNull
    public final TextView discountLabel;

    @NonNull
    public final TextView discountAmount;

    /**
     * Bound to payments_flat_rate_row as a plain View.
     */
    @NonNull
    public final View flatRateRow;

    @NonNull
    public final View hiddenRow;

    @NonNull
    public final View hiddenLine;

    /**
     * Bound to payments_total_row despite the fee name. feeDisplayLabel is bound to
     * payments_total_label, and payableTotal to payments_total.
     */
    @NonNull
    public final LinearLayout feeDisplayRow;

    @NonNull
    public final TextView feeDisplayLabel;

    @NonNull
    public final TextView payableTotal;

    /**
     * Bound to payments_converted_row, with its label and value texts.
     */
    @NonNull
    public final LinearLayout convertedRow;

    @NonNull
    public final TextView convertedLabel;

    @NonNull
    public final TextView convertedValue;

    /**
     * Bound to payments_credits.
     */
    @NonNull
    public final CheckBox creditCheckBox;

    /**
     * Bound to payments_credits_container, not to the sheet root.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Bound to payments_have_coupon.
     */
    @NonNull
    public final View discountLayout;

    /**
     * Bound to payments_coupon_entry.
     */
    @NonNull
    public final View contentView;

    @NonNull
    public final EditText couponField;

    /**
     * Same EditText as couponField. The constructor copies its one argument into both fields, and
     * bind looks the id up once.
     */
    @NonNull
    public final EditText couponCodeField;

    /**
     * Bound to payments_apply_coupon.
     */
    @NonNull
    public final Button applyDiscountButton;

    /**
     * Bound to payments_coupon_loading.
     */
    @NonNull
    public final View loadingView;

    /**
     * Bound to payments_coupon_applied.
     */
    @NonNull
    public final View discountApplyView;

    /**
     * Bound to payments_coupon_amount. It is a TextView, not an editable field.
     */
    @NonNull
    public final TextView couponAmountField;

    /**
     * Bound to payments_coupon_hint.
     */
    @NonNull
    public final TextView discountHintView;

    /**
     * Bound to payments_enroll_free.
     */
    @NonNull
    public final Button applyButton;

    /**
     * Bound to payments_pay_online.
     */
    @NonNull
    public final Button primaryOptionView;

    /**
     * Bound to payments_pay_qr.
     */
    @NonNull
    public final Button extraOptionsView;

    /**
     * Bound to payments_pay_store.
     */
    @NonNull
    public final Button secondaryOptionView;

    /**
     * Takes one argument per field except couponCodeField, which reuses couponField. Arguments are
     * positional and many share a type, so they must stay in step with bind's call, or a view
     * lands in the wrong field with no compile error.
     */
    public PaymentsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView iconView, @NonNull TextView couponAction, @NonNull View actionRowA, @NonNull View actionRowB, @NonNull LinearLayout primaryRow, @NonNull TextView primaryLabel, @NonNull LinearLayout primaryValue, @NonNull TextView originalPrimary, @NonNull TextView discountedPrimary, @NonNull LinearLayout secondaryRow, @NonNull TextView secondaryLabel, @NonNull TextView originalSecondary, @NonNull TextView discountedSecondary, @NonNull LinearLayout feeRow, @NonNull TextView feeLabel, @NonNull TextView feeValue, @NonNull LinearLayout discountRow, @NonNull TextView discountLabel, @NonNull TextView discountAmount, @NonNull View flatRateRow, @NonNull View hiddenRow, @NonNull View hiddenLine, @NonNull LinearLayout feeDisplayRow, @NonNull TextView feeDisplayLabel, @NonNull TextView payableTotal, @NonNull LinearLayout convertedRow, @NonNull TextView convertedLabel, @NonNull TextView convertedValue, @NonNull CheckBox creditCheckBox, @NonNull LinearLayout container, @NonNull View discountLayout, @NonNull View contentView, @NonNull EditText couponField, @NonNull Button applyDiscountButton, @NonNull View loadingView, @NonNull View discountApplyView, @NonNull TextView couponAmountField, @NonNull TextView discountHintView, @NonNull Button applyButton, @NonNull Button primaryOptionView, @NonNull Button extraOptionsView, @NonNull Button secondaryOptionView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.couponAction = couponAction;
        this.actionRowA = actionRowA;
        this.actionRowB = actionRowB;
        this.primaryRow = primaryRow;
        this.primaryLabel = primaryLabel;
        this.primaryValue = primaryValue;
        this.originalPrimary = originalPrimary;
        this.discountedPrimary = discountedPrimary;
        this.secondaryRow = secondaryRow;
        this.secondaryLabel = secondaryLabel;
        this.originalSecondary = originalSecondary;
        this.discountedSecondary = discountedSecondary;
        this.feeRow = feeRow;
        this.feeLabel = feeLabel;
        this.feeValue = feeValue;
        this.discountRow = discountRow;
        this.discountLabel = discountLabel;
        this.discountAmount = discountAmount;
        this.flatRateRow = flatRateRow;
        this.hiddenRow = hiddenRow;
        this.hiddenLine = hiddenLine;
        this.feeDisplayRow = feeDisplayRow;
        this.feeDisplayLabel = feeDisplayLabel;
        this.payableTotal = payableTotal;
        this.convertedRow = convertedRow;
        this.convertedLabel = convertedLabel;
        this.convertedValue = convertedValue;
        this.creditCheckBox = creditCheckBox;
        this.container = container;
        this.discountLayout = discountLayout;
        this.contentView = contentView;
        this.couponField = couponField;
        // Both names point at one EditText, so text and listeners set through either are shared.
        this.couponCodeField = couponField;
        this.applyDiscountButton = applyDiscountButton;
        this.loadingView = loadingView;
        this.discountApplyView = discountApplyView;
        this.couponAmountField = couponAmountField;
        this.discountHintView = discountHintView;
        this.applyButton = applyButton;
        this.primaryOptionView = primaryOptionView;
        this.extraOptionsView = extraOptionsView;
        this.secondaryOptionView = secondaryOptionView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the private rootView; this is the only way out of the class to the root.
        return rootView;
    }

    @NonNull
    public static PaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing attachToParent false keeps this path from ever touching the null parent. Without
        // a parent, the sheet root's own layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the call returns the sheet's own root, which bind casts and
        // searches. A non-null parent still supplies layout params, and the root is added
        // afterwards only when attaching is asked for.
        View root = inflater.inflate(R.layout.payments_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentsBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so it names the missing view when the block is left
        // early.
        int id;
        // Any lookup that returns null breaks out to the throw. Falling through to the return
        // means every required view was found.
        missingId:
        {
            id = R.id.payments_coupon_status;
            // findViewById infers its target type from the variable, so a view of another class
            // under this id throws ClassCastException here rather than being reported missing.
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.payments_coupon_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.payments_coupon_action;
            TextView couponAction = rootView.findViewById(id);
            if (couponAction == null) {
                break missingId;
            }
            id = R.id.payments_coupon_row;
            View actionRowA = rootView.findViewById(id);
            if (actionRowA == null) {
                break missingId;
            }
            id = R.id.payments_coupon_divider;
            View actionRowB = rootView.findViewById(id);
            if (actionRowB == null) {
                break missingId;
            }
            id = R.id.payments_primary_row;
            LinearLayout primaryRow = rootView.findViewById(id);
            if (primaryRow == null) {
                break missingId;
            }
            id = R.id.payments_primary_label;
            TextView primaryLabel = rootView.findViewById(id);
            if (primaryLabel == null) {
                break missingId;
            }
            id = R.id.payments_primary_value;
            LinearLayout primaryValue = rootView.findViewById(id);
            if (primaryValue == null) {
                break missingId;
            }
            id = R.id.payments_original_primary;
            TextView originalPrimary = rootView.findViewById(id);
            if (originalPrimary == null) {
                break missingId;
            }
            id = R.id.payments_discounted_primary;
            TextView discountedPrimary = rootView.findViewById(id);
            if (discountedPrimary == null) {
                break missingId;
            }
            id = R.id.payments_secondary_row;
            LinearLayout secondaryRow = rootView.findViewById(id);
            if (secondaryRow == null) {
                break missingId;
            }
            id = R.id.payments_secondary_label;
            TextView secondaryLabel = rootView.findViewById(id);
            if (secondaryLabel == null) {
                break missingId;
            }
            id = R.id.payments_original_secondary;
            TextView originalSecondary = rootView.findViewById(id);
            if (originalSecondary == null) {
                break missingId;
            }
            id = R.id.payments_discounted_secondary;
            TextView discountedSecondary = rootView.findViewById(id);
            if (discountedSecondary == null) {
                break missingId;
            }
            id = R.id.payments_fee_row;
            LinearLayout feeRow = rootView.findViewById(id);
            if (feeRow == null) {
                break missingId;
            }
            id = R.id.payments_fee_label;
            TextView feeLabel = rootView.findViewById(id);
            if (feeLabel == null) {
                break missingId;
            }
            id = R.id.payments_fee_value;
            TextView feeValue = rootView.findViewById(id);
            if (feeValue == null) {
                break missingId;
            }
            id = R.id.payments_discount_row;
            LinearLayout discountRow = rootView.findViewById(id);
            if (discountRow == null) {
                break missingId;
            }
            id = R.id.payments_discount_label;
            TextView discountLabel = rootView.findViewById(id);
            if (discountLabel == null) {
                break missingId;
            }
            id = R.id.payments_discount_amount;
            TextView discountAmount = rootView.findViewById(id);
            if (discountAmount == null) {
                break missingId;
            }
            id = R.id.payments_flat_rate_row;
            View flatRateRow = rootView.findViewById(id);
            if (flatRateRow == null) {
                break missingId;
            }
            id = R.id.payments_hidden_row;
            View hiddenRow = rootView.findViewById(id);
            if (hiddenRow == null) {
                break missingId;
            }
            id = R.id.payments_hidden_line;
            View hiddenLine = rootView.findViewById(id);
            if (hiddenLine == null) {
                break missingId;
            }
            id = R.id.payments_total_row;
            LinearLayout feeDisplayRow = rootView.findViewById(id);
            if (feeDisplayRow == null) {
                break missingId;
            }
            id = R.id.payments_total_label;
            TextView feeDisplayLabel = rootView.findViewById(id);
            if (feeDisplayLabel == null) {
                break missingId;
            }
            id = R.id.payments_total;
            TextView payableTotal = rootView.findViewById(id);
            if (payableTotal == null) {
                break missingId;
            }
            id = R.id.payments_converted_row;
            LinearLayout convertedRow = rootView.findViewById(id);
            if (convertedRow == null) {
                break missingId;
            }
            id = R.id.payments_converted_label;
            TextView convertedLabel = rootView.findViewById(id);
            if (convertedLabel == null) {
                break missingId;
            }
            id = R.id.payments_converted_value;
            TextView convertedValue = rootView.findViewById(id);
            if (convertedValue == null) {
                break missingId;
            }
            id = R.id.payments_credits;
            CheckBox creditCheckBox = rootView.findViewById(id);
            if (creditCheckBox == null) {
                break missingId;
            }
            id = R.id.payments_credits_container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.payments_have_coupon;
            View discountLayout = rootView.findViewById(id);
            if (discountLayout == null) {
                break missingId;
            }
            id = R.id.payments_coupon_entry;
            View contentView = rootView.findViewById(id);
            if (contentView == null) {
                break missingId;
            }
            // The one EditText found here feeds both couponField and couponCodeField.
            id = R.id.payments_coupon_field;
            EditText couponField = rootView.findViewById(id);
            if (couponField == null) {
                break missingId;
            }
            id = R.id.payments_apply_coupon;
            Button applyDiscountButton = rootView.findViewById(id);
            if (applyDiscountButton == null) {
                break missingId;
            }
            id = R.id.payments_coupon_loading;
            View loadingView = rootView.findViewById(id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.payments_coupon_applied;
            View discountApplyView = rootView.findViewById(id);
            if (discountApplyView == null) {
                break missingId;
            }
            id = R.id.payments_coupon_amount;
            TextView couponAmountField = rootView.findViewById(id);
            if (couponAmountField == null) {
                break missingId;
            }
            id = R.id.payments_coupon_hint;
            TextView discountHintView = rootView.findViewById(id);
            if (discountHintView == null) {
                break missingId;
            }
            id = R.id.payments_enroll_free;
            Button applyButton = rootView.findViewById(id);
            if (applyButton == null) {
                break missingId;
            }
            id = R.id.payments_pay_online;
            Button primaryOptionView = rootView.findViewById(id);
            if (primaryOptionView == null) {
                break missingId;
            }
            id = R.id.payments_pay_qr;
            Button extraOptionsView = rootView.findViewById(id);
            if (extraOptionsView == null) {
                break missingId;
            }
            id = R.id.payments_pay_store;
            Button secondaryOptionView = rootView.findViewById(id);
            if (secondaryOptionView == null) {
                break missingId;
            }
            // The root cast happens only after every lookup succeeds. A sheet whose top view is
            // not a LinearLayout throws ClassCastException here.
            return new PaymentsBinding((LinearLayout) rootView, titleText, iconView, couponAction, actionRowA, actionRowB, primaryRow, primaryLabel, primaryValue, originalPrimary, discountedPrimary, secondaryRow, secondaryLabel, originalSecondary, discountedSecondary, feeRow, feeLabel, feeValue, discountRow, discountLabel, discountAmount, flatRateRow, hiddenRow, hiddenLine, feeDisplayRow, feeDisplayLabel, payableTotal, convertedRow, convertedLabel, convertedValue, creditCheckBox, container, discountLayout, contentView, couponField, applyDiscountButton, loadingView, discountApplyView, couponAmountField, discountHintView, applyButton, primaryOptionView, extraOptionsView, secondaryOptionView);
        }
        // For example, if payments_pay_qr is absent, every earlier lookup passed, id is
        // R.id.payments_pay_qr and the message ends with id/payments_pay_qr. payments_pay_store is
        // not checked until that view exists.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}


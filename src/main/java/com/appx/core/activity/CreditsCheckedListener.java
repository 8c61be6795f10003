package com.appx.core.activity;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.appx.core.utils.AppUtils;

import app.binding.PaymentsBinding;

/**
 * The "use referral credits" box of the payment sheet; {@code kind} picks the sheet's screen. Kind 1:
 * checking it takes the credits off the payable total and keeps them for the order
 * (CURRENT_REFERRAL_CREDITS); unchecking it puts them back.
 */
public final class CreditsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final double credits;
    public final PaymentsBinding binding;
    public final int kind;

    public CreditsCheckedListener(Object target, double credits, PaymentsBinding binding, int kind) {
        this.target = target;
        this.credits = credits;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        SharedPreferences preferences = AppUtils.getPreferences(button.getContext());
        double total;
        try {
            total = Double.parseDouble(binding.payableTotal.getText().toString().replace("₹", "").trim());
        } catch (NumberFormatException e) {
            return;
        }
        if (checked) {
            preferences.edit().putString("CURRENT_REFERRAL_CREDITS", String.valueOf(credits)).apply();
            binding.payableTotal.setText(AppUtils.formatPrice(total - credits));
        } else {
            preferences.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.payableTotal.setText(AppUtils.formatPrice(total + credits));
        }
    }
}

/*
 * Strips the +91 country code from one of two phone fields on a StoreCheckoutFragment as the user
 * types: kind 0 watches phoneInput and any other kind watches altPhoneInput. Only afterTextChanged
 * does work; the other TextWatcher callbacks and the four private notify helpers have empty
 * bodies.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneNumberWatcher implements TextWatcher {
    /**
     * Chooses which of the two inputs is read and rewritten; the watcher must be registered on
     * that same field.
     */
    public final int kind;
    public final StoreCheckoutFragment owner;

    public PhoneNumberWatcher(StoreCheckoutFragment storeCheckoutFragment, int i) {
        this.kind = i;
        this.owner = storeCheckoutFragment;
    }

    private final void notifyBeforeChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyAfterChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyTextChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void notifyCountChange(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                StoreCheckoutFragment storeCheckoutFragment = this.owner;
                String obj = storeCheckoutFragment.binding.phoneInput.getText().toString();
                // Text of ten characters or fewer is left alone, so a plain ten-digit number never
                // triggers a rewrite.
                if (obj.length() > 10) {
                    if (obj.startsWith("+91")) {
                        // replace removes every "+91" in the text, not only the prefix: +91
                        // followed by ten digits (13 characters) becomes the ten digits.
                        String replace = obj.replace("+91", "");
                        // The watcher is detached around setText because setText fires
                        // afterTextChanged again; re-adding it afterwards keeps later typing
                        // checked.
                        storeCheckoutFragment.binding.phoneInput.removeTextChangedListener(this);
                        storeCheckoutFragment.binding.phoneInput.setText(replace);
                        storeCheckoutFragment.binding.phoneInput.addTextChangedListener(this);
                    } else if (obj.startsWith("91")) {
                        // only the leading country code is dropped
                        String replace2 = obj.substring(2);
                        storeCheckoutFragment.binding.phoneInput.removeTextChangedListener(this);
                        storeCheckoutFragment.binding.phoneInput.setText(replace2);
                        storeCheckoutFragment.binding.phoneInput.addTextChangedListener(this);
                    }
                }
                return;
            default:
                StoreCheckoutFragment storeCheckoutFragment2 = this.owner;
                String obj2 = storeCheckoutFragment2.binding.altPhoneInput.getText().toString();
                // Same rules for the alternate number: 12 characters starting with 91 lose the
                // first two and leave ten.
                if (obj2.length() > 10) {
                    if (obj2.startsWith("+91")) {
                        String replace3 = obj2.replace("+91", "");
                        storeCheckoutFragment2.binding.altPhoneInput.removeTextChangedListener(this);
                        storeCheckoutFragment2.binding.altPhoneInput.setText(replace3);
                        storeCheckoutFragment2.binding.altPhoneInput.addTextChangedListener(this);
                    } else if (obj2.startsWith("91")) {
                        // only the leading country code is dropped
                        String replace4 = obj2.substring(2);
                        storeCheckoutFragment2.binding.altPhoneInput.removeTextChangedListener(this);
                        storeCheckoutFragment2.binding.altPhoneInput.setText(replace4);
                        storeCheckoutFragment2.binding.altPhoneInput.addTextChangedListener(this);
                    }
                }
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

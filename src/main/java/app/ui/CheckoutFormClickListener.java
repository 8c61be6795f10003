/*
 * Handles taps on a store-order form, with the action chosen by mode. Mode 0 checks that the typed
 * pin code is exactly six characters after trimming, then asks the store view model to verify it.
 * Any other mode submits the order, but only once the fragment's pinCodeValid flag is true.
 * Submission copies every form field into the fragment's string fields, checks the network, and
 * validates the fields in a fixed order. The first failing field gets its own Snackbar; if all
 * pass, submitOrder is called. All shared state lives on the fragment; the listener keeps only
 * mode and the fragment reference.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.snackbar.Snackbar;

import app.prinovex.ConfigAccessor;
import app.network.NetworkUtils;

import com.appx.core.R;
import com.appx.core.utils.AppUtils;

public final class CheckoutFormClickListener implements View.OnClickListener {

    /**
     * 0 selects pin-code verification; every other value selects order submission.
     */
    public final int mode;

    public final StoreOrderFragment fragment;

    public CheckoutFormClickListener(StoreOrderFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (this.mode != 0) {
            // Until pinCodeValid is true, submission stops with a Toast and no field is read.
            if (!this.fragment.pinCodeValid) {
                Toast.makeText(this.fragment.attachedContext, (CharSequence)"Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
            } else {
                // Values are copied before any check, so the checks below see what the views hold
                // at the moment of this tap, even when a later check fails. State is not read from
                // a view here; it keeps whatever value the fragment already holds.
                this.fragment.phone = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.phoneField);
                this.fragment.phone2 = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.phone2Field);
                this.fragment.careOf = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.careOfField);
                this.fragment.post = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.postField);
                this.fragment.pinCode = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.pinCodeField);
                this.fragment.address = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.addressField);
                this.fragment.city = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.cityField);
                this.fragment.landmark = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.landmarkField);
                this.fragment.name = androidx.datastore.preferences.protobuf.W.B(this.fragment.binding.nameField);
                // The network check comes after the copy, so the fragment fields are updated even
                // when offline, but nothing is submitted.
                if (!NetworkUtils.isNetworkAvailable(this.fragment.attachedContext)) {
                    Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.no_internet), 0).show();
                } else {
                    // Extra-field rules apply only when the configuration has been updated and its
                    // flag equals exactly "1". Any other value, including null, or a configuration
                    // that was not updated, selects the shorter rule set below.
                    boolean extraFields = ConfigAccessor.isConfigurationUpdated() ? "1".equals(ConfigAccessor.getConfiguration().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER()) : false;
                    // Extra-field order is name, care-of, phone, address, city, then state; each
                    // failure stops with its own message.
                    if (extraFields) {
                        // equalsIgnoreCase("") is true only for an empty string, so any non-empty
                        // value passes.
                        if (!this.fragment.name.equalsIgnoreCase("")) {
                            if (!this.fragment.careOf.equalsIgnoreCase("")) {
                                // Only length is checked: a 10-character value passes and a
                                // 9-character one fails, whatever the characters are.
                                if (this.fragment.phone.length() >= 10) {
                                    if (!this.fragment.address.equalsIgnoreCase("")) {
                                        if (!this.fragment.city.equalsIgnoreCase("")) {
                                            // The case-sensitive literal "State" is treated as no
                                            // state chosen, so that exact value blocks submission.
                                            if (!this.fragment.state.equals("State")) {
                                                this.fragment.submitOrder();
                                            } else {
                                                Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_enter_state), 0).show();
                                            }
                                        } else {
                                            Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.store_order_enter_city), 0).show();
                                        }
                                    } else {
                                        Snackbar.make(this.fragment.binding.root, (CharSequence)AppUtils.getString(R.string.error_enter_address), 0).show();
                                    }
                                } else {
                                    Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_valid_phone), 0).show();
                                }
                            } else {
                                Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.store_order_enter_careof), 0).show();
                            }
                        } else {
                            Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_enter_name), 0).show();
                        }
                    } else if (!this.fragment.name.equalsIgnoreCase("")) {
                        if (this.fragment.phone.length() >= 10) {
                            if (!this.fragment.address.equalsIgnoreCase("")) {
                                // A field that is VISIBLE or INVISIBLE counts as shown, so its
                                // value must not be empty according to AppUtils.isEmptyString.
                                if (this.fragment.binding.postField.getVisibility() != View.GONE && AppUtils.isEmptyString(this.fragment.post)) {
                                    Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.store_order_enter_post), 0).show();
                                } else if (this.fragment.binding.landmarkField.getVisibility() != View.GONE && AppUtils.isEmptyString(this.fragment.landmark)) {
                                    Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.store_order_enter_landmark), 0).show();
                                } else {
                                    if (!this.fragment.city.equalsIgnoreCase("")) {
                                        if (!this.fragment.state.equals("State")) {
                                            this.fragment.submitOrder();
                                        } else {
                                            Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_enter_state), 0).show();
                                        }
                                    } else {
                                        Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.store_order_enter_city), 0).show();
                                    }
                                }
                            } else {
                                Snackbar.make(this.fragment.binding.root, (CharSequence)AppUtils.getString(R.string.error_enter_address), 0).show();
                            }
                        } else {
                            Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_valid_phone), 0).show();
                        }
                    } else {
                        Snackbar.make(this.fragment.binding.root, this.fragment.getResources().getString(R.string.error_enter_name), 0).show();
                    }
                }
            }
        } else if (this.fragment.binding.pinCodeField.getText().toString().trim().length() == 6) {
            // The same trimmed text is sent for verification, with the fragment as the second
            // argument.
            this.fragment.storeViewModel.verifyPincode(this.fragment.binding.pinCodeField.getText().toString().trim(), this.fragment);
        } else {
            Snackbar.make(this.fragment.binding.root, (CharSequence)"Enter Valid Pincode", 0).show();
        }
    }
}

/*
 * Runs a store checkout form with a state picker, a pincode check, a place-order button and two
 * phone fields limited to 13 characters. The spinner, button and text listeners are helper classes
 * constructed with this fragment and a mode number. The pincode check reports back through
 * pinCodeStatus, which records whether the pincode passed and restyles the input, button and
 * status text. The binding, view model and order model are set up in onCreateView and
 * onViewCreated, so those must run before any listener fires.
 */
package app.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.binding.StoreBinding;
import app.callbacks.PinCodeView;
import com.appx.core.R;
import com.appx.core.activity.StateSpinnerAdapter;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreCheckoutFragment extends BaseFragment implements PinCodeView {
    public StoreBinding binding;
    public StoreViewModel viewModel;

    public StoreOrderModel orderModel;

    /** The order's address as the checkout listener fills it in (the same model as orderModel). */
    public StoreOrderModel bookUserModel;

    /**
     * Backs the spinner. Index 0 holds a "State" placeholder and the resource names follow, so a
     * real state is always at index 1 or higher.
     */
    public final ArrayList<String> states = new ArrayList<>();

    public String selectedState;

    /**
     * Captures the fragment's launch arguments in onCreateView.
     */
    public Bundle savedState;

    /**
     * Changed only by pinCodeStatus. It starts false, so a pincode that was never checked counts
     * as not valid.
     */
    public boolean pinCodeValid = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = getArguments();
        binding = StoreBinding.inflate(inflater, null, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        // A new order model is built each time the view is created. bookUserModel is pointed at
        // the same object, so a change made through either field shows in both.
        orderModel = new StoreOrderModel();
        bookUserModel = orderModel;

        // Set up the state spinner
        states.clear();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        StateSpinnerAdapter adapter = new StateSpinnerAdapter(this,context, states, 2);
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.stateSpinner.setAdapter(adapter);
        binding.stateSpinner.setOnItemSelectedListener(new ItemSelectListener(this,0));


        binding.pincodeCheckButton.setBackground(compat.ColorResolver.getDrawable(context, R.drawable.ic_button_background));
        // Both buttons share one listener class: mode 0 goes to place-order and mode 1 to the
        // pincode check.
        binding.placeOrderButton.setOnClickListener(new PincodeCheckoutListener(this,0));
        binding.pincodeCheckButton.setOnClickListener(new PincodeCheckoutListener(this,1));
        // Define the InputFilter
        InputFilter[] filter = new InputFilter[]{
                new InputFilter.LengthFilter(13)
        };

        // One filter array is shared by both fields. It caps typed or pasted input at 13
        // characters.
        binding.phoneInput.setFilters(filter);
        binding.alternatePhoneInput.setFilters(filter);

        binding.phoneInput.addTextChangedListener(new PhoneNumberWatcher(this,0));
        binding.alternatePhoneInput.addTextChangedListener(new PhoneNumberWatcher(this,1));
    }

    @Override
    public final void loadingData(boolean loading) {
    }

    @Override
    public final void kill() {
        // Finishes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public final void pinCodeStatus(Boolean status, String msg) {
        // On success the pincode input is disabled so the checked value cannot be edited. On
        // failure the input's enabled state is left as is, and only the button goes back to its
        // default background.
        pinCodeValid = status;
        if (status) {
            binding.pincodeInput.setEnabled(false);

            binding.pincodeCheckButton.setBackground(compat.ColorResolver.getDrawable(context, R.drawable.button_background_red));
            // A null or empty message hides the status text instead of showing a blank line.
            // Otherwise the message shows in green here and in red on failure.
            if (!AppUtils.isNullOrEmpty(msg)) {
                binding.pincodeStatusText.setVisibility(View.VISIBLE);
                binding.pincodeStatusText.setText(msg);
                binding.pincodeStatusText.setTextColor(compat.ColorResolver.getColor(context, R.color.light_green_30504));
            } else {
                binding.pincodeStatusText.setVisibility(View.GONE);
            }
        } else {
            binding.pincodeCheckButton.setBackground(compat.ColorResolver.getDrawable(context, R.drawable.ic_button_background));
            if (!AppUtils.isNullOrEmpty(msg)) {
                binding.pincodeStatusText.setVisibility(View.VISIBLE);
                binding.pincodeStatusText.setText(msg);
                binding.pincodeStatusText.setTextColor(compat.ColorResolver.getColor(context, R.color.red_80010));
            } else {
                binding.pincodeStatusText.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public final void setProducts(List products) {
    }

}

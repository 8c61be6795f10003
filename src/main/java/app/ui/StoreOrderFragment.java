/*
 * Fragment holding the delivery form of a store order. It inflates and checks the form layout,
 * fills a state spinner and wires the pin-code check text and the proceed button to
 * CheckoutFormClickListener. As a PinCodeView, it receives a Boolean and a message in
 * pinCodeStatus and switches the proceed button between its enabled and bordered looks.
 * submitOrder copies the public address fields, together with product and user data, into a
 * StoreOrderModel and asks the host StoreActivity to show its payment dialog. onViewCreated must
 * run before submitOrder, because it creates that model and loads the order from the arguments.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.activity.StateSpinnerAdapter;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.utils.AppUtils;
import com.appx.core.viewmodel.StoreViewModel;
import com.bumptech.glide.d_2;

import app.binding.StoreBinding;
import app.callbacks.PinCodeView;
import compat.ColorResolver;
import app.prinovex.ConfigAccessor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreOrderFragment extends CheckoutFragment implements PinCodeView {
    /**
     * Set in onAttach and cleared in onDetach. onViewCreated uses it for the spinner adapter and
     * the button background, so it is only valid while the fragment is attached.
     */
    public Context attachedContext;

    //view
    public StoreBinding binding;

    public StoreViewModel storeViewModel;

    /**
     * Index 0 holds the "State" placeholder, followed by the entries of R.array.state_dropdown.
     */
    public final ArrayList<String> stateList = new ArrayList<>();

    /**
     * Replaced in onViewCreated by whatever the "order" argument holds, which is null when that
     * key is absent.
     */
    public ProductDataItem order = new ProductDataItem();

    /**
     * Form values read by submitOrder. Nothing in this class assigns them, so they must be filled
     * before it runs.
     */
    public String name;
    public String address;
    public String landmark;
    public String phone2;
    public String careOf;
    public String post;
    public String city;
    public String state;
    public String pinCode;
    public String phone;

    /**
     * Created once per onViewCreated and reused by every submitOrder call, which overwrites its
     * fields each time.
     */
    public StoreOrderModel storeOrderModel;

    /**
     * Mirrors the last value passed to pinCodeStatus.
     */
    public boolean pinCodeValid = false;

    public ProductDataItem originalProduct;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558948, null, false);
        // Holds the id currently being checked, so that when a lookup fails, the exception after
        // the block names that exact view.
        int id;
        // every view of the layout must be present, otherwise the first missing id is reported
        missingId:
        {
            id = 2131361886;
            // Lookups whose views are not kept, such as these bare TextView checks, still abort
            // inflation if the view is absent.
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131361887;
            ImageView imageView1 = (ImageView) d_2.j(id, view);
            if (imageView1 == null) {
                break missingId;
            }
            id = 2131362121;
            RelativeLayout extraFieldsLayout = (RelativeLayout) d_2.j(id, view);
            if (extraFieldsLayout == null) {
                break missingId;
            }
            id = 2131362163;
            Button proceedButton = (Button) d_2.j(id, view);
            if (proceedButton == null) {
                break missingId;
            }
            id = 2131362175;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362176;
            ImageView imageView2 = (ImageView) d_2.j(id, view);
            if (imageView2 == null) {
                break missingId;
            }
            id = 2131362195;
            ImageView imageView3 = (ImageView) d_2.j(id, view);
            if (imageView3 == null) {
                break missingId;
            }
            id = 2131362703;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362711;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362712;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362713;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362714;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362967;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131362968;
            EditText editText1 = (EditText) d_2.j(id, view);
            if (editText1 == null) {
                break missingId;
            }
            id = 2131362969;
            ImageView imageView4 = (ImageView) d_2.j(id, view);
            if (imageView4 == null) {
                break missingId;
            }
            id = 2131363502;
            ImageView imageView5 = (ImageView) d_2.j(id, view);
            if (imageView5 == null) {
                break missingId;
            }
            id = 2131363503;
            ImageView imageView6 = (ImageView) d_2.j(id, view);
            if (imageView6 == null) {
                break missingId;
            }
            id = 2131363513;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131363514;
            ImageView imageView7 = (ImageView) d_2.j(id, view);
            if (imageView7 == null) {
                break missingId;
            }
            id = 2131363516;
            TextView pinCodeStatusText = (TextView) d_2.j(id, view);
            if (pinCodeStatusText == null) {
                break missingId;
            }
            id = 2131363548;
            if ((TextView) d_2.j(id, view) == null) {
                break missingId;
            }
            id = 2131363549;
            ImageView imageView8 = (ImageView) d_2.j(id, view);
            if (imageView8 == null) {
                break missingId;
            }
            id = 2131364063;
            ImageView imageView9 = (ImageView) d_2.j(id, view);
            if (imageView9 == null) {
                break missingId;
            }
            id = 2131364565;
            EditText editText2 = (EditText) d_2.j(id, view);
            if (editText2 == null) {
                break missingId;
            }
            id = 2131364566;
            EditText editText3 = (EditText) d_2.j(id, view);
            if (editText3 == null) {
                break missingId;
            }
            id = 2131364567;
            EditText editText4 = (EditText) d_2.j(id, view);
            if (editText4 == null) {
                break missingId;
            }
            id = 2131364569;
            ImageView imageView10 = (ImageView) d_2.j(id, view);
            if (imageView10 == null) {
                break missingId;
            }
            id = 2131364574;
            EditText editText5 = (EditText) d_2.j(id, view);
            if (editText5 == null) {
                break missingId;
            }
            id = 2131364575;
            EditText editText6 = (EditText) d_2.j(id, view);
            if (editText6 == null) {
                break missingId;
            }
            id = 2131364576;
            EditText editText7 = (EditText) d_2.j(id, view);
            if (editText7 == null) {
                break missingId;
            }
            id = 2131364577;
            EditText pinCodeInput = (EditText) d_2.j(id, view);
            if (pinCodeInput == null) {
                break missingId;
            }
            id = 2131364578;
            EditText editText8 = (EditText) d_2.j(id, view);
            if (editText8 == null) {
                break missingId;
            }
            id = 2131364579;
            Spinner stateSpinner = (Spinner) d_2.j(id, view);
            if (stateSpinner == null) {
                break missingId;
            }
            id = 2131364606;
            TextView pinCodeCheckText = (TextView) d_2.j(id, view);
            if (pinCodeCheckText == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The root is the RelativeLayout itself, and
            // the checked TextViews that are not kept are left out of the binding.
            RelativeLayout root = (RelativeLayout) view;
            binding = new StoreBinding(root, imageView1, extraFieldsLayout, proceedButton,
                    imageView2, imageView3, editText1, imageView4, imageView5, imageView6,
                    imageView7, pinCodeStatusText, imageView8, imageView9, editText2,
                    editText3, editText4, imageView10, editText5, editText6,
                    editText7, pinCodeInput, editText8, stateSpinner, pinCodeCheckText);
            return root;
        }
        // Only reached through a break, with id still holding the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // After detach, any later use of attachedContext sees null.
        attachedContext = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is dereferenced directly, so the fragment must be created with arguments. A
        // missing key leaves order or originalProduct null.
        order = (ProductDataItem) getArguments().getSerializable("order");
        originalProduct = (ProductDataItem) getArguments().getSerializable("originalProduct");
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        storeOrderModel = new StoreOrderModel();
        // Clearing first matters because the list is a field that outlives the view. Without it, a
        // second onViewCreated would append the states again after the old ones.
        stateList.clear();
        stateList.add("State");
        stateList.addAll(Arrays.asList(getResources().getStringArray(R.array.state_dropdown)));
        // The adapter is built over stateList itself, so the placeholder at position 0 is part of
        // the selectable data.
        ArrayAdapter<String> stateAdapter = new StateSpinnerAdapter(this, attachedContext, stateList, 3);
        stateAdapter.setDropDownViewResource(R.layout.mtrl_v4_spinner_item);
        binding.stateSpinner.setAdapter(stateAdapter);
        binding.stateSpinner.setOnItemSelectedListener(new ItemSelectListener(this, 2));
        // The proceed button starts with the border drawable, the same look pinCodeStatus uses for
        // a failed check.
        binding.proceedButton.setBackground(ColorResolver.getDrawable(attachedContext, R.drawable.border));
        binding.pinCodeCheckText.setOnClickListener(new CheckoutFormClickListener(this, 0));
        binding.proceedButton.setOnClickListener(new CheckoutFormClickListener(this, 1));
        // hasConfig is tested first, so getConfig is only called when a config exists. The extra
        // fields appear only when the value is exactly "1"; any other value, or null, hides them.
        binding.extraFieldsLayout.setVisibility(ConfigAccessor.hasConfig() && "1".equals(ConfigAccessor.getConfig().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER()) ? View.VISIBLE : View.GONE);

    }

    @Override
    public final void kill() {
        // getActivity returns null once the fragment is detached, so this needs a live host
        // activity.
        getActivity().finish();
    }

    @Override
    public final void pinCodeStatus(Boolean value, String msg) {
        // A null Boolean is unboxed here and throws a NullPointerException before any view
        // changes.
        this.pinCodeValid = value;
        if (value) {
            // On success the pin-code field is disabled, so the checked value cannot be edited;
            // the false branch leaves its enabled state untouched.
            binding.pinCodeInput.setEnabled(false);
            binding.proceedButton.setBackground(ColorResolver.getDrawable(requireContext(), R.drawable.enabled_btn_shape));
            // An empty or null message hides the status text. Success messages use
            // R.color.ai_color_2.
            if (!AppUtils.isNullOrEmpty(msg)) {
                binding.pinCodeStatusText.setVisibility(View.VISIBLE);
                binding.pinCodeStatusText.setText(msg);
                binding.pinCodeStatusText.setTextColor(ColorResolver.getColor(requireContext(), R.color.ai_color_2));
            } else {
                binding.pinCodeStatusText.setVisibility(View.GONE);
            }
        } else {
            binding.proceedButton.setBackground(ColorResolver.getDrawable(requireContext(), R.drawable.border));
            // Failure messages follow the same rule but use R.color.color_red_e5.
            if (!AppUtils.isNullOrEmpty(msg)) {
                binding.pinCodeStatusText.setVisibility(View.VISIBLE);
                binding.pinCodeStatusText.setText(msg);
                binding.pinCodeStatusText.setTextColor(ColorResolver.getColor(requireContext(), R.color.color_red_e5));
            } else {
                binding.pinCodeStatusText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void loadingData(boolean value) {

    }

    @Override
    public final void setProducts(List<ProductDataItem> listOfProduct) {

    }

    public final void submitOrder() {
        storeOrderModel.setAddress(address);
        storeOrderModel.setLandmark(landmark);
        storeOrderModel.setPhone(phone);
        storeOrderModel.setPhone2(phone2);
        storeOrderModel.setCareOf(careOf);
        storeOrderModel.setPost(post);
        storeOrderModel.setCity(city);
        storeOrderModel.setColor("");
        storeOrderModel.setProductId(order.getId());
        // The quantity is taken from order.getStatus(), and color and size are sent as empty
        // strings.
        storeOrderModel.setQuantity(order.getStatus());
        storeOrderModel.setState(state);
        storeOrderModel.setSize("");
        // userSession comes from CheckoutFragment; the user id and email are read at submission
        // time.
        storeOrderModel.setUserId(userSession.getUserId());
        storeOrderModel.setPinCode(pinCode);
        storeOrderModel.setEmail(userSession.getEmail());
        storeOrderModel.setPrice(order.getPrice());
        // In the hand-off below, Integer.parseInt throws NumberFormatException for a non-numeric
        // product id, and the cast throws ClassCastException if the host activity is not a
        // StoreActivity.
        storeOrderModel.setName(name);
        ((StoreActivity) getActivity()).showBottomPaymentDialog(storeOrderModel, Integer.parseInt(storeOrderModel.getProductId()), originalProduct);
    }
}

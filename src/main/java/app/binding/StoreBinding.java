/*
 * Builds the store's delivery-address form binding from fragment_store_order. inflate looks up
 * each view by id and hands the views, in order, to the constructor. The constructor stores each
 * view under one or more field names, so a single EditText, button or text is reachable as, for
 * example, phoneField, phone and phoneInput. A change made through one name is seen through all of
 * them. The root is the form's RelativeLayout, which getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.appx.core.R;

/**
 * The store's delivery-address form (fragment_store_order), in the order StoreOrderFragment finds its views. The order
 * form (StoreOrderFragment) and the checkout address (StoreCheckoutFragment) read its fields under their own names:
 * the 6-digit pincode check (pinCodeCheckText = placeOrderButton) and the proceed button (proceedButton = pincodeCheckButton).
 */
public final class StoreBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout extraFieldsLayout;
    public final Button proceedButton;
    public final Button pincodeCheckButton;
    public final TextView pinCodeCheckText;
    public final TextView placeOrderButton;
    public final TextView pinCodeStatusText;
    public final TextView pincodeStatusText;
    public final Spinner stateSpinner;
    public final EditText nameField, name;
    public final EditText phoneField, phone, phoneInput;
    /**
     * The alternate phone EditText is kept under all four names, so any of them reads or writes
     * the same input.
     */
    public final EditText phone2Field, phone2, alternatePhoneInput, altPhoneInput;
    public final EditText addressField, address;
    public final EditText cityField, city;
    public final EditText landmarkField, landmark;
    /**
     * Holds the landmark EditText itself, typed as a plain View, so showing or hiding through this
     * name acts on the landmark input itself.
     */
    public final View landmarkLayout;
    public final EditText postField, post;
    public final EditText careOfField, careOf;
    /**
     * All four pin code names refer to the one EditText that the pincode check reads.
     */
    public final EditText pinCodeField, pinCodeInput, pincode, pincodeInput;

    /**
     * Parameters follow the order in which inflate passes the views. Every argument is stored as
     * given, with no null check, so a view that inflate could not find leaves each of its aliases
     * null.
     */
    public StoreBinding(RelativeLayout root, ImageView addressIcon, RelativeLayout extraFieldsLayout, Button proceedButton,
            ImageView careOfIcon, ImageView cityIcon, EditText landmark, ImageView landmarkIcon, ImageView phoneIcon, ImageView phone2Icon,
            ImageView pincodeIcon, TextView pinCodeStatusText, ImageView postIcon, ImageView stateIcon, EditText address,
            EditText careOf, EditText city, ImageView userIcon, EditText name, EditText phone,
            EditText phone2, EditText pincode, EditText post, Spinner stateSpinner, TextView pinCodeCheckText) {
        this.root = root;
        this.extraFieldsLayout = extraFieldsLayout;
        this.proceedButton = this.pincodeCheckButton = proceedButton;
        this.pinCodeCheckText = this.placeOrderButton = pinCodeCheckText;
        this.pinCodeStatusText = this.pincodeStatusText = pinCodeStatusText;
        this.stateSpinner = stateSpinner;
        this.nameField = this.name = name;
        this.phoneField = this.phone = this.phoneInput = phone;
        this.phone2Field = this.phone2 = this.alternatePhoneInput = this.altPhoneInput = phone2;
        this.addressField = this.address = address;
        this.cityField = this.city = city;
        this.landmarkField = this.landmark = landmark;
        this.landmarkLayout = landmark;
        this.postField = this.post = post;
        this.careOfField = this.careOf = careOf;
        this.pinCodeField = this.pinCodeInput = this.pincode = this.pincodeInput = pincode;
    }

    /**
     * Inflates without attaching, so the parent only supplies layout params, then adds the view
     * itself when attach is true; parent must then be non-null.
     */
    public static StoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        View v = inflater.inflate(R.layout.fragment_store_order, parent, false);
        if (attach) {
            parent.addView(v);
        }
        // findViewById takes its target type from the constructor parameter at that position, so a
        // reordered or retyped argument compiles but throws ClassCastException at runtime, while a
        // missing id yields null. The root cast throws if the layout's root is not a
        // RelativeLayout.
        return new StoreBinding((RelativeLayout) v, v.findViewById(R.id.order_address_icon), v.findViewById(R.id.order_extra_fields),
                v.findViewById(R.id.order_proceed), v.findViewById(R.id.order_care_of_icon), v.findViewById(R.id.order_city_icon),
                v.findViewById(R.id.order_landmark), v.findViewById(R.id.order_landmark_icon), v.findViewById(R.id.order_phone_icon),
                v.findViewById(R.id.order_phone2_icon), v.findViewById(R.id.order_pincode_icon), v.findViewById(R.id.order_pincode_status),
                v.findViewById(R.id.order_post_icon), v.findViewById(R.id.order_state_icon), v.findViewById(R.id.order_user_address),
                v.findViewById(R.id.order_user_care_of), v.findViewById(R.id.order_user_city), v.findViewById(R.id.order_user_icon),
                v.findViewById(R.id.order_user_name), v.findViewById(R.id.order_user_phone), v.findViewById(R.id.order_user_phone2),
                v.findViewById(R.id.order_user_pincode), v.findViewById(R.id.order_user_post), v.findViewById(R.id.order_user_state),
                v.findViewById(R.id.order_verify_pincode));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Shows one product passed in the "data" argument and lets the user pick size, colour and
 * quantity. onCreateView inflates the layout, looks up each required child view in turn and wraps
 * them in a ProductDetailBinding. onViewCreated then fills the spinners, image, title, description
 * and price lines, and attaches ProductSpinnerListener instances that write selectedQuantity,
 * selectedSize, selectedColor and price back into this fragment's public fields. The context
 * captured in onAttach is cleared in onDetach, so view setup depends on the fragment being
 * attached.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.W;

import binding.ProductDetailBinding;

import com.appx.core.model.ProductDataItem;
import com.appx.core.utils.AppUtils;
import com.bumptech.glide.b_2;
import com.bumptech.glide.d_2;
import com.google.protobuf.a_2;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class ProductDetailFragment extends BaseFragment {
    public ProductDataItem product;
    /**
     * The total price as text. It starts as the product price and is replaced by quantity times
     * unit price whenever the quantity spinner changes: 3 with a unit price of "250" gives "750".
     */
    public String price;
    /**
     * Written only by the size spinner's listener (type 1); null until that listener fires.
     */
    public String selectedSize;
    /**
     * Written only by the colour spinner's listener (any type other than 0 or 1); null until that
     * listener fires.
     */
    public String selectedColor;
    /**
     * Kept from onAttach to onDetach and used to build the spinner adapters and to load the image.
     */
    public Context attachedContext;
    public ProductDetailBinding binding;
    /**
     * Starts at "1", which matches the first entry of the quantity choices built in onViewCreated.
     */
    public String selectedQuantity = "1";

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131558949, (ViewGroup) null, false);
        // missingId is moved to each id just before that id is looked up, so if a lookup returns
        // null, the exception below names exactly the view that was absent.
        int missingId = 2131362072;
        Button addToBagButton = (Button) d_2.j(2131362072, inflate);
        if (addToBagButton != null) {
            missingId = 2131362429;
            TextView colorPropertiesText = (TextView) d_2.j(2131362429, inflate);
            if (colorPropertiesText != null) {
                missingId = 2131363206;
                TextView salePriceText = (TextView) d_2.j(2131363206, inflate);
                if (salePriceText != null) {
                    missingId = 2131363209;
                    TextView strikePriceText = (TextView) d_2.j(2131363209, inflate);
                    if (strikePriceText != null) {
                        missingId = 2131363599;
                        Spinner totalSpinner = (Spinner) d_2.j(2131363599, inflate);
                        if (totalSpinner != null) {
                            missingId = 2131363600;
                            TextView descriptionText = (TextView) d_2.j(2131363600, inflate);
                            if (descriptionText != null) {
                                missingId = 2131363601;
                                ImageView productImage = (ImageView) d_2.j(2131363601, inflate);
                                if (productImage != null) {
                                    missingId = 2131363602;
                                    TextView productNameLabel = (TextView) d_2.j(2131363602, inflate);
                                    if (productNameLabel != null) {
                                        missingId = 2131363603;
                                        TextView productNameText = (TextView) d_2.j(2131363603, inflate);
                                        if (productNameText != null) {
                                            missingId = 2131363604;
                                            Spinner sizePropertiesSpinner = (Spinner) d_2.j(2131363604, inflate);
                                            if (sizePropertiesSpinner != null) {
                                                missingId = 2131363605;
                                                Spinner sizeSpinner = (Spinner) d_2.j(2131363605, inflate);
                                                if (sizeSpinner != null) {
                                                    missingId = 2131363606;
                                                    TextView totalPriceText = (TextView) d_2.j(2131363606, inflate);
                                                    if (totalPriceText != null) {
                                                        missingId = 2131363634;
                                                        TextView totalPriceLabel = (TextView) d_2.j(2131363634, inflate);
                                                        if (totalPriceLabel != null) {
                                                            missingId = 2131363969;
                                                            TextView totalWithShippingText = (TextView) d_2.j(2131363969, inflate);
                                                            if (totalWithShippingText != null) {
                                                                missingId = 2131364041;
                                                                // These two containers must exist, but they are not
                                                                // stored in the binding.
                                                                if ((LinearLayout) d_2.j(2131364041, inflate) != null) {
                                                                    missingId = 2131364359;
                                                                    if ((LinearLayout) d_2.j(2131364359, inflate) != null) {
                                                                        // The inflated root is taken as a RelativeLayout,
                                                                        // and the found views are handed to the binding in
                                                                        // lookup order.
                                                                        this.binding = new ProductDetailBinding((RelativeLayout) inflate, addToBagButton, colorPropertiesText, salePriceText, strikePriceText, totalSpinner, descriptionText, productImage, productNameLabel, productNameText, sizePropertiesSpinner, sizeSpinner, totalPriceText, totalPriceLabel, totalWithShippingText);
                                                                        return inflate;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null. If the size spinner lookup failed,
        // for example, missingId still holds that spinner's id, and its resource name appears in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Requires the arguments to hold a serializable ProductDataItem under "data".
        this.product = (ProductDataItem) getArguments().getSerializable("data");
        ArrayList sizes = new ArrayList();
        ArrayList colors = new ArrayList();
        ArrayList quantities = new ArrayList();
        // A fixed set of quantities, "1" through "10".
        for (int quantity = 1; quantity <= 10; quantity++) {
            quantities.add(String.valueOf(quantity));
        }
        // Sizes and colours arrive as comma-separated strings, and each token is trimmed.
        // StringTokenizer treats runs of commas as one delimiter, so "S, M,,L" yields S, M and L
        // with no empty entry.
        StringTokenizer sizeTokenizer = new StringTokenizer(this.product.getSizes(), ",");
        while (sizeTokenizer.hasMoreTokens()) {
            sizes.add(sizeTokenizer.nextToken().trim());
        }
        StringTokenizer colorTokenizer = new StringTokenizer(this.product.getColors(), ",");
        while (colorTokenizer.hasMoreTokens()) {
            colors.add(colorTokenizer.nextToken().trim());
        }
        // All three adapters use the same item layout and dropdown layout and differ only in their
        // lists.
        ArrayAdapter colorAdapter = new ArrayAdapter(this.attachedContext, 17367048, colors);
        ArrayAdapter sizeAdapter = new ArrayAdapter(this.attachedContext, 17367048, sizes);
        ArrayAdapter quantityAdapter = new ArrayAdapter(this.attachedContext, 17367048, quantities);
        colorAdapter.setDropDownViewResource(17367049);
        sizeAdapter.setDropDownViewResource(17367049);
        quantityAdapter.setDropDownViewResource(17367049);
        this.binding.sizeSpinner.setAdapter(sizeAdapter);
        this.binding.colorSpinner.setAdapter(colorAdapter);
        this.binding.quantitySpinner.setAdapter(quantityAdapter);
        // Glide loads the product image asynchronously into the image view, using the attached
        // context.
        com.bumptech.glide.Glide.with(this.attachedContext).load(this.product.getImage()).into(this.binding.productImage);
        this.binding.titleText.setText(this.product.getTitle());
        android.support.v4.media.session.b_2.q(this.product.getDescription(), this.binding.descriptionText, 500, null);
        // price starts as the full product price, which the total line shows. The sale line shows
        // the price without shipping, and a separate line shows the shipping charge.
        this.price = this.product.getPrice();
        TextView priceText = this.binding.priceText;
        W.w(getActivity().getResources().getString(2132018460), " ", this.product.getPriceWithoutShipping(), priceText);
        TextView shippingPriceText = this.binding.shippingPriceText;
        W.w(getActivity().getResources().getString(2132018460), " ", this.product.getShippingPrice(), shippingPriceText);
        TextView totalPriceText = this.binding.totalPriceText;
        W.w(getActivity().getResources().getString(2132018460), " ", this.price, totalPriceText);
        // The MRP block is shown only when both strings are non-empty, MRP exceeds price, and both
        // are positive. MRP "500" with price "400" shows it; "400" with "400" hides it. The
        // emptiness checks come first, so an empty string never reaches parseInt.
        if (this.product.getMrp().isEmpty() || this.product.getPrice().isEmpty() || Integer.parseInt(this.product.getMrp()) <= Integer.parseInt(this.product.getPrice()) || Integer.parseInt(this.product.getMrp()) <= 0 || Integer.parseInt(this.product.getPrice()) <= 0) {
            this.binding.mrpText.setVisibility(View.GONE);
            this.binding.mrpLabel.setVisibility(View.GONE);
            this.binding.discountText.setVisibility(View.GONE);
        } else {
            this.binding.mrpLabel.setVisibility(View.VISIBLE);
            this.binding.mrpText.setVisibility(View.VISIBLE);
            this.binding.discountText.setVisibility(View.VISIBLE);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // Set as SPANNABLE so that the text can be cast to Spannable just after, and the
            // strikethrough applied over its whole length.
            this.binding.mrpText.setText(a_2.h(getActivity().getResources().getString(2132018460), " ", this.product.getMrp()), TextView.BufferType.SPANNABLE);
            // The discount compares MRP against the price without shipping, not against the total
            // price.
            this.binding.discountText.setText(AppUtils.calculateDiscount(this.product.getMrp(), this.product.getPriceWithoutShipping()));
            ((Spannable) this.binding.mrpText.getText()).setSpan(strikethroughSpan, 0, this.binding.mrpText.getText().length(), 33);
        }
        // Listener type codes: 0 for quantity, 1 for size, 2 for colour. Only the quantity
        // listener recomputes price.
        this.binding.quantitySpinner.setOnItemSelectedListener(new ProductSpinnerListener(this, 0));
        this.binding.sizeSpinner.setOnItemSelectedListener(new ProductSpinnerListener(this, 1));
        this.binding.colorSpinner.setOnItemSelectedListener(new ProductSpinnerListener(this, 2));
        this.binding.addButton.setOnClickListener(new OnClickAdapter(this, 11));
    }
}

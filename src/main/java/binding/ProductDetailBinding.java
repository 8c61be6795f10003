/*
 * Holds the fifteen views of the product detail screen in final fields and returns the
 * RelativeLayout as the root that ViewBinding callers work with. Nothing is looked up here:
 * whoever builds it finds each view and passes it in constructor order, so a layout change means
 * changing this parameter list and every call site together.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of the product detail screen (fragment_product_detail), in the order ProductDetailFragment finds them. */
public final class ProductDetailBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button addButton;
    public final TextView discountText;
    public final TextView mrpText;
    public final TextView mrpLabel;
    public final Spinner colorSpinner;
    public final TextView descriptionText;
    public final ImageView productImage;
    public final TextView priceText;
    public final TextView titleText;
    public final Spinner quantitySpinner;
    public final Spinner sizeSpinner;
    public final TextView totalPriceText;
    public final TextView quantityText;
    public final TextView shippingPriceText;

    /**
     * Arguments are matched by position, and many share a type (nine TextViews, three Spinners),
     * so swapping two of the same type still compiles but wires a view to the wrong field.
     */
    public ProductDetailBinding(RelativeLayout root, Button addButton, TextView discountText, TextView mrpText, TextView mrpLabel,
            Spinner colorSpinner, TextView descriptionText, ImageView productImage, TextView priceText, TextView titleText,
            Spinner quantitySpinner, Spinner sizeSpinner, TextView totalPriceText, TextView quantityText, TextView shippingPriceText) {
        this.root = root;
        this.addButton = addButton;
        this.discountText = discountText;
        this.mrpText = mrpText;
        this.mrpLabel = mrpLabel;
        this.colorSpinner = colorSpinner;
        this.descriptionText = descriptionText;
        this.productImage = productImage;
        this.priceText = priceText;
        this.titleText = titleText;
        this.quantitySpinner = quantitySpinner;
        this.sizeSpinner = sizeSpinner;
        this.totalPriceText = totalPriceText;
        this.quantityText = quantityText;
        this.shippingPriceText = shippingPriceText;
    }

    /**
     * Returns the layout's top view, the one a caller attaches as the screen's content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}

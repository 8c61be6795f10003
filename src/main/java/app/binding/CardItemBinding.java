/*
 * Wraps a card item layout whose root is a MaterialCardView and gives typed access to its two
 * thumbnails and its label. The static bind method checks the required children, then builds the
 * holder, and it throws as soon as one of them is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
    public final MaterialCardView cardPrimary;
    public final MaterialCardView cardSecondary;

    public final ImageView thumbLeft;
    public final ImageView thumbRight;
    public final TextView labelText;

    public CardItemBinding(MaterialCardView root, MaterialCardView cardView,
                             ImageView imageView, ImageView imageView2,
                             TextView textView) {
        this.cardPrimary = root;
        this.cardSecondary = cardView;
        this.thumbLeft = imageView;
        this.thumbRight = imageView2;
        this.labelText = textView;
    }

    /**
     * The root is cast before any lookup, so a view that is not a MaterialCardView fails here with
     * ClassCastException.
     */
    public static CardItemBinding bind(View view) {
        MaterialCardView root = (MaterialCardView) view;
        int id = 2131362177; // inner ConstraintLayout
        // Each failed lookup breaks to one shared error path, and id always holds the id that was
        // last tried, so the message names the missing view.
        lookup:
        {
            ConstraintLayout container = (ConstraintLayout) d_2.j(id, view);
            if (container == null) {
                break lookup;
            }
            id = 2131362868;
            ImageView imageLeft = (ImageView) d_2.j(id, view);
            if (imageLeft == null) {
                break lookup;
            }
            id = 2131362941;
            ImageView imageRight = (ImageView) d_2.j(id, view);
            if (imageRight == null) {
                break lookup;
            }
            id = 2131364511;
            TextView label = (TextView) d_2.j(id, view);
            if (label == null) {
                break lookup;
            }
            // The root passed to bind fills both card fields.
            return new CardItemBinding(
                    root,
                    root,
                    imageLeft,
                    imageRight,
                    label);
        }
        // A required child view is missing
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an id unknown to the resources,
        // so this NullPointerException is reached only when the id resolves.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Inflates and binds a search box whose root is a CardView and which holds an EditText and an
 * ImageButton. inflate creates the view, checks both children, and returns the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.d_2;

public final class SearchInputBinding {
    public final CardView cardSearch;

    public final EditText searchEditText;

    public final ImageButton searchBtn;

    public SearchInputBinding(CardView cardView, EditText editText,
                                ImageButton imageButton) {
        this.cardSearch = cardView;
        this.searchEditText = editText;
        this.searchBtn = imageButton;
    }

    public static SearchInputBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached.
        // Because there is no parent, layout params from its root element are not generated.
        View view = inflater.inflate(2131558734, null, false);

        // Each lookup throws right away with the resource name of its id, so the first absent
        // child stops binding.
        int id = 2131362418;
        EditText searchEditText = (EditText) d_2.j(id, view);
        if (searchEditText == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        id = 2131362419;
        ImageButton searchBtn = (ImageButton) d_2.j(id, view);
        if (searchBtn == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast comes last, so a root that is not a CardView fails here with ClassCastException
        // after both children were found.
        return new SearchInputBinding((CardView) view, searchEditText, searchBtn);
    }
}

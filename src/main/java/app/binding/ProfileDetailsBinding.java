/*
 * Binds a profile details layout whose root is a ScrollView. bind passes twenty resource ids
 * through d_2.j, each followed by a null check that throws a NullPointerException carrying the
 * resource name. The checks run in source order and stop at the first missing id, so only that id
 * is reported. The constructor copies each view into a same-named final field. bind passes the
 * root ScrollView twice, so the scrollView field ends up holding the root itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.d_2;

public final class ProfileDetailsBinding {
    public final TextView addressCity;
    public final TextView addressCountry;
    public final LinearLayout addressRow;
    public final TextView addressStreet;
    public final TextView addressValue;
    public final TextView addressZip;
    public final TextView bio;
    public final TextView email;
    public final LinearLayout emailRow;

    public final ImageView headerAvatar;
    public final TextView headerName;
    public final LinearLayout infoRow;
    /**
     * Despite the row prefix, rowAddress, rowCity, rowMail and rowPhone are ImageViews, while
     * rowCountry and rowGender are LinearLayouts. Go by the declared type, not the name, when
     * deciding what each one can hold.
     */
    public final ImageView rowAddress;

    public final ImageView rowCity;
    public final LinearLayout rowCountry;
    public final LinearLayout rowGender;
    public final ImageView rowMail;
    public final ImageView rowPhone;
    public final ImageView save;
    /**
     * Refers to the bound root itself, not to a child found by id, because bind passes its cast
     * view here.
     */
    public final ScrollView scrollView;
    public final LinearLayout value4;

    /**
     * Twenty-two parameters share only four types: eight TextViews, six LinearLayouts, six
     * ImageViews and two ScrollViews. Swapping two same-typed arguments compiles but binds the
     * wrong views, so keep the call in bind in this exact order.
     */
    public ProfileDetailsBinding(
        ScrollView rootView,
        TextView headerName,
        ScrollView scrollView,
        TextView addressStreet,
        TextView addressValue,
        TextView addressCity,
        TextView email,
        TextView addressZip,
        TextView addressCountry,
        LinearLayout addressRow,
        LinearLayout emailRow,
        LinearLayout infoRow,
        LinearLayout rowCountry,
        LinearLayout value4,
        ImageView headerAvatar,
        ImageView rowPhone,
        ImageView rowMail,
        ImageView rowAddress,
        ImageView rowCity,
        LinearLayout rowGender,
        ImageView save,
        TextView bio
    ) {
        // Fields are assigned without null checks of their own. Values from bind are already known
        // to be non-null, but a direct caller may pass nulls that fail only on first use.
        this.headerName = headerName;
        this.scrollView = scrollView;
        this.addressStreet = addressStreet;
        this.addressValue = addressValue;
        this.addressCity = addressCity;
        this.email = email;
        this.addressZip = addressZip;
        this.addressCountry = addressCountry;
        this.addressRow = addressRow;
        this.emailRow = emailRow;
        this.infoRow = infoRow;
        this.rowCountry = rowCountry;
        this.value4 = value4;
        this.headerAvatar = headerAvatar;
        this.rowPhone = rowPhone;
        this.rowMail = rowMail;
        this.rowAddress = rowAddress;
        this.rowCity = rowCity;
        this.rowGender = rowGender;
        this.save = save;
        this.bio = bio;
    }

    /**
     * Returns a binding only when all twenty ids resolve and never returns null; a missing view or
     * a root of the wrong type ends in an exception.
     */
    public static ProfileDetailsBinding bind(View view) {
        // The header is checked before the cast below, so a view without this id fails with
        // NullPointerException even when it is not a ScrollView.
        TextView headerName = (TextView) d_2.j(2131362172, view);
        if (headerName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362172)));
        }
        // The cast comes after only one lookup, so a non-ScrollView root that has the header id
        // throws ClassCastException before the other nineteen ids are examined.
        ScrollView sv = (ScrollView) view;
        // Lookups follow the constructor's parameter order, so each local lines up with its slot
        // in the argument list at the end.
        TextView addressStreet = (TextView) d_2.j(2131363167, view);
        if (addressStreet == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363167)));
        }
        TextView addressValue = (TextView) d_2.j(2131363412, view);
        if (addressValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363412)));
        }
        TextView addressCity = (TextView) d_2.j(2131363413, view);
        if (addressCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363413)));
        }
        TextView email = (TextView) d_2.j(2131363414, view);
        if (email == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363414)));
        }
        TextView addressZip = (TextView) d_2.j(2131363415, view);
        if (addressZip == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363415)));
        }
        TextView addressCountry = (TextView) d_2.j(2131363416, view);
        if (addressCountry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363416)));
        }
        LinearLayout addressRow = (LinearLayout) d_2.j(2131363417, view);
        if (addressRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363417)));
        }
        LinearLayout emailRow = (LinearLayout) d_2.j(2131363418, view);
        if (emailRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363418)));
        }
        LinearLayout infoRow = (LinearLayout) d_2.j(2131363419, view);
        if (infoRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363419)));
        }
        LinearLayout rowCountry = (LinearLayout) d_2.j(2131363420, view);
        if (rowCountry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363420)));
        }
        LinearLayout value4 = (LinearLayout) d_2.j(2131363421, view);
        if (value4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363421)));
        }
        ImageView headerAvatar = (ImageView) d_2.j(2131363422, view);
        if (headerAvatar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363422)));
        }
        ImageView rowPhone = (ImageView) d_2.j(2131363423, view);
        if (rowPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363423)));
        }
        ImageView rowMail = (ImageView) d_2.j(2131363424, view);
        if (rowMail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363424)));
        }
        ImageView rowAddress = (ImageView) d_2.j(2131363425, view);
        if (rowAddress == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363425)));
        }
        ImageView rowCity = (ImageView) d_2.j(2131363426, view);
        if (rowCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363426)));
        }
        // The cast to LinearLayout throws ClassCastException only if a view with this id is found
        // and has a different type; null passes the cast and reaches the check.
        LinearLayout rowGender = (LinearLayout) d_2.j(2131363430, view);
        if (rowGender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363430)));
        }
        ImageView save = (ImageView) d_2.j(2131363638, view);
        if (save == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363638)));
        }
        // The last check is inverted: a found bio returns the binding at once, and null falls
        // through to the throw after the block.
        TextView bio = (TextView) d_2.j(2131363649, view);
        if (bio != null) {
            return new ProfileDetailsBinding(
                sv,
                headerName,
                sv,
                addressStreet,
                addressValue,
                addressCity,
                email,
                addressZip,
                addressCountry,
                addressRow,
                emailRow,
                infoRow,
                rowCountry,
                value4,
                headerAvatar,
                rowPhone,
                rowMail,
                rowAddress,
                rowCity,
                rowGender,
                save,
                bio
            );
        }
        // Reached only when bio is null. As in every other failure here, getResourceName itself
        // throws Resources.NotFoundException if the id is unknown to the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131363649)));
    }
}

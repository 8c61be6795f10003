/*
 * Shows a request form whose layout is bound by hand in onCreateView, then wires its submit area
 * to a click listener once the view exists. The fragment lifecycle runs onCreateView before
 * onViewCreated, which matters because onViewCreated reads the binding that onCreateView stores.
 * onViewCreated also reads the course id from the arguments and creates the session helper and the
 * view model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ReferralView;
import composer.ComposerBinding;

import com.appx.core.utils.UserSession;
import com.appx.core.viewmodel.RequestFormViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends CheckoutFragment implements ReferralView {

    /**
     * Set in onCreateView; it is null before that runs.
     */
    public ComposerBinding binding;
    public String courseId;
    public UserSession helper;
    public RequestFormViewModel requestFormViewModel;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View view = layoutInflater.inflate(2131559265, viewGroup, false);
        // Each required child is looked up in turn; missingId names the first one not found
        int missingId = 2131362862;
        // Only the image, the four inputs and the submit layout are kept in the binding; the
        // circle image and the second linear layout are checked for presence only.
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.j(2131362862, view);
        if (imageView != null) {
            missingId = 2131363316;
            if ((CircleImageView) com.bumptech.glide.d_2.j(2131363316, view) != null) {
                missingId = 2131363768;
                EditText firstInput = (EditText) com.bumptech.glide.d_2.j(2131363768, view);
                if (firstInput != null) {
                    missingId = 2131363769;
                    EditText secondInput = (EditText) com.bumptech.glide.d_2.j(2131363769, view);
                    if (secondInput != null) {
                        missingId = 2131363770;
                        EditText thirdInput = (EditText) com.bumptech.glide.d_2.j(2131363770, view);
                        if (thirdInput != null) {
                            missingId = 2131363771;
                            EditText fourthInput = (EditText) com.bumptech.glide.d_2.j(2131363771, view);
                            if (fourthInput != null) {
                                missingId = 2131364118;
                                LinearLayout submitLayout = (LinearLayout) com.bumptech.glide.d_2.j(2131364118, view);
                                if (submitLayout != null) {
                                    missingId = 2131364559;
                                    if ((LinearLayout) com.bumptech.glide.d_2.j(2131364559, view) != null) {
                                        // The inflated root must be a ScrollView, or this cast
                                        // throws ClassCastException.
                                        ScrollView root = (ScrollView) view;
                                        this.binding = new ComposerBinding(root, imageView, firstInput, secondInput, thirdInput, fourthInput, submitLayout, 22);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message names the first missing child by its full resource name, so a broken layout
        // fails at once instead of failing on a later click.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The fragment must be created with arguments, or getArguments() returns null and this
        // call throws; if the "courseid" key is absent, courseId is null.
        this.courseId = getArguments().getString("courseid");
        this.helper = new UserSession(getContext());
        // A ViewModelProvider keyed on this fragment returns the same view model for the fragment
        // across configuration changes.
        this.requestFormViewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);
        ((LinearLayout) this.binding.submitLayout).setOnClickListener(new StringUtil(this, 12));
    }

    /**
     * Uses the long toast duration.
     */
    public final void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }
}

/*
 * A help-request form built from fragment_support_form. Its three buttons are wired to
 * ActionClickListener kinds 0 (submit), 7 (attach) and 5 (tutorial), each given this fragment. The
 * fragment exposes as public fields what those listeners may need: the views, the view models, the
 * dialogs and the picked image. A screenshot chosen in the gallery or taken with the camera comes
 * back through onActivityResult as imageUri. The answer to a request arrives in onHelpResult,
 * which closes the progress dialog and shows a short toast.
 */
package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.R;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.HelpViewModel;

/** The help form: name, email, phone, category and message, posted through post/help. */
public class SupportFragment extends BaseFragment implements HelpViewModel.HelpCallback {

    /** The form's views, found by id in fragment_support_form. */
    public static final class Binding {
        public final EditText nameInput, emailInput, phoneInput, messageInput;
        public final Spinner categorySpinner;
        public final View attachButton, submitButton, tutorialButton;

        public Binding(View root) {
            nameInput = root.findViewById(R.id.help_name_input);
            emailInput = root.findViewById(R.id.help_email_input);
            phoneInput = root.findViewById(R.id.help_phone_input);
            messageInput = root.findViewById(R.id.help_message_input);
            categorySpinner = root.findViewById(R.id.help_category_spinner);
            attachButton = root.findViewById(R.id.help_attach_button);
            submitButton = root.findViewById(R.id.help_submit_button);
            tutorialButton = root.findViewById(R.id.help_tutorial_button);
        }
    }

    public Binding binding;
    public ProgressDialog progressDialog;
    /**
     * Scoped to this fragment, so each instance of the form has its own help view model.
     */
    public HelpViewModel init;
    public Context requestContext;
    /**
     * Points to this fragment itself, so any caller that uses it as the HelpCallback reaches
     * onHelpResult.
     */
    public HelpViewModel.HelpCallback callback = this;
    /**
     * Set from the "finish_on_submit" argument. It is false when there are no arguments or the key
     * is absent.
     */
    public boolean finishOnSubmit;
    public DashboardViewModel socialConfig;
    public Dialog pickerDialog;
    public Uri imageUri;
    public int selectedPosition;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_support_form, container, false);
        binding = new Binding(root);
        // The first entry is a prompt at position 0, so the five entries hold four real categories
        // at positions 1 to 4.
        binding.categorySpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                new String[]{"Select category", "Payment", "Course", "App", "Other"}));
        progressDialog = new ProgressDialog(requireContext());
        init = new ViewModelProvider(this).get(HelpViewModel.class);
        // Takes the base fragment's dashboardViewModel as it is when the view is created.
        socialConfig = dashboardViewModel;
        requestContext = requireContext();
        // Only created here with the fragment's context. Nothing in this file shows it.
        pickerDialog = new Dialog(requireContext());
        finishOnSubmit = getArguments() != null && getArguments().getBoolean("finish_on_submit", false);
        binding.submitButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.attachButton.setOnClickListener(new ActionClickListener(this, 7));
        binding.tutorialButton.setOnClickListener(new ActionClickListener(this, 5));
        return root;
    }

    /** Opens the camera for a screenshot of the problem. */
    public void launchCamera() {
        // Request code 2 marks the camera and 1 the gallery, but onActivityResult does not tell
        // them apart. Either one stores whatever data.getData() returns.
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 2);
    }

    /** Opens the gallery for a screenshot of the problem. */
    public void launchPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled pick, or a result with no intent, leaves the
        // earlier imageUri unchanged.
        if (resultCode == -1 && data != null) {
            imageUri = data.getData();
        }
    }

    @Override
    public void onHelpResult(boolean sent) {
        // Dismissed only while it is showing, so an answer that arrives after the dialog has
        // closed does not touch it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // The fragment may have left its activity before the answer arrives. In that case no toast
        // is shown.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), sent ? "Request submitted" : "Request failed", Toast.LENGTH_SHORT).show();
        }
    }
}

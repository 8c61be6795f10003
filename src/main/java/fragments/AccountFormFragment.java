/*
 * Builds the account form in code, fills name and email from the session helper, and sends both as
 * a map when Save is tapped. onCreateView must run first, because submit reads the fields through
 * formBinding, which only onCreateView creates. The request's answer goes to a TaggedHolder of
 * kind 28 that is given this fragment and the progress dialog.
 */
package fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.HashMap;

import app.network.api.ApiClient;
import app.notify.TaggedHolder;
import app.ui.BaseFragment;

/**
 * The account form: the user's name and email, saved through post/update_profilev3. On success the
 * session keeps the new values and the general page replaces the form in the container the
 * arguments name ("container").
 */
public class AccountFormFragment extends BaseFragment {
    public FormBinding formBinding;
    public int containerId;

    /** The form's fields. */
    public static final class FormBinding {
        public final View firstField;
        public final View secondField;
        public final Button saveButton;

        public FormBinding(View firstField, View secondField, Button saveButton) {
            this.firstField = firstField;
            this.secondField = secondField;
            this.saveButton = saveButton;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // When arguments exist, "container" is used even if absent, since getInt then gives 0;
        // without arguments the parent's id is used, and 0 when there is no parent.
        containerId = getArguments() != null ? getArguments().getInt("container") : (container != null ? container.getId() : 0);
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        EditText name = new EditText(inflater.getContext());
        name.setHint("Name");
        // A missing session helper leaves the field empty instead of failing.
        name.setText(sessionHelper != null ? sessionHelper.getName() : "");
        EditText email = new EditText(inflater.getContext());
        email.setHint("Email");
        email.setText(sessionHelper != null ? sessionHelper.getEmail() : "");
        Button save = new Button(inflater.getContext());
        save.setText("Save");
        root.addView(name);
        root.addView(email);
        root.addView(save);
        formBinding = new FormBinding(name, email, save);
        save.setOnClickListener(v -> submit());
        return root;
    }

    /**
     * The dialog is shown before the request and handed to the callback together with this
     * fragment; nothing here dismisses it.
     */
    public void submit() {
        ProgressDialog dialog = new ProgressDialog(getContext());
        dialog.setMessage("Please wait...");
        dialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("name", ((EditText) formBinding.firstField).getText().toString());
        map.put("email", ((EditText) formBinding.secondField).getText().toString());
        ApiClient.getInstance().getService().updateProfileV2(map).enqueue(new TaggedHolder(28, this, dialog));
    }
}

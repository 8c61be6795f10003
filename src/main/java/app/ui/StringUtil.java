/*
 * Reads the course request form when its submit button is tapped. The four text fields are trimmed
 * and passed as one RequestFormPostModel, together with the signed-in user's id and the fragment's
 * course id, to RequestFormViewModel, with the fragment as its callback.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.appx.core.model.RequestFormPostModel;

/**
 * Click listener of the course screens, by kind. Kind 12: the course request form's submit
 * (RequestFormFragment): the four fields go to RequestFormViewModel.
 */
public final class StringUtil implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public StringUtil(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        RequestFormFragment fragment = (RequestFormFragment) target;
        // Every field is trimmed, so a field holding only spaces is sent as an empty string. The
        // order name, phone, topic, message follows the model's arguments after the user and
        // course ids.
        String name = ((EditText) fragment.binding.thirdView).getText().toString().trim();
        String phone = ((EditText) fragment.binding.fourthView).getText().toString().trim();
        String topic = ((EditText) fragment.binding.fifthView).getText().toString().trim();
        String message = ((EditText) fragment.binding.sixthView).getText().toString().trim();
        fragment.requestFormViewModel.postRequestForm(fragment, new RequestFormPostModel(fragment.helper.getUserId(), fragment.courseId,
                name, phone, topic, message));
    }
}

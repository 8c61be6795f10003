package emoji;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** Watches an EditText's text for emoji to process (this build shows emoji as the platform draws them). */
public final class EmojiWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled = true;

    public EmojiWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

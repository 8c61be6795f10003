/*
 * Stand-in for in.aabhasjindal:otptextview's OtpTextView (not served by any registry here): a box
 * holding one numeric input for the one-time password. Only the members the app calls are here.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
    private final EditText input;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return input.getText().toString();
    }

    /** Marks the entered code as wrong. */
    public void showError() {
        input.setTextColor(Color.RED);
    }
}

package app.contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the given intent for a result. Kind 6 (the folder courses' Google sign-in): the result
 * comes back whole, as an ActivityResult (code and data).
 */
public final class ResultContract extends ActivityResultContract<Intent, ActivityResult> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}

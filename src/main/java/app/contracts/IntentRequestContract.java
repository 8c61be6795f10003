package app.contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the given intent for a result; {@code kind} picks what the result is read as.
 * Kind 5: whether the launched screen finished with RESULT_OK.
 */
public final class IntentRequestContract<O> extends ActivityResultContract<Intent, O> {
    public final int kind;

    public IntentRequestContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    @SuppressWarnings("unchecked")
    public O parseResult(int resultCode, Intent intent) {
        return (O) Boolean.valueOf(resultCode == Activity.RESULT_OK);
    }
}

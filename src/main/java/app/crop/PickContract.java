package app.crop;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the upload screens register, by kind: 0 crop (input CropInput,
 * result Z1.y_2), 2 get content (a MIME type, result Uri), 5 request permission (result Boolean),
 * 6 start activity for result (an Intent, result ActivityResult), 8 take picture (a Uri, result
 * Boolean). The crop stands in for the image cropper (not served): it answers the whole image at
 * once, as if cropped to its full size, without opening a screen.
 */
public final class PickContract extends ActivityResultContract<Object, Object> {
    private final int kind;
    private final ActivityResultContract delegate;

    public PickContract(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                delegate = new ActivityResultContracts.GetContent();
                break;
            case 5:
                delegate = new ActivityResultContracts.RequestPermission();
                break;
            case 6:
                delegate = new ActivityResultContracts.StartActivityForResult();
                break;
            case 8:
                delegate = new ActivityResultContracts.TakePicture();
                break;
            default:
                delegate = null;
                break;
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (delegate == null) return new Intent(Intent.ACTION_EDIT, ((CropInput) input).uri);
        return delegate.createIntent(context, input);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        if (delegate == null) return new SynchronousResult<>(new CropResult2(((CropInput) input).uri, null));
        return delegate.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (delegate == null) return new CropResult2(intent == null ? null : intent.getData(), resultCode == -1 ? null : new IllegalStateException("crop cancelled"));
        return delegate.parseResult(resultCode, intent);
    }
}

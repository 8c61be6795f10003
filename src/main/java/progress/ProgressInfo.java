package progress;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.widget.state.ParcelFactory;

/** A progress view's saved state (as ProgressBar's): progress, max and secondary progress on top of the parent state. */
public final class ProgressInfo extends View.BaseSavedState {

    public static final Parcelable.Creator<ProgressInfo> CREATOR = new ParcelFactory(15);
    public int progress;
    public int max;
    public int secondaryProgress;

    public ProgressInfo(Parcelable superState) {
        super(superState);
    }

    public ProgressInfo(Parcel source) {
        super(source);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(progress);
        dest.writeInt(max);
        dest.writeInt(secondaryProgress);
    }
}

package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.widget.state.ParcelFactory;

/** A fragment tab host's saved state (FragmentTabHost's SavedState): a the current tab's tag (ParcelFactory kind 28). */
public class c0_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<c0_2> CREATOR = new ParcelFactory(28);
    public String a;

    public c0_2(Parcelable superState) {
        super(superState);
    }

    public c0_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(a);
    }
}

package androidx.core.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.widget.state.ParcelFactory;

/** A nested scroll view's saved state (NestedScrollView's SavedState): a the scroll position (ParcelFactory kind 22). */
public class k_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<k_2> CREATOR = new ParcelFactory(22);
    public int a;

    public k_2(Parcelable superState) {
        super(superState);
    }

    public k_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(a);
    }
}

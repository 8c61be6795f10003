package transform;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A saved pivot point with an optional nested state (ParcelFactory kind 14 reads it back in this order). */
public final class Pivot implements Parcelable {

    public static final Parcelable.Creator<Pivot> CREATOR = new ParcelFactory(14);
    public float pivotX;
    public float pivotY;
    public Parcelable state;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(pivotX);
        dest.writeFloat(pivotY);
        dest.writeInt(state != null ? 1 : 0);
        if (state != null)
            dest.writeParcelable(state, flags);
    }
}

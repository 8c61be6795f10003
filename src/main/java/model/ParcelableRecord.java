package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A parcelable value read back by ParcelFactory kind 4; the code reads no field of it, so it carries none. */
public final class ParcelableRecord implements Parcelable {

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelFactory(4);

    public ParcelableRecord(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A parcelable value read back by ParcelFactory kind 7; the code reads no field of it, so it carries none. */
public final class ParcelableEntry implements Parcelable {

    public static final Parcelable.Creator<ParcelableEntry> CREATOR = new ParcelFactory(7);

    public ParcelableEntry(Parcel source) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

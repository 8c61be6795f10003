package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.notify.BundleWrapper;
import app.widget.state.ParcelFactory;

/** A parcelable bundle of extras (ParcelFactory kind 1), built from a BundleWrapper of kind 6 (which holds a Bundle). */
public final class ParcelableExtras implements Parcelable {

    public static final Parcelable.Creator<ParcelableExtras> CREATOR = new ParcelFactory(1);
    public final Bundle bundle;

    public ParcelableExtras(Parcel parcel) {
        bundle = parcel.readBundle(ParcelableExtras.class.getClassLoader());
    }

    public ParcelableExtras(BundleWrapper extras) {
        bundle = (Bundle) extras.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}

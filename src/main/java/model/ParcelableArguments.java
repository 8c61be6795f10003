package model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.holder.BundleBuilder;
import app.widget.state.ParcelFactory;

/** A parcelable bundle of arguments (ParcelFactory kind 2), built from a BundleBuilder of kind 8 (which holds a Bundle). */
public final class ParcelableArguments implements Parcelable {

    public static final Parcelable.Creator<ParcelableArguments> CREATOR = new ParcelFactory(2);
    public final Bundle bundle;

    public ParcelableArguments(Parcel parcel) {
        bundle = parcel.readBundle(ParcelableArguments.class.getClassLoader());
    }

    public ParcelableArguments(BundleBuilder arguments) {
        bundle = (Bundle) arguments.value;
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

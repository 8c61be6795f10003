package model;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/**
 * A tag with its extras and arguments (ParcelFactory kind 3). The factory fills the fields after
 * construction, reading them in the order writeToParcel writes them.
 */
public final class ParcelableTaggedExtras implements Parcelable {

    public static final Parcelable.Creator<ParcelableTaggedExtras> CREATOR = new ParcelFactory(3);
    public String tag;
    public ParcelableExtras extras;
    public ParcelableArguments arguments;

    public ParcelableTaggedExtras(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeParcelable(extras, flags);
        dest.writeParcelable(arguments, flags);
    }
}

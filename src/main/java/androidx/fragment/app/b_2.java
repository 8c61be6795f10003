/*
 * Carries one saved transaction's op codes and name through a Parcel, read back by the constructor
 * in the order writeToParcel writes them.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A saved back-stack transaction (FragmentManager's BackStackRecordState): its op codes and name (ParcelFactory kind 23). */
public class b_2 implements Parcelable {
    public static final Parcelable.Creator<b_2> CREATOR = new ParcelFactory(23);
    public final int[] ops;
    public final String name;

    public b_2(Parcel in) {
        // The array is read before the name, as written below; a null ops array written by
        // writeIntArray comes back as null here.
        ops = in.createIntArray();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
        dest.writeString(name);
    }
}

/*
 * Carries one saved fragment's class name and who key through a Parcel; the reading constructor
 * and writeToParcel must handle the two strings in the same order.
 */
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A saved fragment (FragmentManager's FragmentState): its class name and who id (ParcelFactory kind 27). */
public class X_2 implements Parcelable {
    public static final Parcelable.Creator<X_2> CREATOR = new ParcelFactory(27);
    public final String className;
    public final String who;

    public X_2(Parcel in) {
        className = in.readString();
        who = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // className goes first to match the constructor's reads; swapping these lines would
        // restore each value into the other field.
        dest.writeString(className);
        dest.writeString(who);
    }
}

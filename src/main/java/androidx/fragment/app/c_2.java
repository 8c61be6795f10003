package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.widget.state.ParcelFactory;

/** A saved back stack (FragmentManager's BackStackState): the ids of its fragments (ParcelFactory kind 24). */
public class c_2 implements Parcelable {
    public static final Parcelable.Creator<c_2> CREATOR = new ParcelFactory(24);
    public final List<String> fragments;

    public c_2(Parcel in) {
        fragments = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(fragments);
    }
}

package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A fragment that launched an activity for a result (FragmentManager's LaunchedFragmentInfo): who launched it and the request code. */
public class L implements Parcelable {
    public static final Parcelable.Creator<L> CREATOR = new ParcelFactory(25);
    public String a;
    public int b;

    public L() {
    }

    public L(String who, int requestCode) {
        this.a = who;
        this.b = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
    }
}

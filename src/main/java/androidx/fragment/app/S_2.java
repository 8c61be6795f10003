package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.widget.state.ParcelFactory;

/**
 * A fragment manager's saved state (FragmentManager's FragmentManagerState): a active and b added fragment ids,
 * c the back stack, d its index, e the primary fragment, f/g saved back stacks by name, h launched-for-result
 * fragments (ParcelFactory kind 26 reads them back in this order).
 */
public class S_2 implements Parcelable {
    public static final Parcelable.Creator<S_2> CREATOR = new ParcelFactory(26);
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<L> h;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(a);
        dest.writeStringList(b);
        dest.writeTypedArray(c, flags);
        dest.writeInt(d);
        dest.writeString(e);
        dest.writeStringList(f);
        dest.writeTypedList(g);
        dest.writeTypedList(h);
    }
}

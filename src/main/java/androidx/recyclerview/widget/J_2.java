package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.widget.state.ParcelFactory;

/** A linear layout manager's saved state (LinearLayoutManager's SavedState): a anchor position, b anchor offset, c laid out from the end (ParcelFactory kind 29). */
public class J_2 implements Parcelable {
    public static final Parcelable.Creator<J_2> CREATOR = new ParcelFactory(29);
    public int a;
    public int b;
    public boolean c;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(a);
        dest.writeInt(b);
        dest.writeInt(c ? 1 : 0);
    }
}

package pl.droidsonroids.gif;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.widget.state.ParcelFactory;

/** A gif view's saved state (the gif library's GifViewSavedState, whose Parcel constructor is private): the saved frame state of each drawable (ParcelFactory kind 12). */
public class e_2 extends View.BaseSavedState {
    public static final Parcelable.Creator<e_2> CREATOR = new ParcelFactory(12);
    public final long[][] states;

    public e_2(Parcel in) {
        super(in);
        states = new long[in.readInt()][];
        for (int i = 0; i < states.length; i++)
            states[i] = in.createLongArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(states.length);
        for (long[] state : states)
            dest.writeLongArray(state);
    }
}

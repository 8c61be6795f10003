/*
 * Holds three strings and two longs and writes them to a Parcel in field order: the three texts
 * first, then the two numbers. Parcel data has no field names, so the reader behind CREATOR
 * (ParcelCreator kind 1) has to read them back in exactly that order.
 */
package app.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData implements Parcelable {

    public static final Parcelable.Creator<ParcelableData> CREATOR = (Parcelable.Creator) new ParcelCreator(1);

    public String firstText;

    public String secondText;

    public String thirdText;

    public long firstNumber;

    public long secondNumber;

    public ParcelableData() {
    }

    /** Reads the fields back in writeToParcel's order (as ParcelCreator kind 1 does inline). */
    public ParcelableData(Parcel parcel) {
        this.firstText = parcel.readString();
        this.secondText = parcel.readString();
        this.thirdText = parcel.readString();
        this.firstNumber = parcel.readLong();
        this.secondNumber = parcel.readLong();
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.firstText);
        parcel.writeString(this.secondText);
        parcel.writeString(this.thirdText);
        parcel.writeLong(this.firstNumber);
        parcel.writeLong(this.secondNumber);
    }
}

/*
 * View saved state that appends selected position, scroll position and item count after the
 * parent's state and is rebuilt by the shared factory with type 0.
 */
package app.widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved view state carrying three int values on top of the parent state.
 */
public final class SavedViewState extends View.BaseSavedState {

	public static final Parcelable.Creator<app.widget.state.SavedViewState> CREATOR = new ParcelFactory(0);
	public int selectedPosition;
	public int scrollPosition;
	public int itemCount;

	public SavedViewState(Parcelable superState) {
		super(superState);
	}

	public SavedViewState(final Parcel source) {
		super(source);
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {
		// Parent state goes first and the ints in this order, because the type-0 reader consumes
		// them in exactly that sequence.
		super.writeToParcel(dest, flags);

		dest.writeInt(selectedPosition);
		dest.writeInt(scrollPosition);
		dest.writeInt(itemCount);
	}

}

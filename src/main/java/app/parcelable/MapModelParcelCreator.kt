/*
 * Rebuilds a MapModel from a Parcel by reading ten values in a fixed order, which must match the
 * order in which they were written.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable
import app.model.StringMap
import java.util.HashMap

class MapModelParcelCreator : Parcelable.Creator<MapModel> {
    override fun createFromParcel(source: Parcel): MapModel {
        val num = source.readInt()
        // A null string in the parcel becomes an empty string rather than null.
        val str = source.readString() ?: ""
        val lin = source.readLong()
        val lin1 = source.readLong()
        val str1 = source.readString() ?: ""
        val str2 = source.readString() ?: ""
        // The read value must be a HashMap of strings; a null or any other type makes this cast
        // throw.
        val orThrow = source.readSerializable() as HashMap<String, String>
        val stringMap = StringMap(orThrow)
        val num1 = source.readInt()
        val num2 = source.readInt()
        // Only a stored 1 becomes true; 0 or any other int becomes false.
        val z = source.readInt() == 1

        return MapModel(num, str, lin, lin1, str1, str2, stringMap, num1, num2, z)
    }

    override fun newArray(size: Int): Array<MapModel?> {
        return arrayOfNulls(size)
    }

}

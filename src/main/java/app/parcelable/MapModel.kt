/*
 * Packs a ten-field record into an Android Parcel. writeToParcel writes the fields in one fixed
 * order, and MapModelParcelCreator must read them back in that same order.
 */
package app.parcelable

import android.os.Parcel
import android.os.Parcelable
import app.model.StringMap

/** The record MapModelParcelCreator rebuilds: written in the order the creator reads it. */
class MapModel(
    @JvmField val id: Int, @JvmField val name: String, @JvmField val created: Long, @JvmField val updated: Long,
    @JvmField val type: String, @JvmField val value: String, @JvmField val extras: StringMap,
    @JvmField val position: Int, @JvmField val total: Int, @JvmField val enabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id); dest.writeString(name); dest.writeLong(created); dest.writeLong(updated)
        dest.writeString(type); dest.writeString(value); dest.writeSerializable(extras.map)
        // Enabled travels as an int, 1 for true and 0 for false, and the creator has to turn it
        // back into a boolean.
        dest.writeInt(position); dest.writeInt(total); dest.writeInt(if (enabled) 1 else 0)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field of MapModel, which is where Parcelable lookup
         * expects to find it.
         */
        @JvmField val CREATOR: Parcelable.Creator<MapModel> = MapModelParcelCreator()
    }
}

/*
 * Recreates auth-related Parcelable types from a Parcel and allocates arrays of them, with one
 * creator instance per kind. createFromParcel and newArray use the same kind numbering, so a given
 * creator always builds and sizes the same class. Kinds 9 and above and negative kinds map to
 * SessionCallback. Most kinds defer to a Parcel constructor, while kinds 1 and 6 read their fields
 * inline.
 */
package app.auth

import android.os.Parcel
import android.os.Parcelable
import app.util.ParcelUtils

// Parcelable creator shared by several classes; kind selects the class.
class ParcelCreator(val `kind`: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (this.kind) {
            0 -> return FacebookRequestHandler(parcel)
            1 -> {
                // Fields are read in a fixed order, three strings and then two longs, because a
                // Parcel is read sequentially and must mirror the order in which it was written.
                val data = ParcelableData()
                data.firstText = parcel.readString()
                data.secondText = parcel.readString()
                data.thirdText = parcel.readString()
                data.firstNumber = parcel.readLong()
                data.secondNumber = parcel.readLong()
                return data
            }
            2 -> return DeviceAuthLogin(parcel)
            3 -> return SheetButtonListener(parcel)
            4 -> return DiscountToggleListener(parcel)
            5 -> return CourseCategoryObserver(parcel)
            6 -> {
                val adapter = TabPagerAdapter()
                // currentHandler starts at -1 and is replaced by the stored index only after the
                // handlers array is rebuilt.
                adapter.currentHandler = -1
                // A null array is read as empty. Entries that are null or not AuthMethodHandler
                // are skipped, so handlers can be shorter than the written array, and each kept
                // handler has this new adapter set as its owner.
                val parcelables = parcel.readParcelableArray(AuthMethodHandler::class.java.classLoader)
                    ?: arrayOfNulls<Parcelable>(0)
                val handlers = ArrayList<AuthMethodHandler>()
                for (parcelable in parcelables) {
                    val handler = parcelable as? AuthMethodHandler
                    if (handler != null) {
                        handler.owner = adapter
                    }
                    if (handler != null) {
                        handlers.add(handler)
                    }
                }
                adapter.handlers = handlers.toTypedArray()
                adapter.currentHandler = parcel.readInt()
                adapter.pendingRequest = parcel.readParcelable<FacebookRequest>(FacebookRequest::class.java.classLoader)
                val loggingExtras = ParcelUtils.readMap(parcel)
                // Both maps are copied into mutable maps, and a null map stays null.
                adapter.loggingExtras = loggingExtras?.toMutableMap()
                val extraData = ParcelUtils.readMap(parcel)
                adapter.extraData = extraData?.toMutableMap()
                return adapter
            }
            7 -> return FacebookRequest(parcel)
            8 -> return DataHolder(parcel)
            else -> return SessionCallback(parcel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (this.kind) {
            0 -> return arrayOfNulls<FacebookRequestHandler>(size) as Array<Any?>
            1 -> return arrayOfNulls<ParcelableData>(size) as Array<Any?>
            2 -> return arrayOfNulls<DeviceAuthLogin>(size) as Array<Any?>
            3 -> return arrayOfNulls<SheetButtonListener>(size) as Array<Any?>
            4 -> return arrayOfNulls<DiscountToggleListener>(size) as Array<Any?>
            5 -> return arrayOfNulls<CourseCategoryObserver>(size) as Array<Any?>
            6 -> return arrayOfNulls<TabPagerAdapter>(size) as Array<Any?>
            7 -> return arrayOfNulls<FacebookRequest>(size) as Array<Any?>
            8 -> return arrayOfNulls<DataHolder>(size) as Array<Any?>
            else -> return arrayOfNulls<SessionCallback>(size) as Array<Any?>
        }
    }
}

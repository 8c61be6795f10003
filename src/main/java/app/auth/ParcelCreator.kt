/*
 * Recreates auth-related Parcelable types from a Parcel and allocates arrays of them, with one
 * creator instance per kind. createFromParcel and newArray use the same kind numbering, so a given
 * creator always builds and sizes the same class. Kinds 9 and above and negative kinds map to
 * WebViewLoginMethodHandler. The Facebook login classes are built by their own Parcel constructors
 * or creators, while kind 1 reads its fields inline.
 */
// InstagramAppLoginMethodHandler and CustomTabLoginMethodHandler's Parcel constructor are internal
// to the Facebook login library; this creator stands in for the library's own ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth

import android.os.Parcel
import android.os.Parcelable
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.InstagramAppLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.WebViewLoginMethodHandler

// Parcelable creator shared by several classes; kind selects the class.
class ParcelCreator(val `kind`: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (this.kind) {
            0 -> return CustomTabLoginMethodHandler(parcel)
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
            3 -> return GetTokenLoginMethodHandler(parcel)
            4 -> return InstagramAppLoginMethodHandler(parcel)
            5 -> return KatanaProxyLoginMethodHandler(parcel)
            // LoginClient keeps its handler list and pending request private, so its own Parcel
            // constructor reads them (handlers, current index, pending request, two string maps).
            6 -> return LoginClient(parcel)
            7 -> return LoginClient.Request.CREATOR.createFromParcel(parcel)
            8 -> return LoginClient.Result.CREATOR.createFromParcel(parcel)
            else -> return WebViewLoginMethodHandler(parcel)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        when (this.kind) {
            0 -> return arrayOfNulls<CustomTabLoginMethodHandler>(size) as Array<Any?>
            1 -> return arrayOfNulls<ParcelableData>(size) as Array<Any?>
            2 -> return arrayOfNulls<DeviceAuthLogin>(size) as Array<Any?>
            3 -> return arrayOfNulls<GetTokenLoginMethodHandler>(size) as Array<Any?>
            4 -> return arrayOfNulls<InstagramAppLoginMethodHandler>(size) as Array<Any?>
            5 -> return arrayOfNulls<KatanaProxyLoginMethodHandler>(size) as Array<Any?>
            6 -> return arrayOfNulls<LoginClient>(size) as Array<Any?>
            7 -> return arrayOfNulls<LoginClient.Request>(size) as Array<Any?>
            8 -> return arrayOfNulls<LoginClient.Result>(size) as Array<Any?>
            else -> return arrayOfNulls<WebViewLoginMethodHandler>(size) as Array<Any?>
        }
    }
}

package model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** Parcelled snapshot whose fields no caller names; it carries them as one Bundle (readBundle/writeBundle). */
class Route(@JvmField val data: Bundle?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(data)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Route> {
            override fun createFromParcel(p: Parcel) = Route(p.readBundle(Route::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<Route>(size)
        }
    }
}

package model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** Parcelled snapshot whose fields no caller names; it carries them as one Bundle (readBundle/writeBundle). */
class ResultBundle(@JvmField val data: Bundle?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeBundle(data)

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ResultBundle> {
            override fun createFromParcel(p: Parcel) = ResultBundle(p.readBundle(ResultBundle::class.java.classLoader))
            override fun newArray(size: Int) = arrayOfNulls<ResultBundle>(size)
        }
    }
}

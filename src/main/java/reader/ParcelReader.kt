package reader

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader as R

/**
 * Play services' safe-parcel reading under the names the creators use. Each field starts with a header int
 * (field id in its low 16 bits, length after it); readHeader gives the end position of the object.
 */
object ParcelReader {
    @JvmStatic fun readHeader(p: Parcel): Int = R.validateObjectHeader(p)
    @JvmStatic fun checkEnd(p: Parcel, end: Int) = R.ensureAtEnd(p, end)
    @JvmStatic fun skipField(p: Parcel, header: Int) = R.skipUnknownField(p, header)
    @JvmStatic fun readInt(p: Parcel, header: Int): Int = R.readInt(p, header)
    @JvmStatic fun readBoolean(p: Parcel, header: Int): Boolean = R.readBoolean(p, header)
    @JvmStatic fun readNullableLong(p: Parcel, header: Int): Long? = R.readLongObject(p, header)
    @JvmStatic fun readString(p: Parcel, header: Int): String? = R.createString(p, header)
    @JvmStatic fun <T> readTypedList(p: Parcel, header: Int, c: Parcelable.Creator<T>): ArrayList<T>? =
        R.createTypedList(p, header, c)
}

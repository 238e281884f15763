package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.payment4.FraudDetectionData
import app.ui4.BankInfo

/**
 * One Parcelable creator for several types; kind picks the type. Fields are read in the order each
 * type's writeToParcel writes them.
 */
@Suppress("UNCHECKED_CAST")
class ParcelCreator<T>(val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        13 -> {
            val guid = parcel.readString()!!
            val muid = parcel.readString()!!
            val sid = parcel.readString()!!
            FraudDetectionData(parcel.readLong(), guid, muid, sid)
        }
        else -> BankInfo(parcel.readString()!!, parcel.readString()!!)
    } as T

    override fun newArray(size: Int): Array<T?> =
        (if (kind == 13) arrayOfNulls<FraudDetectionData>(size) else arrayOfNulls<BankInfo>(size)) as Array<T?>
}

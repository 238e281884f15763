/*
 * Holds a bank's prefix and name and lets them travel inside an Android Parcel, for example in
 * intent extras or saved state.
 */
package app.ui4

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator

data class BankInfo(
    val prefix: String,
    val name: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun toString(): String = "Bank(prefix=$prefix, name=$name)"

    /**
     * Writes prefix first and then name, so whatever reads this parcel back must read the two
     * strings in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(prefix)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankInfo> = ParcelCreator(29)
    }
}

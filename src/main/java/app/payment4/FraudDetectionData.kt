/*
 * Holds Stripe's guid, muid and sid identifiers together with a timestamp, and compares them by
 * value. toMap gives only the three ids as string pairs and leaves out the timestamp. The parcel
 * form carries all four fields in the fixed order guid, muid, sid, then timestamp.
 */
package app.payment4

import android.os.Parcel
import android.os.Parcelable
import com.stripe.android.core.model.StripeModel as FraudData
import app.parcel.ParcelCreator
import java.util.concurrent.TimeUnit

class FraudDetectionData(
    val timestamp: Long,
    val guid: String,
    val muid: String,
    val sid: String,
) : FraudData {
    fun toMap(): Map<String, String> = mapOf("guid" to guid, "muid" to muid, "sid" to sid)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FraudDetectionData) {
            return false
        }
        if (guid != other.guid) {
            return false
        }
        if (muid != other.muid) {
            return false
        }
        if (sid != other.sid) {
            return false
        }
        return timestamp == other.timestamp
    }

    /**
     * Combines the same four fields that equals compares, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = result * 31 + muid.hashCode()
        result = result * 31 + sid.hashCode()
        return result * 31 + timestamp.hashCode()
    }

    override fun toString(): String =
        "FraudDetectionData(guid=$guid, muid=$muid, sid=$sid, timestamp=$timestamp)"

    /**
     * Whatever reads the parcel must take the fields back in this order: three strings, then the
     * long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(guid)
        dest.writeString(muid)
        dest.writeString(sid)
        dest.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudDetectionData> = ParcelCreator(13)

        /**
         * 30 × 60 × 1000 gives 1,800,000 ms.
         */
        @JvmField
        val SESSION_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(30)
    }
}

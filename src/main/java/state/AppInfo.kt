package state

import android.os.Parcelable
import parcel.SwitchingParcelCreator

/** A result code with the driver session it came from; read by SwitchingParcelCreator kind 16. */
class AppInfo(@JvmField val code: Int, @JvmField val visit: DriverSession) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = SwitchingParcelCreator(16) as Parcelable.Creator<AppInfo>
    }
}

/** The driver session's origin data; read by SwitchingParcelCreator kind 17. */
class DriverSession(@JvmField val origin: Parcelable?) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField val CREATOR = SwitchingParcelCreator(17) as Parcelable.Creator<DriverSession>
    }
}

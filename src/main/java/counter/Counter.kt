package counter

import android.os.Parcel
import android.view.View

/** Saved view state carrying one int, written after the base state. */
class Counter(source: Parcel) : View.BaseSavedState(source) {
    @JvmField var value = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(value)
    }
}

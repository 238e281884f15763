package holder

import android.os.Parcel
import android.view.View

/** Saved view state carrying one optional int, written with writeValue after the base state. */
class Holder(source: Parcel) : View.BaseSavedState(source) {
    @JvmField var value: Int? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeValue(value)
    }
}

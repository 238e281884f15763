package app.driver.ui

import android.view.View
import android.widget.TextView
import app.map.view.TextViewField
import app.ride.DetailRow
import app.ride.StopType
import app.ui.holder.ViewHolderBase
import app.util.HttpHeader
import com.lanviren.taxi.driver.R
import drawables.DrawableLoader
import icons.IconType

/**
 * One stop of a recent order (list_detail_organisation): heading, address and note texts, and the
 * stop's marker as the map draws it: the pick-up and drop-off rings, a stop's middle marker, with the
 * stop's number (the marker's second half, when it has one) as its text.
 */
class VehicleInfoItemHolder(view: View) : ViewHolderBase(view), DetailRow {
    @JvmField val firstView = TextViewField(view, R.id.detailItemHeading, 0)
    @JvmField val secondView = TextViewField(view, R.id.detailItemAddress, 0)
    @JvmField val thirdView = TextViewField(view, R.id.detailItemNote, 0)
    @JvmField val spinnerHolder = object : TextViewField(view, R.id.detailItemMarker, 0) {
        override fun setValue(value: Any?) {
            val marker = value as HttpHeader?
            val marked = this.view as TextView
            val context = marked.context
            val picture = when (marker?.first) {
                StopType.PICK_UP -> DrawableLoader.load(IconType.PICKUP, context, R.dimen.bubble_address_icon_size)
                StopType.DROP_OFF -> DrawableLoader.load(IconType.DROPOFF, context, R.dimen.bubble_address_icon_size)
                StopType.STOP -> context.getDrawable(R.drawable.ic_marker_middle_dropoff)
                else -> null
            }
            marked.setCompoundDrawablesRelativeWithIntrinsicBounds(picture, null, null, null)
            setText(marker?.second as String?)
        }
    }
}

/** Makes the stop rows of the recent order's places list. */
object VehicleInfoItemFactory : (View) -> VehicleInfoItemHolder {
    override fun invoke(view: View): VehicleInfoItemHolder = VehicleInfoItemHolder(view)
}

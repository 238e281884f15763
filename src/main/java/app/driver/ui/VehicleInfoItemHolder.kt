package app.driver.ui

import android.view.View
import app.map.view.TextViewField
import app.ride.DetailRow
import app.ui.holder.ViewHolderBase
import app.util.HttpHeader
import com.lanviren.taxi.driver.R

/**
 * One stop of a recent order (list_detail_organisation): heading, address and note texts, and the
 * stop's marker, whose first half is shown as its label.
 */
class VehicleInfoItemHolder(view: View) : ViewHolderBase(view), DetailRow {
    @JvmField val firstView = TextViewField(view, R.id.detailItemHeading, 0)
    @JvmField val secondView = TextViewField(view, R.id.detailItemAddress, 0)
    @JvmField val thirdView = TextViewField(view, R.id.detailItemNote, 0)
    @JvmField val spinnerHolder = object : TextViewField(view, R.id.detailItemMarker, 0) {
        override fun setValue(value: Any?) {
            setText((value as HttpHeader?)?.first?.toString())
        }
    }
}

/** Makes the stop rows of the recent order's places list. */
object VehicleInfoItemFactory : (View) -> VehicleInfoItemHolder {
    override fun invoke(view: View): VehicleInfoItemHolder = VehicleInfoItemHolder(view)
}

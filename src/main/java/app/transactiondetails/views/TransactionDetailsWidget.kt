/*
 * Wraps the trip map view as a text field and makes the buttons panel below the message follow its
 * visibility, so showing one shows the other.
 */
package app.transactiondetails.views

import com.lanviren.taxi.driver.R
import app.map.view.TextViewField
import android.view.View
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity

class TransactionDetailsWidget(val activity: TransactionDetailsActivity) :
    TextViewField(activity, R.id.trip_map, 0) {

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // GONE rather than INVISIBLE, so the hidden panel also gives up its space in the layout.
        activity.findViewById<View>(R.id.lyt_buttons_panel_below_message).visibility =
            if (visible) View.VISIBLE else View.GONE
    }
}

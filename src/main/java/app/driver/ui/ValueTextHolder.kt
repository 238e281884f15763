/*
 * Message field for the main screen. Visibility acts on the whole message layout, while text goes
 * to the inner text view.
 */
package app.driver.ui

import android.widget.TextView
import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.R

class ValueTextHolder(  activity: DriverMainActivity
) : BooleanField(activity, R.id.driverMainCallCenterMessageLayout, 0) {

    val valueView = view.findViewById<TextView>(R.id.driverMainCallCenterMessageText)!!

    override fun setText(label: String?) {
        valueView.text = label
    }

    override fun setValue(value: Any?) {
        // The cast throws if value is not a String; null clears the text.
        setText(value as String?)
    }

}

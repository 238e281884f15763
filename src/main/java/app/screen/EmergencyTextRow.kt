/*
 * Emergency-screen BooleanField row whose text goes to an inner label rather than to the row
 * itself. setValue accepts only a String or null, and any other type throws on the cast.
 */
package app.screen

import android.widget.LinearLayout
import android.widget.TextView
import app.map.view.BooleanField
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.driver.R

class EmergencyTextRow(activity: EmergencyActivity) :
    BooleanField(activity, R.id.emergency_title, 0) {
    val label = (view as LinearLayout).findViewById<TextView>(R.id.emergency_label)!!

    override fun setText(value: String?) {
        label.text = value
    }

    override fun setValue(value: Any?) {
        setText(value as String?)
    }
}

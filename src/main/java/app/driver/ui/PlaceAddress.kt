package app.driver.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.view.ItemsView
import com.lanviren.taxi.driver.R
import java.util.function.Consumer

/**
 * The vehicle's options on the vehicle info form: the value is the list of options, shown one text
 * row each (made with [context]) in the options block of [activity]; a click on a row hands that
 * option to the selection listener.
 */
class PlaceAddress(activity: Activity, private val context: Context) : ItemsView {
    private val container: LinearLayout = activity.findViewById(R.id.vehicle_options)
    private var listener: Consumer<Any>? = null

    override fun setValue(value: Any?) {
        container.removeAllViews()
        for (item in value as List<*>? ?: emptyList<Any?>()) {
            val row = TextView(context)
            row.text = item?.toString()
            row.setOnClickListener { if (item != null) listener?.accept(item) }
            container.addView(row)
        }
    }

    override fun setOnItemSelected(fn: Consumer<Any>?) {
        listener = fn
    }

    override fun setVisible(visible: Boolean) {
        container.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        container.isEnabled = enabled
        for (i in 0 until container.childCount) container.getChildAt(i).isEnabled = enabled
    }
}

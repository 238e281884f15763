package app.map.view

import android.view.View
import app.ui.view.ButtonView

/**
 * A row paired with the screen's back button: both run the click action; value, visibility and
 * enabled state go to the row.
 */
class ObservableValue(val row: BackgroundRow, val backButton: View) : ButtonView {

    override fun setOnClick(fn: Runnable?) {
        row.setOnClick(fn)
        backButton.setOnClickListener(fn?.let { action -> View.OnClickListener { action.run() } })
    }

    override fun setValue(value: Any?) = row.setValue(value)

    override fun setVisible(visible: Boolean) = row.setVisible(visible)

    override fun setEnabled(enabled: Boolean) = row.setEnabled(enabled)
}

package app.driver.ui

import android.view.View
import app.map.view.TextViewField

/**
 * A text field that shows a count: a number value is shown as its decimal text, null clears it.
 * style is accepted but not used, as in TextViewField.
 */
class CounterField(parent: View, id: Int, style: Int) : TextViewField(parent, id, style) {
    override fun setValue(value: Any?) {
        setText((value as Number?)?.toString())
    }
}

/*
 * Each mode casts the target to a fixed type, so a mismatched target throws ClassCastException;
 * mode 0 yields Unit.
 */
package app.driver.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.EditText
import app.map2.DynamicPaddingHost

// Applies the stored value to the target; mode selects what is configured.
class ViewConfigurator(private val value: Int, private val mode: Int) : (Any?) -> Any {
    override fun invoke(target: Any?): Any = when (mode) {
        // Adds a supplier that returns the captured value on every call.
        0 -> {
            (target as DynamicPaddingHost).paddingSuppliers.add { value }
            Unit
        }

        1 -> (target as EditText).setSelection(value)
        2 -> (target as EditText).setInputType(value)
        3 -> (target as EditText).setInputType(value)
        4 -> (target as EditText).setMaxLines(value)

        else -> GradientDrawable()
            .apply {
                // Any mode outside 0 to 4 reads the target as a color Int; value 30 gives a 30 by
                // 30 px oval with a 10 px transparent stroke, and 32 also gives 10 since 32 / 3
                // rounds down.
                shape = GradientDrawable.OVAL
                setColor(target as Int)
                val size = value
                setSize(size, size)
                setStroke(size / 3, Color.TRANSPARENT)
            }
    }
}

/*
 * Restores a saved colour: false means unspecified, and any other value must be an Int colour.
 */
package ui.text

import graphics.ArgbUtils
import graphics.ColorValue

object TextUnitRestorer : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (value == false) {
            return ColorValue.Unspecified
        }
        return ArgbUtils.fromArgb(value as Int)
    }
}

/*
 * Turns an ordered list of state-set and value pairs into one object. Kind 0 gives a
 * ColorStateList with each value read as a Number colour. Any other kind gives a StateListDrawable
 * with each value cast to Drawable, and a value of the wrong type throws ClassCastException.
 */
package ui.colors

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import states.StateMapBuilder

class StateListBuilder(val kind: Int) : StateMapBuilder<Any>(7, false) {
    override fun create(statesAndValues: ArrayList<Pair<IntArray, Any>>): Any = when (kind) {
        0 -> ColorStateList(
                statesAndValues.map { it.first }.toTypedArray(),
                statesAndValues.map { (it.second as Number).toInt() }.toIntArray()
        )
        else -> StateListDrawable().apply {
            statesAndValues.forEach { addState(it.first, it.second as Drawable) }
        }
    }
}

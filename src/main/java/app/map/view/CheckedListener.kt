package app.map.view

import android.widget.CompoundButton
import java.util.function.Consumer

/** Passes each checked change of a compound button to the consumer as a Boolean. */
class CheckedListener(@JvmField val consumer: Consumer<*>?, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (consumer as Consumer<Any?>?)?.accept(isChecked)
    }
}

package app.map.view

import android.widget.CompoundButton
import java.util.function.Consumer

/**
 * Passes each checked change of a compound button on as a Boolean. Kind 0: target is a CheckBoxField,
 * forwarded to its listener only while its checked flag is set (not during setValue). Kind 1: target is the consumer.
 */
class CheckedListener(@JvmField val target: Any?, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val consumer = if (kind == 0) (target as CheckBoxField).let { if (!it.checked) return; it.listener } else target
        @Suppress("UNCHECKED_CAST")
        (consumer as Consumer<Any?>?)?.accept(isChecked)
    }
}

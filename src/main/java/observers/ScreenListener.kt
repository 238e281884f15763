package observers

import app.model.LabeledValue
import app.signin.MessageFormatter
import java.util.function.Consumer

/**
 * The listener a screen sets on its view model, by kind: 2 hands each action of the driver on the
 * view to the screen (handleEvent). Other kinds throw.
 */
class ScreenListener(@JvmField val owner: Any?, @JvmField val kind: Int) : Consumer<Any?> {
    override fun accept(event: Any?) {
        when (kind) {
            2 -> (owner as MessageFormatter).handleEvent(event as LabeledValue)
            else -> throw IllegalStateException("ScreenListener kind $kind")
        }
    }
}

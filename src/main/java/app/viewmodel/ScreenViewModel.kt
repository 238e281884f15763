package app.viewmodel

import app.model.LabeledValue
import app.model.OrderInfo
import java.util.function.Consumer

/**
 * The view side of a Kotlin screen: what its createViewModel makes from the screen's context
 * ([args]: texts, resources, main scheduler) and hands to the view as the screen's view
 * (app.view.ScreenView). The view reports the driver's actions through [dispatch]; they go to the
 * [listener] the screen sets (its handler of view events). Actions before a listener is set
 * are dropped.
 */
open class ScreenViewModel(@JvmField val args: OrderInfo?) : app.view.ScreenView {
    @JvmField
    var listener: Consumer<Any?>? = null

    open fun setListener(listener: Consumer<Any?>?) {
        this.listener = listener
    }

    /** An action of the driver on the view, handed to the screen's listener. */
    open fun dispatch(event: LabeledValue) {
        listener?.accept(event)
    }
}

package app.screen

import java.util.function.Consumer

/**
 * Hands a screen's results (the documents page's events) to its listener; a result that comes
 * while no listener is set is kept (pendingValue) until one is.
 */
class ResultWidget {
    @JvmField var listener: Consumer<Any?>? = null
    @JvmField var pendingValue: Any? = null

    /** Sets the listener and hands it the result kept for it, if any. */
    fun attach(newListener: Consumer<Any?>?) {
        listener = newListener
        val pending = pendingValue
        if (newListener != null && pending != null) {
            pendingValue = null
            newListener.accept(pending)
        }
    }
}

package events

/** Hears a dialog's button presses (app.dispatch2.ActionDispatcher kinds 2 and 3). */
fun interface EventSink {
    fun emit(type: EventType)
}

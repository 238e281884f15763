package events

/** Receives events; several listeners can be chained, each told in turn. */
fun interface EventListener {
    fun onEvent(event: Event)
}

package components

/** A graph that provides one binding on request. */
interface ComponentGraph {
    fun provide(): Any?
}

package actions

/** Makes a new object for a pool when the pool has none to give (the image engine's job factory). */
interface ActionHandler {
    fun buildResult(): Any
}

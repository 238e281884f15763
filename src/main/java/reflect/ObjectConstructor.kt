package reflect

/** Makes a new empty instance (a collection or model) each call. */
interface ObjectConstructor {
    fun construct(): Any
}

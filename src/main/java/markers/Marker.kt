package markers

/** Makes a fresh map. */
interface Marker {
    fun createMap(): Any
}

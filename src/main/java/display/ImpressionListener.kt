package display

/** Hears that a shown in-app message was seen long enough to count as an impression. */
interface ImpressionListener {
    fun onImpression()
}

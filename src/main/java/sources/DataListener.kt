package sources

/** Hears the values a data source gives. */
fun interface DataListener {
    fun onData(value: Any?)
}

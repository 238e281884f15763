package app.parsing

/** Turns a value read back from stored JSON into what the caller keeps; kind 8 gives a Long (JSON numbers come back as Int or Long). */
class ValueParser(val kind: Int) : (Any?) -> Long {
    override fun invoke(value: Any?): Long = (value as Number).toLong()
}

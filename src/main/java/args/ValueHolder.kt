package args

/** Seven values handed on together, in order. */
class ValueHolder(
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val value3: Any?,
    @JvmField val value4: Any?,
    @JvmField val value5: Any?,
    @JvmField val value6: Any?,
    @JvmField val value7: Any?,
)

package collection

/** A map made for a known number of entries; it keeps them in the order they were put. */
class SizedMap(capacity: Int) : LinkedHashMap<Any?, Any?>(capacity)

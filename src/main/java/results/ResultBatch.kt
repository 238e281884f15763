package results

/** A batch of results; entries may be null or empty. */
class ResultBatch(@JvmField val entries: List<*>?)

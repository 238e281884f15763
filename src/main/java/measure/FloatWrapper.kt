package measure

/** A Float kept as an object: TypeDecoder kind 2 wraps a stored Float, kind 3 gives it back. */
class FloatWrapper(@JvmField val value: Float)

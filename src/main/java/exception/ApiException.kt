package exception

/** A failed server call; serializable, so it travels in parcels with readSerializable. */
open class ApiException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

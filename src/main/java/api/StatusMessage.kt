package api

/** A server message that reports a status (null when the server sent none). */
class StatusMessage(@JvmField val status: Any?)

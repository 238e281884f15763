package entities

/** A reply that wraps its content. */
class ResponseEnvelope(@JvmField val content: Any?)

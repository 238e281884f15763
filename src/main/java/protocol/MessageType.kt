package protocol

/** Kinds of server message that a handler can be registered for. */
enum class MessageType { OFFER }

package app.messages

/**
 * The wire message under the name some callers import it by; it is app.protocol.Message (see
 * app/api/Pong.java). Kotlin only: Java callers import app.protocol.Message.
 */
typealias Message = app.protocol.Message

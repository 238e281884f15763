package app.connection

/**
 * The session's handler (PushFallbackHandler) under the name the main map screen is built with:
 * screens acquire the session's host through it and release it when they close.
 */
typealias ConnectionHolder = PushFallbackHandler

package handlers

/** The transport of requests with no session of their own (a WebSocketConnector's default connector). */
typealias DefaultMessageHandler = app.transport.CompositeSubscriptions

package messages

import app.server.ServerUrlDescription

/** What ResultSupplier kinds 4 to 6 send: the server URL a WebSocketConnector opens. */
typealias OutgoingMessage = ServerUrlDescription

/** The session the request belongs to: the URL's transport (the key of its connector, "okhttp-ws"). */
val OutgoingMessage.sessionId: String? get() = transport

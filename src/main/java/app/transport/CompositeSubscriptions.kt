package app.transport

import app.socket2.ClientTransport

/** The default transport WebSocketConnector fans reset and shutdown out to; callers use only ClientTransport's members. */
interface CompositeSubscriptions : ClientTransport

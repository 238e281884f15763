package app.connector

import app.socket2.ClientTransport

/** The okhttp-ws socket transport WebSocketConnector wraps; callers use only ClientTransport's members. */
interface EventBus : ClientTransport

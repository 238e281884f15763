package delivery

/** How ResultSupplier kinds 4 to 6 send: the listener that hears the socket's events. */
typealias SendOptions = app.listener.SocketListener<*>

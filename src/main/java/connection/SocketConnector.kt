package connection

import app.server.ServerUrlDescription
import app.socket2.ClientTransport
import io.reactivex.rxjava3.core.Completable

/** The okhttp-ws socket transport a single WebSocketConnector runs (ResultSupplier kind 6). */
typealias SocketConnector = app.connector.EventBus

/** The transport connects on its first request, so starting it sets nothing up beforehand. */
fun SocketConnector.start() {}

/** Sends a request on a transport (its newRequest). */
fun ClientTransport.send(url: ServerUrlDescription, listener: app.listener.SocketListener<*>): Completable =
    newRequest(url, listener)

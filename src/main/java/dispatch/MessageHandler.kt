package dispatch

import app.server.ServerUrlDescription
import app.socket2.ClientTransport
import io.reactivex.rxjava3.core.Completable

/** A transport a request is handed to (ResultSupplier kind 4: the connector of the request's session). */
typealias MessageHandler = ClientTransport

/** Opens the request on this transport (its newRequest). */
fun MessageHandler.handle(url: ServerUrlDescription, listener: app.listener.SocketListener<*>): Completable =
    newRequest(url, listener)

/*
 * Implements ClientTransport for the remote-config path: newRequest wraps a ResultSupplier built
 * with tag 5 in a DeferredRequest, and reset and shutdown go straight to the wrapped
 * WebSocketConnector.
 */
package app.socket

import app.core.util.TaggedHolder
import app.server.ServerUrlDescription
import app.socket2.ClientTransport
import app.tasks2.ResultSupplier

import app.listener.SocketListener
import io.reactivex.rxjava3.core.Completable as PendingRequest
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.defer.DeferredRequest

import app.functions.IndexedFunction

import io.reactivex.rxjava3.subjects.CompletableSubject

import java.util.concurrent.atomic.AtomicBoolean

class RemoteWebSocketConnector(
    remoteConfig: TaggedHolder,
    val socketConnector: WebSocketConnector
) :
    ClientTransport {
    val lazyConnector = lazy(IndexedFunction(remoteConfig, 16))
    val started = AtomicBoolean(false)
    val shutdownRequested = AtomicBoolean(false)
    val events = CompletableSubject.create()

    override fun newRequest(serverURLDescription: ServerUrlDescription, socketListener: SocketListener<out Any>): PendingRequest =
        RxJavaPlugins.onAssembly(DeferredRequest(ResultSupplier(this, serverURLDescription, socketListener, 5), 0))

    override fun reset() {
        socketConnector.reset()
    }

    override fun shutdown() {
        socketConnector.shutdown()
    }
}

/*
 * One ClientTransport class runs in two modes chosen by constructor. Kind 0 pairs a
 * CompositeSubscriptions delegate with a map that holds a nested kind-1 connector under
 * "okhttp-ws", and fans reset and shutdown out to both. Kind 1 keeps a ConnectorState in state and
 * only changes that value on reset and shutdown. newRequest builds a ResultSupplier with tag 4 or
 * 6 according to kind.
 */
package app.socket

import app.connector.EventBus
import app.transport.CompositeSubscriptions
import app.listener.SocketListener
import io.reactivex.rxjava3.core.Completable as PendingRequest
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import app.defer.DeferredRequest
import app.server.ServerUrlDescription
import app.socket2.ClientTransport
import app.tasks2.ResultSupplier
import sockets.ConnectorState as SocketState

class WebSocketConnector : ClientTransport {
    val kind: Int
    val delegate: ClientTransport
    var state: Any

    constructor(defaultConnector: CompositeSubscriptions, okHttpConnector: EventBus) {
        kind = 0
        this.delegate = defaultConnector
        // The nested connector is built with the kind-1 constructor, so it starts in SHUTDOWN.
        state = mapOf("okhttp-ws" to WebSocketConnector(okHttpConnector))
    }

    constructor(socketConnector: EventBus) {
        kind = 1
        delegate = socketConnector
        state = SocketState.SHUTDOWN
    }

    override fun newRequest(serverURLDescription: ServerUrlDescription, socketListener: SocketListener<out Any>): PendingRequest = when (kind) {
        // Kind 0 passes the URL description before this, while kind 1 passes this first. The
        // argument order differs between the two calls along with the tag.
        0 -> RxJavaPlugins.onAssembly(DeferredRequest(ResultSupplier(serverURLDescription, this, socketListener, 4), 0))
        else -> RxJavaPlugins.onAssembly(DeferredRequest(ResultSupplier(this, serverURLDescription, socketListener, 6), 0))
    }

    override fun reset() {
        when (kind) {
            0 -> {
                (delegate as CompositeSubscriptions).reset()
                (state as Map<*, ClientTransport>).values.forEach(ClientTransport::reset)
            }

            else -> {
                // Reset only moves SHUTDOWN to PENDING_START. Any other state, and the delegate,
                // stay untouched.
                if (state == SocketState.SHUTDOWN)
                    state = SocketState.PENDING_START
            }
        }
    }

    override fun shutdown() {
        when (kind) {
            0 -> {
                (delegate as CompositeSubscriptions).shutdown()
                (state as Map<*, ClientTransport>).values.forEach(ClientTransport::shutdown)
            }

            else -> {
                // Shutdown always forces SHUTDOWN, whatever the current state, and does not touch
                // the delegate.
                state = SocketState.SHUTDOWN
            }
        }
    }
}

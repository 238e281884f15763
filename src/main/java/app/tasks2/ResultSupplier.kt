/*
 * Builds deferred reactive values and send results for several unrelated callers, with the branch
 * picked by the integer kind. The three untyped constructor arguments are cast inside get() to
 * whatever that branch expects, so a kind paired with the wrong arguments fails with
 * ClassCastException only when get() runs. The branches cover these jobs: resolving a DoH query
 * with one of three resolvers, applying a function to a list entry picked by a counter, turning a
 * recaptcha task into a traced Single, routing an outgoing message to a per-session handler,
 * sending through a guarded or lazily started connector, and loading a card. Nothing is held
 * between calls except the objects passed in.
 */
package app.tasks2

import auth.ErrorFallback
import app.tasks2.TaskResultCallback as ResultCallback
import cards.CardConfig
import cards.CardRepository
import connection.SocketConnector
import delivery.SendOptions
import dispatch.MessageHandler
import dns.DohQuery
import dns.DohSource
import entities.Card
import handlers.DefaultMessageHandler
import listeners.ResultListener
import messages.OutgoingMessage
import remote.TokenGenerator
import remote.TokenStep
import taskbridge.TaskSource
import messages.sessionId
import dispatch.handle
import connection.start
import connection.send
import services.CardLoader
import app.init.RecaptchaClientHolder as RecaptchaService
import sockets.ConnectionGuard
import sockets.ConnectorState
import app.socket.WebSocketConnector as Dispatcher
import sockets.PollTask
import sockets.Poller


import com.google.android.recaptcha.RecaptchaAction

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import io.reactivex.rxjava3.functions.Supplier as LazySource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class ResultSupplier(val first: Any?, val second: Any?, val third: Any?, val kind: Int): LazySource<Any?> {

    /**
     * Every call reads its arguments again, so mutable inputs such as the AtomicInteger index are
     * read at call time, not when the supplier is built.
     */
    override fun get(): Any? {
        when(kind) {
            0 -> {
                val first = first as AppComponent
                val second = second as DohSource
                val third = third as DohQuery
                // Unknown sources fall back to the primary resolver
                var dnsOverHttps = first.primaryResolver
                // Ordinal 0 keeps the primary resolver, 1 picks the secondary and 2 the tertiary.
                when (second.ordinal) {
                    0 -> {}
                    1 -> dnsOverHttps = first.secondaryResolver
                    2 -> dnsOverHttps = first.tertiaryResolver
                    else -> first.logger.warn(
                            "Unknown source used for doh: ".plus(second.toString()))
                }
                val responseRequestDnsJson = dnsOverHttps.resolve(third)
                val handler = ResolveHandler(first, second, third, 0)
                // ResolveHandler with kind 0 turns the resolve response into a Maybe; doOnError
                // only runs ErrorFallback as a side effect, so the error still reaches the
                // subscriber.
                return responseRequestDnsJson.flatMapMaybe(handler).doOnError(ErrorFallback(first, 5))
            }
            1 -> {
                val first = first as ArrayList<*>
                val c = second as  AtomicInteger

                // The counter picks the list entry, which must be a String; for example list
                // ["a","b"] with the counter at 1 applies the function to "b", and a counter at or
                // past the list size throws IndexOutOfBoundsException.
                return (third as Function<Any?, Any?>).apply(first.get(c.get()) as String) as Single<*>
            }
            2 -> {
                val first = first as ArrayList<*>
                val c = second as AtomicInteger

                // Same as kind 1, except the entry goes to a RequestFunction.
                return (third as RequestFunction).apply(first.get(c.get()) as String) as Single<*>
            }
            3 -> {
                val generator = first as TokenGenerator
                val recaptcha = second as RecaptchaService
                val action = third as String?
                val token = AtomicReference(generator.traces.start("recaptcha_v3_token_generation"))
                // A null action throws NullPointerException here, before any Single is returned.
                val task = recaptcha.tasksClient.executeTask(RecaptchaAction.custom(action!!))
                val single = Single.create(TaskSource(task))
                val traced = single.doOnSuccess(TokenStep(token, 0))
                return traced.doOnError(TokenStep(token, 1))
            }
            4 -> {
                val messagesQueue = first as  OutgoingMessage
                val representative_api_support_service = second as Dispatcher
                val b1: MessageHandler = representative_api_support_service.delegate as DefaultMessageHandler
                val messageControlServer = third as SendOptions
                val sessionId = messagesQueue.sessionId
                var b2 = b1
                if (sessionId != null) {
                    // The default handler is used when the message has no session id or when the
                    // state map has no entry for it.
                    b2 = (representative_api_support_service.state as Map<Any?, Any?>).getOrDefault(sessionId, b1 ) as MessageHandler
                }
                return  b2.handle(messagesQueue, messageControlServer)
            }
            5 -> {
                val guard = first as ConnectionGuard
                val singleRequestSender = second as OutgoingMessage
                val messageControlServer = third as SendOptions

                // When the guard is disabled or stopped, the message is sent directly, with no
                // poller and no gate.
                if ( !((guard.enabled.value as Boolean)) || guard.stopped.get()) {
                    return (guard.sender.send(singleRequestSender, messageControlServer))
                }
                // The poller is started only once
                synchronized(guard.started) {
                    if (!guard.started.get() ) {
                        guard.started.set(true)
                        val listener = ResultListener(guard,10)
                        val poller = Poller(listener)
                        (poller.executor as ScheduledExecutorService).scheduleWithFixedDelay(PollTask(poller, 0), 0L, 200L, TimeUnit.MILLISECONDS)
                    }
                }
                return (guard.gate.await(guard.sender.send(singleRequestSender, messageControlServer)))
            }
            6 -> {
                val dispatcher = first as Dispatcher
                val singleRequestSender = second as OutgoingMessage
                val messageControlServer = third as SendOptions

                val state = dispatcher.state as ConnectorState
                val tcp_single_connect = dispatcher.delegate as SocketConnector
                // The state is switched to STARTED before start() is called; SHUTDOWN returns an
                // error Completable without sending, and any other state sends directly.
                if (state == ConnectorState.PENDING_START) {
                    dispatcher.state = ConnectorState.STARTED
                    tcp_single_connect.start()
                } else if (state == ConnectorState.SHUTDOWN) {
                    val e = IllegalStateException("SocketConnector is not started.")
                    return Completable.error(e)
                }
                return (tcp_single_connect.send(singleRequestSender, messageControlServer))
            }
            else -> {
                val ui_stat = first as CardLoader
                val card = second as Card
                val config = third as  CardConfig
                // Each loaded result for the card is mapped through ResultCallback kind 21, which
                // gets the loader and the config.
                return ((ui_stat.repository as CardRepository).load(card)).map( ResultCallback(21, ui_stat, config))
            }
        }
    }
}

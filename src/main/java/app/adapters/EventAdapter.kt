/*
 * Many RxJava callbacks are served by one class, which also acts as a Firebase component factory
 * and a feature callback; each method picks its branch from the kind fixed at construction. The
 * same kind number means different things in accept, test, create and the one-argument apply, so
 * an instance can be passed as a mapper, filter or consumer. Many apply branches unwrap one field
 * of a response object into an Optional or plain value. Kind 11 turns a JSON DNS reply into a
 * DnsAnswer, kind 23 reduces a list to its smallest mapped value, and the default branch builds a
 * per-minute stream over a collection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import android.util.Log
import api.AppConfig
import api.StatusMessage
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import com.facebook.FacebookSdk as CoreSdk
import data.DataEntry
import dns.DnsRecord
import app.adapters.DnsAnswer as ServerUrlDescription
import dnscodec.DnsCodec
import dnsfilter.DnsFilterRecord
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import app.values.ValueHolder
import json.JsonReader
import model.Envelope
import model.ListResponse
import app.messages.OrderState
import model.ValueResponse
import com.facebook.internal.instrument.anrreport.ANRDetector as Monitor
import com.facebook.internal.instrument.anrreport.ANRHandler as MonitorStarter
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableInterval
import orders.OrderDetails
import pipeline.Mapper
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Optional as NullableSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableReduceMaybe
import results.ResultBatch
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashShield
import io.reactivex.rxjava3.schedulers.Schedulers
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import settings.Setting
import app.map.OrderStates
import tracking.CollectionEmitter
import app.trips.ActiveTrip
import util.tuple.Pair2 as ValuePair
import app.util.CollectionUtils
import util.Converters
import java.util.LinkedList
import java.util.Objects
import java.util.Optional
import java.util.concurrent.TimeUnit

class EventAdapter(@JvmField val kind: Int) : Mapper, ComponentFactory<Any?>, Function<Any?, Any?>, Consumer<Any?>,
    BiFunction<Any?, Any?, Any?>, Predicate<Any?>, FeatureCallback {

    /**
     * The source argument is dropped; only kind is kept.
     */
    constructor(source: Any?, kind: Int) : this(kind)

    override fun accept(value: Any?) {
        when (kind) {
            // Kind 9 marks the trip as processed. Every other kind only casts the value, so a
            // non-null value that is not a DnsFilterRecord throws ClassCastException.
            9 -> {
                (value as ActiveTrip).processed = true
                return
            }
            else -> {
                val record = value as DnsFilterRecord?
                return
            }
        }
    }

    /**
     * Ignores kind and pairs the two collections as they are; either may be null.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val firstCollection = first as Collection<*>?
        val secondCollection = second as Collection<*>?
        return ValuePair(firstCollection, secondCollection)
    }

    // Starts the monitor only once; its task then runs every 500 ms.
    override fun onCompleted(enabled: Boolean) {
        // A false flag leaves the monitor untouched.
        if (enabled) MonitorStarter.enable()
    }

    /**
     * A new registrar is built on every call, and the index picks a factory by its position in
     * that registrar's component list. Kinds 3 and 4 use the sessions registrar; any other kind
     * uses the transport registrar.
     */
    override fun create(container: ComponentContainer?): Any? {
        return when (kind) {
            3 -> FirebaseSessionsRegistrar().components[4].factory.create(container)
            4 -> FirebaseSessionsRegistrar().components[0].factory.create(container)
            else -> TransportRegistrar().components[2].factory.create(container)
        }
    }

    /**
     * Kind 19 inverts the flag, kind 22 checks the trip's current state against the active set,
     * and any other kind returns the flag unchanged; a null flag throws on the cast.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            19 -> !(value as Boolean)
            22 -> {
                val state = (value as ActiveTrip).currentState()
                OrderStates.activeStates.contains(state)
            }
            else -> value as Boolean
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            2 -> {
                val event = value as SessionEvent
                val encoded: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                // The log text names SESSION_START whatever type the encoded event has.
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                val bytes = encoded.toByteArray(Charsets.UTF_8)
                return bytes
            }
            5 -> {
                val entries = (value as ResultBatch).entries
                // Null or empty entries give an empty Optional, and so does a null first entry;
                // for entries [a, b] the result is Optional(a).
                return NullableSource.ofNullable(if (entries != null && entries.size != 0) entries[0] else null)
            }
            6 -> return Optional.ofNullable((value as Setting).value)
            8 -> return Converters.fromRecord(value as DataEntry?)
            10 -> return Optional.ofNullable((value as Envelope).value)
            11 -> {
                // Reads a JSON DNS answer; only records of type 1 with a name and data are kept.
                val body = value as String?
                val response = JsonReader(body)
                // A missing Answer array still yields a DnsAnswer that carries the mapped status
                // code.
                val code = DnsCodec.responseCode(response.getInt("Status"))
                val answers = response.optArray("Answer")
                val list = LinkedList<DnsRecord>()
                if (answers != null) {
                    var i = 0
                    while (i < answers.items.size) {
                        val record = answers.getObject(i)
                        if (record.getInt("type") == 1) {
                            // Both fields default to an empty string, which emptyToNull treats as
                            // absent, so a record lacking either one is skipped.
                            val name = record.optString("name", "")
                            val data = record.optString("data", "")
                            if (CollectionUtils.emptyToNull(name) != null && CollectionUtils.emptyToNull(data) != null) {
                                // TTL stays -1 when it is missing or unreadable, and the record is
                                // kept anyway.
                                var ttl = -1
                                try {
                                    ttl = record.getInt("TTL")
                                } catch (e: Exception) {
                                }
                                list.add(DnsRecord(ttl, data))
                            }
                        }
                        i++
                    }
                }
                // An empty result becomes a null holder, so callers test for null rather than for
                // an empty list.
                return ServerUrlDescription(code, if (CollectionUtils.isEmpty(list)) null else ValueHolder(list, 21))
            }
            12 -> return (value as ValueResponse).value
            13 -> return (value as ValueResponse).value
            14 -> return (value as ValueResponse).value
            15 -> return Optional.ofNullable((value as StatusMessage).status)
            16 -> return NullableSource.ofNullable((value as AppConfig).settings)
            17 -> return Optional.ofNullable((value as OrderDetails).orderStatus)
            20 -> return (value as ActiveTrip).currentState() == OrderState.TRANSFERRING
            21 -> return Observable.fromIterable(value as Collection<*>?)
            23 -> {
                // Each element is mapped by StreamAdapter(23). SessionAdapter(24) then combines
                // pairs by keeping the smaller Long, so the Maybe holds the minimum, or completes
                // empty for an empty list.
                val source = Observable.fromIterable(value as List<*>?)
                val mapper = StreamAdapter(23)
                val flattened = RxJavaPlugins.onAssembly(ObservableMap(source, mapper))
                val reducer = SessionAdapter(24)
                return RxJavaPlugins.onAssembly(ObservableReduceMaybe(flattened, reducer))
            }
            24 -> {
                val items = (value as ListResponse).items
                // Null items are replaced by an empty list before conversion.
                return Converters.fromList(items ?: ArrayList<Any?>())
            }
            25 -> return (value as Set<*>).size
            else -> {
                val collection = value as Collection<*>
                // An empty collection is emitted once, and the stream completes. Otherwise ticks
                // start at once and repeat every minute on the computation scheduler, and
                // CollectionEmitter maps each tick.
                val result = if (collection.isEmpty()) {
                    Observable.just(collection)
                } else {
                    val unit = TimeUnit.MINUTES
                    val scheduler = Schedulers.computation()
                    Objects.requireNonNull(unit, "unit is null")
                    Objects.requireNonNull(scheduler, "scheduler is null")
                    val interval = RxJavaPlugins.onAssembly(
                        ObservableInterval(Math.max(0L, 0L), Math.max(0L, 1L), unit, scheduler)
                    )
                    val emitter = CollectionEmitter(collection)
                    RxJavaPlugins.onAssembly(ObservableMap(interval, emitter))
                }
                return result
            }
        }
    }
}

/*
 * Defines an abstract Listener base whose variant field chooses how instances hash and print, plus
 * a companion of static helpers with no fields or shared state. The helpers turn trips into price,
 * time-left, rating and stop-summary text, convert locations and map coordinates, do arithmetic on
 * two floats packed into one Long, look up Room cursor columns, parse Stripe-style error JSON, and
 * set up Rx scheduling, replay sharing, flat-map shortcuts and a preferences DataStore. The
 * TripBase helpers cast their argument to ActiveTrip, so callers must pass an active trip.
 */
package app.core.util

import android.database.Cursor
import android.graphics.Paint
import android.location.Location
import android.util.Log
import android.view.KeyEvent
import callbacks.Listener
import app.checks.Preconditions as NullChecks
import core.Ids
import app.api.Point2
import domain.LocationSource
import domain.PaymentType
import domain.Position
import io.reactivex.rxjava3.exceptions.Exceptions as FatalErrors
import app.money.DurationFormatter
import app.money.MoneyFormatter
import io.reactivex.rxjava3.functions.Function
import geometry.ProjectedPoint
import helpers.FareCalculator
import app.map.MapHelper
import com.stripe.android.core.model.StripeJsonUtils as JsonFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import io.reactivex.rxjava3.disposables.Disposable as Releasable
import model.Driver
import io.reactivex.rxjava3.core.Observable as EventStream
import org.json.JSONObject
import com.stripe.android.core.StripeError as ApiError
import plural.PluralRules
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import ratings.RatingText
import org.reactivestreams.Subscriber as Sink
import org.reactivestreams.Publisher as Source
import app.trips.ActiveTrip
import stops.StopLabelResolver
import app.localization.LocalizedText
import io.reactivex.rxjava3.internal.subscriptions.EmptySubscription as NoopSubscription
import io.reactivex.rxjava3.internal.subscriptions.ScalarSubscription as SingleValueSubscription
import texts.StopTexts
import app.trips.Trip
import app.trips.TripBase
import app.labels.OrderLabel
import java.math.BigDecimal
import java.util.concurrent.Callable

abstract class BaseHandler(
    // Variant 9 derives hashCode and toString from the class name.
    @JvmField val variant: Int
) : Listener {

    override fun hashCode(): Int =
        when (variant) {
            // Every variant-9 instance of one class gets the same hash, because it comes from the
            // class's simple name rather than from object identity.
            9 -> toString().hashCode()
            else -> super.hashCode()
        }

    override fun toString(): String =
        when (variant) {
            9 -> this::class.simpleName!!
            else -> super.toString()
        }

    abstract fun onError(error: Throwable)

    abstract fun onResult(result: MapHelper)

    companion object {

        @JvmStatic
        fun Decoder.asJsonDecoder(): JsonDecoder =
            this as? JsonDecoder ?: throw IllegalStateException(
                "This serializer can be used only with Json format." +
                        "Expected Decoder to be JsonDecoder, got ${this::class}"
            )

        /** Runs a request on the io scheduler and delivers its result on the main thread (as RxUtils does for a Single). */
        @JvmStatic
        fun <T : Any> applySchedulers(source: io.reactivex.rxjava3.core.Maybe<T>): io.reactivex.rxjava3.core.Maybe<T> =
            source.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(app.threading.MainThreadSchedulers.mainDispatcher)

        @JvmStatic
        fun closeQuietly(releasable: Releasable?) {
            // A null argument is ignored, so callers can pass a reference that was never assigned.
            releasable?.dispose()
        }

        /**
         * Returns true if the given [Long] values are equal.
         */
        @JvmStatic
        fun areLongsEqual(a: Long, b: Long): Boolean {
            return a == b
        }

        /**
         * Returns index of `columnName` column, or throws if the column doesn't exist.
         *
         * @param c A [Cursor] object queried on the table.
         * @param name Name of the column.
         * @return Index of the column or throws IllegalArgumentException if the column doesn't exist.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            // Looks up the plain name first, then the backtick-quoted form, so columns returned
            // under a quoted alias are still found.
            var columnIndex = c.getColumnIndex(name)
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`$name`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // Column names are collected only to make the error message useful; if even that
            // throws, "unknown" is used so the missing-column error still surfaces.
            val availableColumns =
                try {
                    c.columnNames.joinToString()
                } catch (e: Exception) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                    "unknown"
                }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun formatAmount(trip: TripBase, formatter: MoneyFormatter): String? {
            // Fixed-price trips use the full money formatter; other trips get the estimate rounded
            // down to a per-currency step and the currency appended.
            val isVerifiedCab = trip.isFixedPrice()
            val txPrice = trip.tariff()
            val destination = trip.price()
            return if (txPrice != null && destination != null) {
                val estimate = FareCalculator.estimate(txPrice, destination, PaymentType.CASH)
                if (isVerifiedCab == true) {
                    formatter.format(estimate)
                } else {
                    estimate?.let {
                        // The amount is in cents, so 12345 becomes 123.45.
                        val price = it.amount?.let { cents -> cents / 100.0 }
                        val currency = it.currency
                        // Rounding step per currency, keyed by the currency's enum position.
                        val precision =
                            if (price != null && currency != null) {
                                when (currency.ordinal) {
                                    0, 1, 20 -> 1.0
                                    24 -> 1000.0
                                    122 -> 1.0
                                    165 -> 0.1
                                    else -> -1.0
                                }
                            } else -1.0
                        // Rounds down to a multiple of the step, and only when the price exceeds
                        // the step: 123.45 with step 1.0 becomes 123.0, with step 0.1 it becomes
                        // 123.4, and with step 1000.0 it stays 123.45. A step of -1.0 leaves the
                        // price unchanged.
                        val formattedPrice =
                            if (precision > 0 && price != null && price > precision) {
                                // BigDecimal is built from the decimal string, so the remainder is
                                // exact and free of binary floating-point error.
                                val amountInUnits = BigDecimal(price.toString())
                                val precisionValue = BigDecimal(precision.toString())
                                val rest = amountInUnits.remainder(precisionValue)
                                val roundedPrice = amountInUnits.subtract(rest).toDouble()
                                roundedPrice
                            } else {
                                price
                            }
                        "${formatter.amountFormatter.format(formattedPrice, it.currency)} ${it.currency?.toString()}"
                    }
                }
            } else {
                null
            }
        }

        @JvmStatic
        fun formatElapsedTime(
            trip: TripBase,
            localizedText: LocalizedText,
            durationFormatter: DurationFormatter
        ): String? {
            val ride = trip as ActiveTrip
            // Text is produced only when the trip has a deadline and a status other than
            // Ids.none(). A missing details object counts as status 0.
            return if (ride.hasDeadline() && (ride.details()?.statusId ?: 0L) != Ids.none()) {
                val currentTime = if (ride.hasDeadline()) {
                    val timeSyncer = ride.timeSyncer
                    val deadline = ride.deadline()
                    // The syncer is locked so that its sum, count and average are read together
                    // while another thread may be updating them.
                    synchronized(timeSyncer) {
                        if (timeSyncer.sum > timeSyncer.count) {
                            throw RuntimeException("TimeSyncer is not initialized")
                        }
                        deadline - timeSyncer.average()
                    }
                } else 0L
                // Time left is the deadline minus the syncer's average minus the current clock.
                // For example, a deadline of 100000 with an average of 20000 at clock 50000 leaves
                // 30000 ms. A negative result is shown as 0.
                val endTime = currentTime - System.currentTimeMillis()
                localizedText.timeLeft(durationFormatter.format(if (endTime >= 0L) endTime else 0L))
            } else null
        }

        /**
         * formatElapsedTime for an offer (the scheduled offer's panel, PreBookingPresenter): the time
         * left to its pick-up, clamped at 0, or null when it has none. An offer's times are local, as
         * Trip.isActiveAt reads them, so no time sync applies.
         */
        @JvmStatic
        fun formatElapsedTime(
            trip: Trip,
            localizedText: LocalizedText,
            durationFormatter: DurationFormatter
        ): String? = trip.pickupTime?.let {
            // A pick-up time in the past gives 0: pick-up at 90000 with clock 100000 formats 0 ms.
            localizedText.timeLeft(durationFormatter.format(maxOf(it - System.currentTimeMillis(), 0L)))
        }

        @JvmStatic
        fun createStrokePaint(color: Int, strokeWidthPx: Float): Paint? {
            // A stroke width of zero or less returns null, so callers can skip drawing an outline.
            return if (strokeWidthPx > 0f) Paint().apply {
                setColor(color)
                setStrokeWidth(strokeWidthPx)
                setStyle(Paint.Style.STROKE)
                setAntiAlias(true)
            } else null
        }

        // A null payload makes the rating null, and the label is then null too. New drivers get
        // the new-driver text. Other drivers need a rating above 0 to get formatted text, so a
        // rating of 0 gives no label.
        @JvmStatic
        fun buildLabel(estimate: Trip, localizedText: LocalizedText): OrderLabel? =
            (estimate.payload as Driver?)?.rating.let { labelDetails ->
                val emojiText =
                    if (labelDetails != null) {
                        if (labelDetails.isNew) {
                            localizedText.newDriverText()
                        } else {
                            labelDetails.value.takeIf { it > 0f }?.let { rating ->
                                RatingText.format(rating)
                            }
                        }
                    } else {
                        null
                    }
                if (emojiText != null) OrderLabel(emojiText, 4) else null
            }

        @JvmStatic
        fun getArgumentSummary(
            trip: TripBase,
            cabResolver: StopLabelResolver,
            localizedText: StopTexts,
            counted: PluralRules
        ): String? {
            val ride = trip as ActiveTrip
            // The first and last stops are not counted, so only the stops in between are. Three
            // stops give 1, and that stop's resolved text is returned. Five stops give 3, which
            // becomes "more stops" text with the plural category for 3. Two or fewer stops give
            // null.
            return when (val numDestinations = ride.stopCount() - 2) {
                in 1..Int.MAX_VALUE -> {
                    if (numDestinations == 1) {
                        cabResolver.resolve(ride.stop(1))?.text()
                    } else {
                        localizedText.moreStops(
                            "$numDestinations",
                            counted.pluralCategory(numDestinations.toLong())
                        )
                    }
                }

                else -> null
            }
        }

        @JvmStatic
        fun mapKeyAction(event: KeyEvent): Int =
            when (event.action) {
                KeyEvent.ACTION_DOWN -> {
                    2
                }
                KeyEvent.ACTION_UP -> {
                    1
                }
                else -> {
                    0
                }
            }

        /**
         * Wraps the stream's connectable form in a reference-counted stream that replays one item.
         */
        @JvmStatic
        fun <T : Any> EventStream<T>.toSharedCopy(): EventStream<T> {
            // The upstream is subscribed when the first observer arrives and disposed when the
            // last one leaves. Observers that join in between get the latest item at once.
            return replay(1).refCount()
        }

        @JvmStatic
        fun parseErrorResponse(json: JSONObject): ApiError {
            // Any failure, such as a missing "error" object or a non-string value in extra_fields,
            // yields the fallback error that carries only a message. The fallback is built on
            // every call because getOrDefault takes its argument eagerly.
            return runCatching {
                val error = json.getJSONObject("error")
                val charge = JsonFields.optString(error, "charge")
                val code = JsonFields.optString(error, "code")
                val declineCode = JsonFields.optString(error, "decline_code")
                val message = JsonFields.optString(error, "message")
                val parameter = JsonFields.optString(error, "param")
                val type = JsonFields.optString(error, "type")
                val docUrl = JsonFields.optString(error, "doc_url")
                // Extra fields stay null when the object is absent; otherwise every key is mapped
                // to its string value.
                val extraFields =
                    error.optJSONObject("extra_fields")?.let { extras ->
                        extras.keys().asSequence()
                            .map { key -> key to extras.getString(key) }
                            .toMap()
                    }
                ApiError(type, message, code, parameter, declineCode, charge, docUrl, extraFields)
            }
                .getOrDefault(
                    ApiError(
                        null,
                        "An improperly formatted error response was found.",
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
        }

        @JvmStatic
        fun plusIntOffset(offset: Long, intOffset: Long): Long {
            // The offset holds two floats, x in the high 32 bits and y in the low 32 bits, while
            // intOffset holds two Ints laid out the same way. For example, x = 1.5f plus an
            // integer 2 gives 3.5f.
            val x = Float.fromBits((offset shr 32).toInt()) + (intOffset shr 32).toInt()
            val y = Float.fromBits((offset and 0xFFFFFFFFL).toInt()) + (intOffset and 0xFFFFFFFFL).toInt()
            // The low half is masked so that sign extension from y's bits cannot overwrite the x
            // bits in the high half.
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        @JvmStatic
        fun createDataStore(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, DataStore<Preferences>> =
            preferencesDataStore(
                name,
                corruptionHandler,
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            )

        @JvmStatic
        fun roundPackedFloats(packed: Long): Long {
            // Each half is rounded with Math.round, which rounds halves upward (2.5 to 3, -2.5 to
            // -2). The halves are packed back as Ints, not as float bits.
            val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
            // The low Int is masked before the OR so that a negative y does not set every high
            // bit.
            return (Math.round(Float.fromBits((packed and 0xFFFFFFFFL).toInt())).toLong() and 0xFFFFFFFFL) or
                    (roundedX.toLong() shl 32)
        }

        @JvmStatic
        fun murmurMix(k1: Int): Int {
            // Multiplies by one constant, rotates left 15 bits and multiplies by a second
            // constant. The products are done in Long and truncated to Int.
            return (Integer.rotateLeft((k1 * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun Point2.toPoint(): ProjectedPoint {
            // x maps longitude -180..180 to 0..1, with 0 at longitude 0.5.
            val x = longitude / 360.0 + 0.5
            val sinLatitude = Math.sin(Math.toRadians(latitude))
            // y is 0.5 at the equator and falls toward 0 going north. Latitudes of ±90 make the
            // log infinite.
            val y = Math.log((sinLatitude + 1.0) / (1.0 - sinLatitude)) * 0.5 / -6.283185307179586 + 0.5
            return ProjectedPoint(x, y)
        }

        @JvmStatic
        fun Location?.fromLocation(): Position? =
            this?.let { location ->
                Position(
                    location.latitude,
                    location.longitude,
                    location.time,
                ).apply {
                    source = LocationSource.FUSED
                    // A reported accuracy of 0 is treated as unknown and stored as -1.
                    accuracy = location.accuracy.let { if (it == 0F) -1F else it }
                    speed = location.speed
                    bearing =
                        location.bearing.let {
                            // 360 degrees is normalized to 0, while a bearing of exactly 0 is
                            // treated as unknown and stored as -1.
                            when (it) {
                                360f -> 0f
                                0f -> -1f
                                else -> it
                            }
                        }
                    isMock = location.isFromMockProvider
                    // Converts nanoseconds to milliseconds: 5000000000 ns becomes 5000 ms.
                    elapsedRealtimeMillis = location.elapsedRealtimeNanos / 1000000L
                }
            }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun subscribeFlatMap(source: Source<*>, subscriber: Sink<*>, mapper: Function<*, *>): Boolean {
            // Only a Callable source takes the shortcut. A return of false tells the caller it
            // must subscribe the normal way, while true means the subscriber has already been
            // handled.
            if (source is Callable<*>) {
                val t: Any?
                try {
                    t = source.call()
                } catch (e: Throwable) {
                    // Fatal errors are rethrown. All others are delivered to the subscriber as
                    // onError through an empty subscription.
                    FatalErrors.throwIfFatal(e)
                    NoopSubscription.error(e, subscriber)
                    return true
                }

                // A null scalar means the source is empty, so the subscriber is completed without
                // calling the mapper.
                if (t == null) {
                    NoopSubscription.complete(subscriber)
                    return true
                }
                val p: Source<Any?>

                try {
                    val mapped = (mapper as Function<Any?, Any?>).apply(t)
                    // A null publisher from the mapper becomes an error delivered to the
                    // subscriber.
                    NullChecks.requireNonNull(mapped, "The mapper returned a null Publisher")
                    p = mapped as Source<Any?>
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    NoopSubscription.error(e, subscriber)
                    return true
                }

                // A Callable inner publisher is also evaluated right away: null completes the
                // subscriber, and any other value is emitted once through a single-value
                // subscription.
                if (p is Callable<*>) {
                    val u: Any?
                    try {
                        u = p.call()
                    } catch (e: Throwable) {
                        FatalErrors.throwIfFatal(e)
                        NoopSubscription.error(e, subscriber)
                        return true
                    }

                    if (u == null) {
                        NoopSubscription.complete(subscriber)
                        return true
                    }
                    (subscriber as Sink<Any?>).onSubscribe(SingleValueSubscription(subscriber, u))
                } else {
                    // Any other inner publisher is subscribed to directly, and its items flow
                    // straight to the subscriber.
                    p.subscribe(subscriber as Sink<Any?>)
                }
                return true
            }
            return false
        }
    }
}

/*
 * Like EventAdapter, each method switches on the kind fixed at construction, so one instance can
 * stand in for an RxJava callback, a Firebase component factory, an easing curve or a feature
 * callback. The most involved branch, kind 11, parses a DNS response in wire format. It reads the
 * header, walks the questions to find where the answers begin, then copies each answer's data.
 * Every read is guarded first by checkAvailable. Kind 24 of the two-argument apply is the
 * min-reducer that EventAdapter kind 23 builds. The companion holds two static helpers that do not
 * depend on kind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters

import android.content.res.Configuration
import android.view.contentcapture.ContentCaptureSession
import androidx.compose.animation.core.Easing
import app.verify.SignatureVerifier
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentContainer
import com.facebook.FacebookSdk as CoreSdk
import data.UnitValue
import app.adapters.DnsAnswer as ServerUrlDescription
import dnscodec.DnsCodec
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Predicate
import app.values.ValueHolder
import app.events.ItemQuantity
import mappers.RecordMapper
import app.messages.ConfigValue
import model.Entry
import app.messages.OrderState
import app.messages.ItemInfo as QuantityItem
import model.ValueMessage
import model.ValueResponse
import org.json.JSONArray
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import profiles.ProfileDetails
import profiles.ProfileLoader
import questions.QuestionEntry
import java.util.Optional as NullableSource
import records.RecordFilter
import records.ResourceRecord
import com.facebook.internal.FeatureManager.Callback as FeatureCallback
import signals.Signal
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty as EmptySource
import app.trips.ActiveTrip
import app.trips.Trip
import trips.TripEvent
import trips.TripUpdate
import util.tuple.Pair2 as ValuePair
import app.util.CollectionUtils
import java.io.File
import java.util.Arrays
import java.util.Optional
import java.util.stream.Collectors

class SessionAdapter(@JvmField val kind: Int) : ComponentFactory<Any?>, Consumer<Any?>, Function<Any?, Any?>, Easing,
    Function3<Any?, Any?, Any?, Any?>, Predicate<Any?>, BiFunction<Any?, Any?, Any?>, FeatureCallback {

    companion object {
        /**
         * Reads the configuration's font weight adjustment directly; the field exists only on
         * newer Android releases.
         */
        @JvmStatic
        fun getFontWeightAdjustment(configuration: Configuration): Int {
            return configuration.fontWeightAdjustment
        }

        /**
         * Null stays null; any object that is not a ContentCaptureSession throws
         * ClassCastException.
         */
        @JvmStatic
        fun asContentCaptureSession(o: Any?): ContentCaptureSession? {
            return o as ContentCaptureSession?
        }
    }

    /**
     * Throws unless bytes[start, start + length) lies inside the array. Comparing start with size
     * - length avoids overflowing start + length. With 12 bytes, start 0 and length 12 passes,
     * while start 10 and length 4 fails because 10 > 8.
     */
    private fun checkAvailable(bytes: ByteArray, start: Int, length: Int) {
        if (start < 0 || length < 0 || start > bytes.size - length) {
            throw IllegalStateException("Response too short, invalid.")
        }
    }

    /**
     * Identity curve: 0.25 maps to 0.25.
     */
    override fun transform(fraction: Float): Float {
        return fraction
    }

    /**
     * Only casts the value; anything that is not a Throwable throws ClassCastException.
     */
    override fun accept(value: Any?) {
        val error = value as Throwable?
    }

    override fun apply(first: Any?, second: Any?): Any? {
        when (kind) {
            // Kind 24 keeps the smaller Long, so min(5, 3) gives 3. Every other kind returns the
            // update and ignores the signal.
            24 -> return Math.min(first as Long, second as Long)
            else -> {
                val update = first as TripUpdate?
                val signal = second as Signal?
                return update
            }
        }
    }

    // Sends at most 1000 stored error reports.
    override fun onCompleted(enabled: Boolean) {
        // A false flag leaves error reporting untouched.
        if (enabled) ErrorReportHandler.enable()
    }

    /**
     * Kind 18 returns the config and ignores the flag and the message. Other kinds unwrap both
     * Optionals into nullable counts, and an empty Optional becomes null. A null Optional throws
     * on the cast.
     */
    override fun apply(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            18 -> {
                val config = first as ConfigValue?
                val flag = second as Boolean?
                val message = third as Optional<*>?
                return config
            }
            else -> {
                val item = first as QuantityItem?
                val firstCount = second as Optional<Any?>
                val secondCount = third as Optional<Any?>
                return ItemQuantity(item, firstCount.orElse(null) as Int?, secondCount.orElse(null) as Int?)
            }
        }
    }

    /**
     * Same scheme as EventAdapter.create, but it picks other component positions.
     */
    override fun create(container: ComponentContainer?): Any? {
        return when (kind) {
            3 -> FirebaseSessionsRegistrar().components[5].factory.create(container)
            4 -> FirebaseSessionsRegistrar().components[2].factory.create(container)
            else -> TransportRegistrar().components[0].factory.create(container)
        }
    }

    /**
     * Kind 19 and any other kind outside 22 both return the flag unchanged. Kind 22 is true only
     * while the trip is TRANSFERRING.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            19 -> value as Boolean
            22 -> (value as ActiveTrip).currentState() == OrderState.TRANSFERRING
            else -> value as Boolean
        }
    }

    override fun apply(value: Any?): Any? {
        when (kind) {
            6 -> return (value as ValuePair).second as Entry?
            9 -> {
                // The event is ignored; the result completes at once without emitting.
                val event = value as TripEvent?
                return RxJavaPlugins.onAssembly(EmptySource.INSTANCE)
            }
            11 -> {
                // Parses a DNS response in wire format: a 12-byte header, the questions, then the answers.
                val bytes = value as ByteArray
                // Every header field below sits in the first 12 bytes, so shorter input fails
                // before any read.
                checkAvailable(bytes, 0, 12)
                val idHigh = bytes[0]
                val idLow = bytes[1]
                // QR is the top bit of byte 2, so 0x81 gives 1. Z is bits 4 to 6 of byte 3, and
                // the response code is its low four bits; 0x03 gives Z 0 and code 3.
                val qr = (bytes[2].toInt() shr 7 and 1).toByte()
                val codes = bytes[3]
                val z = (codes.toInt() shr 4 and 7).toByte()
                val responseCode = (codes.toInt() and 0xf).toByte()
                // Counts are big-endian 16-bit values; 0x00, 0x02 gives 2. Converting to Short
                // makes counts above 32767 negative, so 0x80, 0x00 gives -32768, and the range
                // check rejects it.
                val questionCount = ((bytes[4].toInt() shl 8) or (bytes[5].toInt() and 0xff)).toShort()
                val answerHigh = bytes[6].toInt() shl 8
                val answerCount = ((bytes[7].toInt() and 0xff) or answerHigh).toShort()
                val authorityHigh = bytes[8]
                val authorityLow = bytes[9]
                val additionalHigh = bytes[10]
                val additionalLow = bytes[11]
                // Header checks run only after every header byte has been read, and each failure
                // throws before any record is parsed.
                if (qr.toInt() != 1) {
                    throw IllegalStateException("QR param != 1 in response, invalid.")
                }
                if (z.toInt() != 0) {
                    throw IllegalStateException("Z param should always be 0 in response, invalid.")
                }
                if (questionCount < 0 || answerCount < 0) {
                    throw IllegalStateException("Record count out of range in response, invalid.")
                }
                val questions = arrayOfNulls<QuestionEntry>(questionCount.toInt())
                var offset = 12
                // Each question is walked only to move offset past its name and its 4 bytes of
                // type and class. The entries built here take none of the parsed values.
                for (index in 0 until questionCount) {
                    // The second element of the pair is the length of the name, counted from
                    // offset, so adding offset gives the first byte after it.
                    val parsed = DnsCodec.readName(offset, bytes)
                    val name = parsed.first as ByteArray?
                    val position = (parsed.second as Int) + offset
                    checkAvailable(bytes, position, 4)
                    val typeHigh = bytes[position]
                    val typeLow = bytes[position + 1]
                    val classHigh = bytes[position + 2]
                    val classLow = bytes[position + 3]
                    offset = position + 4
                    questions[index] = QuestionEntry(3)
                }
                val records = arrayOfNulls<ResourceRecord>(answerCount.toInt())
                var index = 0
                while (index < answerCount) {
                    val parsed = DnsCodec.readName(offset, bytes)
                    val name = parsed.first as ByteArray?
                    val position = (parsed.second as Int) + offset
                    // After the name come 10 fixed bytes: type (2), class (2), TTL (4) and data
                    // length (2).
                    checkAvailable(bytes, position, 10)
                    val type = ((bytes[position].toInt() shl 8) or (bytes[position + 1].toInt() and 0xff)).toShort()
                    val classHigh = bytes[position + 2]
                    val classLow = bytes[position + 3]
                    // Big-endian 32-bit TTL: 00 00 0E 10 gives 3600. Values above Int.MAX_VALUE
                    // come out negative.
                    val ttl = ((bytes[position + 4].toInt() and 0xff) shl 24) or
                        ((bytes[position + 5].toInt() and 0xff) shl 16) or
                        ((bytes[position + 6].toInt() and 0xff) shl 8) or
                        (bytes[position + 7].toInt() and 0xff)
                    // Unsigned length from 0 to 65535, checked against the array before the copy.
                    val dataLength = ((bytes[position + 8].toInt() and 0xff) shl 8) or (bytes[position + 9].toInt() and 0xff)
                    val dataStart = position + 10
                    checkAvailable(bytes, dataStart, dataLength)
                    val data = ByteArray(dataLength)
                    System.arraycopy(bytes, dataStart, data, 0, dataLength)
                    records[index] = ResourceRecord(name, type, ttl, data)
                    // The next answer starts right after this record's data.
                    index++
                    offset = dataStart + dataLength
                }
                // Kept records are filtered and mapped before the list is built. As in the JSON
                // path, an empty list becomes a null holder.
                val list = Arrays.stream(records).filter(RecordFilter(0)).map(RecordMapper(23))
                    .collect(Collectors.toList())
                return ServerUrlDescription(
                    DnsCodec.responseCode(responseCode.toInt()),
                    if (CollectionUtils.isEmpty(list)) null else ValueHolder(list, 21)
                )
            }
            12 -> return (value as ValueMessage).value
            13 -> return (value as ValueResponse).value
            14 -> return (value as ValueResponse).value
            15 -> return Optional.ofNullable((value as ProfileDetails).profile)
            16 -> return NullableSource.ofNullable((value as ProfileLoader).loaded)
            17 -> return (value as SignatureVerifier).signature
            20 -> return NullableSource.ofNullable((value as UnitValue).value)
            // Kind 21 passes the Optional through unchanged. Any kind not listed wraps the value
            // with Optional.of, so a null Trip throws.
            21 -> return value as Optional<*>?
            25 -> return (value as Collection<*>).size
            else -> return Optional.of(value as Trip)
        }
    }
}

/*
 * Gathers helpers for a payments module. Static converters turn label, button and text configs
 * into display models, and decode Base64, hex or UTF-8 text into ByteString. The class itself
 * implements many interfaces, several of whose methods are no-ops or return new empty collections.
 * The instance's kind picks the branch in get(), which returns a Boolean from one of three
 * sources, and in parse(), which reads a JSON object as a card brand choice, a hosted voucher or a
 * payment intent. getStateManager() creates the shared StateManager singleton on its first call
 * and returns that same instance afterwards.
 */
package analytics

import actions.NextActionParser
import android.content.Context
import android.text.TextUtils
import broadcast.BroadcastHub
import bytes.Base64Alphabet
import bytes.ByteString
import bytes.ByteUtil
import com.google.android.gms.internal.measurement.F3_2
import com.google.android.gms.internal.measurement.H3_2
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.o3
import com.google.android.gms.internal.measurement.q3_2
import com.google.firebase.messaging.q_2
import concurrency.ConcurrentFactory
import display.ButtonModel
import display.ButtonStyle
import display.TextModel
import factory.ObjectFactory
import hex.HexDigits
import app.encoding.ProxyWrapper
import lifecycle.Resettable
import logging.TimedLogger
import mapping.JsonUtils
import messages.ButtonConfig
import messages.LabelConfig
import messages.TextConfig
import model.ApiModel
import modules.ModuleVersions
import modules.VersionPolicy
import org.json.JSONException
import org.json.JSONObject
import parser.ModelParser
import payments.Address
import payments.CancellationReason
import payments.CaptureMethod
import payments.CardBrandChoice
import payments.CardBrandChoiceEligible
import payments.ConfirmationMethod
import payments.HostedVoucher
import payments.LastPaymentError
import payments.PaymentErrorType
import payments.PaymentIntent
import payments.Shipping
import view.order.IntTriple
import sdk.CrashReporter
import sdk.StateManager
import tags.Tagged
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * kind is only read by get() and parse(). The other interface methods behave the same for every
 * kind.
 */
class PaymentUtils(@JvmField val kind: Int) : ValueSupplier, TimedLogger, ObjectFactory, ConcurrentFactory,
    Resettable, ModelParser, Tagged, VersionPolicy {

    /**
     * All five arguments are ignored and kind is fixed at 8. That kind takes the else branch in
     * get() and the payment-intent branch in parse().
     */
    constructor(
        class2ContextualFactory: kotlin.collections.I_2,
        polyBase2Serializers: kotlin.collections.I_2,
        polyBase2DefaultSerializerProvider: kotlin.collections.I_2,
        polyBase2NamedSerializers: kotlin.collections.I_2,
        polyBase2DefaultDeserializerProvider: kotlin.collections.I_2
    ) : this(8)

    companion object {

        @JvmStatic
        fun createWrapper(label: LabelConfig): ProxyWrapper {
            val proxyWrapper = ProxyWrapper(9, false)
            if (!TextUtils.isEmpty(label.getValue())) {
                val v = label.getValue()
                if (!TextUtils.isEmpty(v)) {
                    proxyWrapper.primary = v
                }
            }
            return proxyWrapper
        }

        @JvmStatic
        fun toButtonModel(v: LabelConfig, x: ButtonConfig): ButtonModel {
            val baseConfig = createWrapper(v)
            if (x != ButtonConfig.getDefaultInstance()) {
                var buttonColor: String? = null
                if (!TextUtils.isEmpty(x.getButtonColor())) {
                    buttonColor = x.getButtonColor()
                }

                var buttonTextModel: TextModel? = null
                if (x.hasText()) {
                    val textConfig = x.getText()
                    var text: String? = null
                    if (!TextUtils.isEmpty(textConfig.getText())) {
                        text = textConfig.getText()
                    }
                    var textColor: String? = null
                    if (!TextUtils.isEmpty(textConfig.getColor())) {
                        textColor = textConfig.getColor()
                    }
                    // Only the color is required. The text itself may stay null, as in
                    // toTextModel.
                    if (textColor.isNullOrEmpty()) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    buttonTextModel = TextModel(text, textColor)
                }

                if (buttonColor.isNullOrEmpty()) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (buttonTextModel == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                baseConfig.secondary = ButtonStyle(buttonTextModel, buttonColor)
            }
            // primary holds the label value set in createWrapper. secondary holds the ButtonStyle
            // when one was built.
            return ButtonModel(baseConfig.primary as String?, baseConfig.secondary as ButtonStyle?)
        }

        @JvmStatic
        fun toTextModel(c: TextConfig): TextModel {
            var textColor: String? = null
            if (!TextUtils.isEmpty(c.getColor())) {
                textColor = c.getColor()
            }

            var text: String? = null
            if (!TextUtils.isEmpty(c.getText())) {
                text = c.getText()
            }

            if (textColor.isNullOrEmpty()) {
                throw IllegalArgumentException("Text model must have a color")
            }
            return TextModel(text, textColor)
        }

        @JvmStatic
        fun decodeBase64(s: String): ByteString? {
            val alphabet = Base64Alphabet.STANDARD
            var length = s.length
            // Trailing padding and whitespace are dropped before sizing, so they never count
            // toward the output length.
            while (length > 0) {
                val trailing = s[length - 1]
                if (trailing != '=' && trailing != '\n' && trailing != '\r' && trailing != ' ' && trailing != '\t') {
                    break
                }
                length--
            }
            // The multiply is done in Long so very long inputs cannot overflow Int. Because
            // skipped whitespace only lowers the real count, the estimate is never smaller than
            // what is written. Example: 8 characters give 48 / 8 = 6 bytes.
            val length2 = (length * 6L).div(8L).toInt()
            val bytes = ByteArray(length2)
            var outCount = 0
            var bitBuf = 0
            var bitCount = 0
            var i = 0

            while (i < length) {
                val charCode = s[i].code

                var mappedValue = -1
                when {
                    charCode in 65..90 -> { // 'A'..'Z'
                        mappedValue = charCode - 65
                    }
                    charCode in 97..122 -> { // 'a'..'z'
                        mappedValue = charCode - 71
                    }
                    charCode in 48..57 -> { // '0'..'9'
                        mappedValue = charCode + 4
                    }
                    charCode == 43 || charCode == 45 -> { // '+' or '-'
                        mappedValue = 62
                    }
                    charCode == 47 || charCode == 95 -> { // '/' or '_'
                        mappedValue = 63
                    }
                    charCode == 10 || charCode == 13 || charCode == 32 || charCode == 9 -> {
                        // Ignore whitespace and line breaks
                        mappedValue = -1
                    }
                    else -> {
                        // Invalid character
                        return null
                    }
                }

                if (mappedValue != -1) {
                    // Each symbol adds 6 bits. bitBuf is never cleared, but after every fourth
                    // symbol its low 24 bits are exactly the three new bytes, and toByte keeps
                    // only the low 8 bits of each shift, so older bits do not leak in.
                    bitBuf = (bitBuf shl 6) or mappedValue
                    bitCount++
                    if (bitCount % 4 == 0) {
                        // Extract 3 bytes
                        bytes[outCount++] = (bitBuf shr 16).toByte()
                        bytes[outCount++] = (bitBuf shr 8).toByte()
                        bytes[outCount++] = bitBuf.toByte()
                    }
                }
                i++
            }

            val remainder = bitCount % 4
            when (remainder) {
                // A single leftover symbol carries only 6 bits, which is not enough for a whole
                // byte, so the input is rejected.
                1 -> return null
                2 -> {
                    // 1 byte remaining
                    bytes[outCount++] = (bitBuf shl 12 shr 16).toByte()
                }
                3 -> {
                    // 2 bytes remaining
                    val shiftedBuf = bitBuf shl 6
                    // Three symbols hold 18 bits. Shifting left 6 makes 24 bits, of which the top
                    // two bytes are emitted and the lowest 8 padding bits are dropped.
                    bytes[outCount++] = (shiftedBuf shr 16).toByte()
                    bytes[outCount++] = (shiftedBuf shr 8).toByte()
                }
            }

            // trim the buffer when fewer bytes were written than estimated
            val finalBytes = if (outCount == length2) {
                // The buffer is only copied when padding or whitespace made the estimate larger
                // than the bytes actually written.
                bytes
            } else {
                bytes.copyOf(outCount)
            }

            return ByteString(finalBytes)
        }

        @JvmStatic
        fun decodeHex(s: String): ByteString {
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Unexpected hex string: $s")
            }
            val length = s.length / 2
            val data = ByteArray(length)
            for (i in 0 until length) {
                val topNibble = HexDigits.decodeHexDigit(s[i * 2]) shl 4
                val bottomNibble = HexDigits.decodeHexDigit(s[i * 2 + 1])
                data[i] = (topNibble + bottomNibble).toByte()
            }
            return ByteString(data)
        }

        @JvmStatic
        fun encodeUtf8(c: String): ByteString {
            val s = ByteString(c.toByteArray(Charsets.UTF_8))
            // The source string is stored on the ByteString alongside its UTF-8 bytes.
            s.utf8 = c
            return s
        }

        @JvmStatic
        fun toByteString(bs: ByteArray): ByteString {
            val empty = ByteString.EMPTY
            val length = bs.size
            ByteUtil.checkOffsetAndCount(bs.size, 0, length)
            val bytesCopy = bs.copyOfRange(0, length)
            return ByteString(bytesCopy)
        }
    }

    @Synchronized
    fun getStateManager(): StateManager {
        if (StateManager.instance == null) {
            val broadcastManager = BroadcastHub.getInstance(CrashReporter.getApplicationContext())
            StateManager.instance = StateManager(broadcastManager, q_2())
        }
        return StateManager.instance
            ?: throw UninitializedPropertyAccessException("lateinit property instance has not been initialized")
    }

    override fun create(): Any = ArrayList<Any>()

    /**
     * reset(), tag() and log() do nothing or return null, whatever their arguments.
     */
    override fun reset() {}

    override fun tag(): String? = null

    /**
     * The remote version is requested with the flag set to true only when the local version is 0.
     * third compares the two: 0 when both are 0, -1 when local is at least remote, and 1 when
     * remote is newer. Example: local 3 with remote 5 gives 1, local 5 with remote 0 gives -1, and
     * local 0 with remote 0 gives 0.
     */
    override fun select(context: Context, moduleId: String, versions: ModuleVersions): IntTriple {
        val t = IntTriple()
        val localVersion = versions.getLocalVersion(context, moduleId)
        t.first = localVersion
        val remoteVersion: Int
        if (localVersion != 0) {
            remoteVersion = versions.getRemoteVersion(context, moduleId, false)
            t.second = remoteVersion
        } else {
            remoteVersion = versions.getRemoteVersion(context, moduleId, true)
            t.second = remoteVersion
        }
        val first = t.first
        t.third = if (first == 0 && remoteVersion == 0) 0 else if (first >= remoteVersion) -1 else 1
        return t
    }

    override fun log(time: Long, message: String) {}

    override fun construct(): Any = ConcurrentHashMap<Any, Any>()

    /**
     * Kinds 0 and 1 have their own branches, and every other kind uses the last one. In each
     * branch the first get() result is discarded, and the second value is cast to Boolean, which
     * throws if it is anything else.
     */
    override fun get(): Any {
        return when (this.kind) {
            0 -> {
                o3.b.get()
                q3_2.b.a() as Boolean
            }
            1 -> {
                F3_2.b.get()
                H3_2.e.a() as Boolean
            }
            else -> {
                S3_2.b.get()
                U3_2.e.a() as Boolean
            }
        }
    }

    @Throws(JSONException::class)
    override fun parse(obj: JSONObject): ApiModel? {
        // The parsed model type depends on kind; any kind other than 12 and 13 reads a payment intent.
        return when (this.kind) {
            12 -> {
                // getJSONObject and getBoolean throw JSONException when card_brand_choice or
                // eligible is missing, unlike the opt reads used elsewhere.
                val cardBrandChoice = obj.getJSONObject("card_brand_choice")
                return CardBrandChoice(CardBrandChoiceEligible(cardBrandChoice.getBoolean("eligible")))
            }
            13 -> {
                // optInt yields 0 when expires_after is absent.
                val expiresAfter = obj.optInt("expires_after")
                val number = JsonUtils.optString("number", obj)
                val url = JsonUtils.optString("hosted_voucher_url", obj)
                return HostedVoucher(expiresAfter, number, url)
            }
            else -> {
                // Anything whose object field is not exactly "payment_intent" is not treated as a
                // payment intent, and null is returned.
                if ("payment_intent" != JsonUtils.optString("object", obj)) {
                    return null
                } else {
                    val id = JsonUtils.optString("id", obj)
                    // A missing array becomes an empty list rather than null.
                    val paymentMethodTypes = obj.optJSONArray("payment_method_types")
                        ?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        } ?: emptyList()
                    // Absent amount stays null, so a missing amount can be told apart from an
                    // amount of 0, which optLong alone would return for both.
                    val amount = if (!obj.has("amount")) null else obj.optLong("amount")
                    // canceled_at and created fall back to 0 when absent.
                    val canceledAt = obj.optLong("canceled_at")
                    val cancellationReasonCode = JsonUtils.optString("cancellation_reason", obj)
                    // An unknown or missing cancellation reason stays null. Capture and
                    // confirmation methods instead fall back to Automatic.
                    val cancellationReason = CancellationReason.entries
                        .find { it.code == cancellationReasonCode }
                    val captureMethodCode = JsonUtils.optString("capture_method", obj)
                    val captureMethod = CaptureMethod.entries
                        .find { it.code == captureMethodCode } ?: CaptureMethod.Automatic
                    val clientSecret = JsonUtils.optString("client_secret", obj)
                    val confirmationMethodCode = JsonUtils.optString("confirmation_method", obj)
                    val confirmationMethod = ConfirmationMethod.entries
                        .find { it.code == confirmationMethodCode } ?: ConfirmationMethod.Automatic
                    val created = obj.optLong("created")
                    val currency = JsonUtils.optCurrency(obj)
                    val description = JsonUtils.optString("description", obj)
                    // livemode is false unless the key is present and true.
                    val livemode = obj.has("livemode") && obj.optBoolean("livemode", false)
                    val paymentMethodObj = obj.optJSONObject("payment_method")
                    // payment_method may be an embedded object. When it parses, its id overrides
                    // the value read from the same key as a string.
                    val paymentMethod = if (paymentMethodObj != null) ServiceState.parsePaymentMethod(paymentMethodObj) else null
                    var paymentMethodId = JsonUtils.optString("payment_method", obj)
                    if (paymentMethod != null) {
                        paymentMethodId = paymentMethod.id
                    }
                    val receiptEmail = JsonUtils.optString("receipt_email", obj)
                    val status = ModelFactory.fromValue(JsonUtils.optString("status", obj))
                    // The options object is kept as raw JSON text rather than parsed.
                    val paymentMethodOptions = obj.optJSONObject("payment_method_options")?.toString()
                    val setupFutureUsage = CompatHelper.findUsageByValue(JsonUtils.optString("setup_future_usage", obj))
                    // The error is built only when last_payment_error is present. An unknown type
                    // code leaves type null.
                    val lastPaymentError = obj.optJSONObject("last_payment_error")?.let { errObj ->
                        LastPaymentError(
                            charge = JsonUtils.optString("charge", errObj),
                            code = JsonUtils.optString("code", errObj),
                            declineCode = JsonUtils.optString("decline_code", errObj),
                            docUrl = JsonUtils.optString("doc_url", errObj),
                            message = JsonUtils.optString("message", errObj),
                            param = JsonUtils.optString("param", errObj),
                            paymentMethod = errObj.optJSONObject("payment_method")?.let { ServiceState.parsePaymentMethod(it) },
                            type = JsonUtils.optString("type", errObj).let { typeCode ->
                                PaymentErrorType.entries.find { et -> et.code == typeCode }
                            }
                        )
                    }
                    // Shipping is null when absent. A shipping object without an address still
                    // gets an Address with every field null.
                    val shipping = obj.optJSONObject("shipping")?.let { shippingObj ->
                        Shipping(
                            address = shippingObj.optJSONObject("address")?.let { addrObj ->
                                Address(
                                    city = JsonUtils.optString("city", addrObj),
                                    country = JsonUtils.optString("country", addrObj),
                                    line1 = JsonUtils.optString("line1", addrObj),
                                    line2 = JsonUtils.optString("line2", addrObj),
                                    postalCode = JsonUtils.optString("postal_code", addrObj),
                                    state = JsonUtils.optString("state", addrObj)
                                )
                            } ?: Address(null, null, null, null, null, null),
                            carrier = JsonUtils.optString("carrier", shippingObj),
                            name = JsonUtils.optString("name", shippingObj),
                            phone = JsonUtils.optString("phone", shippingObj),
                            trackingNumber = JsonUtils.optString("tracking_number", shippingObj)
                        )
                    }
                    // The next_action object, when present, is handed whole to NextActionParser.
                    val nextAction = obj.optJSONObject("next_action")?.let { NextActionParser.parse(it) }
                    // Locale.ROOT keeps lowercasing independent of the device locale, so codes
                    // compare the same everywhere.
                    val unactivatedPaymentMethodTypes = (obj.optJSONArray("unactivated_payment_method_types")
                        ?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        } ?: emptyList()).map { it.lowercase(Locale.ROOT) }
                    val linkFundingSources = (obj.optJSONArray("link_funding_sources")
                        ?.let { array ->
                            (0 until array.length()).map { array.getString(it) }
                        } ?: emptyList()).map { it.lowercase(Locale.ROOT) }
                    val countryCode = JsonUtils.optString("country_code", obj)
                    // Fields not found in the JSON arrive here as null, 0, false or empty lists,
                    // as chosen by the reads above.
                    return PaymentIntent(
                        id = id,
                        paymentMethodTypes = paymentMethodTypes,
                        amount = amount,
                        canceledAt = canceledAt,
                        cancellationReason = cancellationReason,
                        captureMethod = captureMethod,
                        clientSecret = clientSecret,
                        confirmationMethod = confirmationMethod,
                        countryCode = countryCode,
                        created = created,
                        currency = currency,
                        description = description,
                        livemode = livemode,
                        paymentMethod = paymentMethod,
                        paymentMethodId = paymentMethodId,
                        receiptEmail = receiptEmail,
                        status = status,
                        setupFutureUsage = setupFutureUsage,
                        lastPaymentError = lastPaymentError,
                        shipping = shipping,
                        unactivatedPaymentMethodTypes = unactivatedPaymentMethodTypes,
                        linkFundingSources = linkFundingSources,
                        nextAction = nextAction,
                        paymentMethodOptions = paymentMethodOptions
                    )
                }
            }
        }
    }
}

/*
 * Holds three loosely typed slots whose contents depend on the chosen constructor. They can hold a
 * rewindable image stream with header parsers and a byte pool, a checked key with an account id, a
 * thread-keyed value store or an async layout inflater. The image methods reset the buffered
 * stream before every read, so each parse or decode starts at its beginning. encryptPayload turns
 * a payload into a compact JWE, using RSA-OAEP-256 or a derived EC direct key, and passes a failed
 * result to the reporter in parsers. getValue and setValue keep the main thread's value in parsers
 * and other threads' values in an atomically swapped map.
 */
package app.fetch

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import asyncinflate.BasicInflater
import asyncinflate.InflateRequest
import asyncinflate.InflateThread
import asyncinflate.OnInflateFinishedListener
import callbacks.HandlerCallback
import canvas.CanvasHandle
import claims.ClaimsSet
import com.bumptech.glide.load.ImageHeaderParser
import app.core.util.JweKeyProvider as EcJweEncrypter
import com.nimbusds.jose.crypto.DirectEncrypter
import com.nimbusds.jose.crypto.RSAEncrypter as RsaEncrypter
import drawscope.DrawContext
import app.encoding.ArgFactory as RsaPayloadEncrypter
import com.stripe.android.stripe3ds2.exceptions.SDKRuntimeException as SdkRuntimeException
import com.bumptech.glide.load.ImageHeaderParserUtils as HeaderParserUtils
import imagereader.BufferedImageStream
import imagereader.ImageReader
import java.io.IOException
import java.io.InputStream
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.interfaces.RSAPublicKey
import java.text.ParseException
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import com.nimbusds.jose.Algorithm
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JOSEException as JoseException
import com.nimbusds.jose.JWEAlgorithm as JweAlgorithm
import com.nimbusds.jose.JWEHeader as JweHeader
import com.nimbusds.jose.JWEObject as JweObject
import com.nimbusds.jose.Payload
import json.JsonUtils
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECKey as EcKey
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as BytePool
import com.google.android.datatransport.Priority
import com.stripe.android.stripe3ds2.observability.ErrorReporter
import resources.ContextResources
import rewind.StreamRewinder
import threadlocal.MainThread
import threadlocal.ThreadMap
import threadlocal.ThreadMaps
import transport.BackendContext
import units.Density
import units.LayoutDirection

/**
 * One holder type shared by several unrelated roles; the constructor used decides what source,
 * arrayPool and parsers hold, and every method casts them back, so calling a method meant for
 * another role throws ClassCastException.
 * Open: the order screens' sync role (ServiceGraph.createSync) is its subclass wallet.ServiceBundle.
 */
open class ImageStreamLoader : ImageReader {
    /**
     * Validation runs before arrayPool is set. A blank or whitespace-only key throws, and so does
     * one starting with "sk_", compared case-sensitively, so "sk_test_1" is rejected while
     * "SK_test_1" passes. On success arrayPool holds the key, source holds the optional account id
     * and parsers holds a fixed string.
     */
    constructor(publishableKey: String, stripeAccountId: String?) {
        this.source = stripeAccountId
        kotlin.run {

            if (publishableKey.isBlank()) {
                throw IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API key to make a Stripe API request. For more info, see https://stripe.com/docs/keys")
            } else if (publishableKey.startsWith("sk_", false)) {
                throw IllegalArgumentException("Invalid Publishable Key: You are using a secret key instead of a publishable one. For more info, see https://stripe.com/docs/keys")
            }
            this.arrayPool = publishableKey
            this.parsers = "21.14.0"

        }
    }

    // Fields for Java callers too (CallbackTask kind 21 reads the phone role's three values).
    @JvmField
    var source: Any? = null
    @JvmField
    var arrayPool: Any? = null
    @JvmField
    var parsers: Any? = null
    // The sync role (ServiceGraph.createSync sets them after ImageStreamLoader(0)): its logger, the
    // cancelable task over the client, cache and scheduler bundle, and the location component.
    @JvmField
    var tag: Any? = null
    @JvmField
    var task: Any? = null
    @JvmField
    var component: Any? = null

    constructor(source: Any?, arrayPool: Any?, parsers: Any?) {
        this.source = source
        this.arrayPool = arrayPool
        this.parsers = parsers
    }

    /**
     * Both required arguments are null-checked, and the raw stream is wrapped in a StreamRewinder
     * that shares the same byte pool. The image methods below always read through that wrapper's
     * buffered stream, never through the raw one.
     */
    constructor(buf: InputStream?, parserList: ArrayList<*>?, pool: BytePool?) {
        com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null")
        this.arrayPool = pool
        com.bumptech.glide.util.Preconditions.checkNotNull(parserList, "Argument must not be null")
        this.parsers = parserList
        this.source = StreamRewinder(buf, pool)
    }

    /**
     * Thread-keyed store: source starts at the shared empty map, and arrayPool is a fresh object
     * used only as setValue's lock. parsers, the main thread's value, starts null.
     */
    constructor() {
        this.source = AtomicReference(ThreadMaps.EMPTY)
        this.arrayPool = Any()
    }

    /**
     * Any kind other than 12 keeps the context, a ContextResources over it and its Resources.
     */
    constructor(context: Context, kind: Int) {
        when (kind) {
            // kind 12 sets up an async layout inflater
            12 -> {
                val callback = HandlerCallback(this, 3)
                this.source = BasicInflater(context)
                // The !! requires the constructing thread to have a Looper, otherwise it throws
                // NullPointerException. This handler is attached to every request built in
                // inflateAsync.
                this.arrayPool = Handler(Looper.myLooper()!!, callback)
                this.parsers = InflateThread.instance
            }
            else -> {
                this.source = context
                this.arrayPool = ContextResources(context)
                this.parsers = context.resources
            }
        }
    }

    constructor(kind: Int)

    @Suppress("UNCHECKED_CAST")
    // No @Throws: ImageReader declares none, and wallet.ServiceBundle (Java) extends this class.
    override fun getImageOrientation(): Int {
        // Rewinds the buffered stream before parsing, so a call made after another read still sees
        // the header from the start. The pool in arrayPool supplies the byte arrays the parsers
        // use.
        val parsers = parsers as List<ImageHeaderParser>
        val byteArrayPool = (source as StreamRewinder).bufferedStream as BufferedImageStream
        byteArrayPool.reset()
        return HeaderParserUtils.getOrientation(parsers, byteArrayPool, arrayPool as BytePool)
    }

    /**
     * Collects every missing required value before throwing. With both source and parsers null,
     * the message is "Missing required properties: backendName priority". arrayPool may stay null
     * and is passed as the optional byte array.
     */
    fun build(): BackendContext {
        var str = ""
        if (source as String? == null) {
            str = " backendName"
        }
        if (parsers as Priority? == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return BackendContext(source as String, arrayPool as ByteArray?, parsers as Priority)
    }

    /**
     * Rewinds first, so decoding starts at the beginning even after a header read. Null options
     * decode with defaults, and BitmapFactory returns null when the data cannot be decoded.
     */
    override fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val byteArrayPool: BufferedImageStream = (source as StreamRewinder).bufferedStream as BufferedImageStream
        byteArrayPool.reset()
        return BitmapFactory.decodeStream(byteArrayPool, null, options)
    }

    /**
     * Only the mark limit changes, set to the wrapper's current buffer size under the wrapper's
     * own lock. Rewinding is done separately by each read method.
     */
    override fun reset() {
        val wrapper = (source as StreamRewinder).bufferedStream as BufferedImageStream
        synchronized(wrapper) {
            wrapper.markLimit = wrapper.buffer.size
        }
    }

    @Suppress("UNCHECKED_CAST")
    // No @Throws: ImageReader declares none, and wallet.ServiceBundle (Java) extends this class.
    override fun getImageType(): ImageHeaderParser.ImageType? {
        // Same rewind-then-parse steps as getImageOrientation, but asks for the format instead;
        // the result may be null.
        val parsers = parsers as List<ImageHeaderParser>
        val byteArrayPool = (source as StreamRewinder).bufferedStream as BufferedImageStream
        byteArrayPool.reset()
        return HeaderParserUtils.getType(parsers, byteArrayPool, arrayPool as BytePool)
    }

    /**
     * The runtime type of acsPublicKey picks the scheme. RSA keys use RSA-OAEP-256, and EC keys
     * use a fresh ephemeral pair and a derived direct key, both with A128CBC-HS256. Any other key
     * gives a failed Result, and only that Result reaches the ErrorReporter before getOrThrow
     * rethrows it. Exceptions thrown inside the RSA or EC branches propagate without being
     * reported.
     */
    @Throws(JoseException::class, ParseException::class)
    fun encryptPayload(
        payload: String,
        acsPublicKey: PublicKey,
        directoryServerId: String,
        organizeId: String?
    ): String {
        val encryptAcsData: Result<String>
        if (acsPublicKey is RSAPublicKey) {
            // fails fast when no RSA encrypter is set
            source as RsaPayloadEncrypter
            val algorithm = JweAlgorithm.RSA_OAEP_256
            val method = EncryptionMethod.A128CBC_HS256
            if (algorithm.name == Algorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            val header = JweHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, organizeId,
                null, null, null, null, null, 0, null, null, null, null, null
            )
            // encrypt must run before serialize, which produces the five-part compact form only
            // for an encrypted object.
            val jWSObject = JweObject(header, Payload(payload))
            jWSObject.encrypt(RsaEncrypter(acsPublicKey))
            val serialized: String = jWSObject.serialize()
            encryptAcsData = Result.success(serialized)
        } else if (acsPublicKey is ECPublicKey) {
            // The EC path casts arrayPool to the key provider, whose key-pair source and secret
            // derivation are used below.
            val ecEncrypter = arrayPool as EcJweEncrypter
            // The claims are normalised only for the ClaimsSet built below; the string that gets
            // encrypted is still the unchanged payload.
            val claims: Map<String, Any?> = JsonUtils.parse(-1, payload)
            // Parse the payload as a claims set; malformed claims throw ParseException
            val claimsMap = LinkedHashMap<String, Any?>()
            for (name in claims.keys) {
                when (name) {
                    "aud" -> {
                        // A single string audience becomes a one-element list, so "aud":"x" and
                        // "aud":["x"] normalise alike. Any other non-null type throws.
                        val audience = claims["aud"]
                        if (audience is String) {
                            val list = ArrayList<String?>()
                            list.add(JsonUtils.getTyped(claims, "aud", String::class.java) as String?)
                            claimsMap["aud"] = list
                        } else if (audience is List<*>) {
                            claimsMap["aud"] = JsonUtils.getStringList("aud", claims)
                        } else if (audience != null) {
                            throw ParseException("Illegal aud claim", 0)
                        } else {
                            claimsMap["aud"] = null
                        }
                    }
                    "exp" -> {
                        claimsMap["exp"] = JsonUtils.getDate("exp", claims)
                    }
                    "iat" -> {
                        claimsMap["iat"] = JsonUtils.getDate("iat", claims)
                    }
                    "iss" -> {
                        claimsMap["iss"] = JsonUtils.getTyped(claims, "iss", String::class.java) as String?
                    }
                    "jti" -> {
                        claimsMap["jti"] = JsonUtils.getTyped(claims, "jti", String::class.java) as String?
                    }
                    "nbf" -> {
                        claimsMap["nbf"] = JsonUtils.getDate("nbf", claims)
                    }
                    "sub" -> {
                        // A numeric subject is kept as its toString text, so a parsed Long 42
                        // becomes "42". Other non-null, non-string values throw.
                        val subject = claims["sub"]
                        if (subject is String) {
                            claimsMap["sub"] = JsonUtils.getTyped(claims, "sub", String::class.java) as String?
                        } else if (subject is Number) {
                            claimsMap["sub"] = subject.toString()
                        } else if (subject != null) {
                            throw ParseException("Illegal sub claim", 0)
                        } else {
                            claimsMap["sub"] = null
                        }
                    }
                    else -> {
                        claimsMap[name] = claims[name]
                    }
                }
            }
            ClaimsSet(claimsMap)
            // A new key pair is made on every call. Its private half, the ACS public key and
            // directoryServerId derive the content key, and its public half goes into the header.
            val keyPair = ecEncrypter.keyPairSource.generateKeyPair()
            val secretDerivation = ecEncrypter.secretDerivation
            val privateKey = keyPair.private
            val secretKey = secretDerivation.deriveSharedSecret(acsPublicKey, privateKey as ECPrivateKey, directoryServerId)
            val curve = Curve.P_256
            val publicKey = keyPair.public as ECPublicKey
            // Coordinates are encoded to the byte length of the generated key's field, for example
            // 32 bytes for a 256-bit field. The header curve is always P-256.
            val x = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineX)
            val y = EcKey.encodeCoordinate(publicKey.params.curve.field.fieldSize, publicKey.w.affineY)
            Objects.requireNonNull(curve, "The curve must not be null")
            val ephemeralKey: EcKey
            try {
                ephemeralKey = EcKey(curve, x, y, null, null, null, null, null, null, null, null, null)
            } catch (e: IllegalArgumentException) {
                throw IllegalStateException(e.message, e)
            }
            val algorithm = JweAlgorithm.DIR
            val method = EncryptionMethod.A128CBC_HS256
            if (algorithm.name == Algorithm.NONE.name) {
                throw IllegalArgumentException("The JWE algorithm \"alg\" cannot be \"none\"")
            }
            Objects.requireNonNull(method)
            // Round-tripping through JSON gives a parsed EcKey with the same public coordinates,
            // which the header carries as its ephemeral key.
            val ephemeralPublicKey = EcKey.parse(JsonUtils.parse(-1, JsonUtils.toJsonString(ephemeralKey.toJSONObject())))
            val header = JweHeader(
                algorithm, method, null, null, null, null, null, null, null, null, null, null, ephemeralPublicKey,
                null, null, null, null, 0, null, null, null, null, null
            )
            val jWSObject = JweObject(header, Payload(payload))
            // With DIR the derived key is used directly as the content key, so its length must fit
            // A128CBC-HS256 (256 bits) or encrypt throws.
            jWSObject.encrypt(DirectEncrypter(secretKey))
            val serialized: String = jWSObject.serialize()
            encryptAcsData = Result.success(serialized)
        } else {
            val message =
                "Unsupported public key algorithm: ${acsPublicKey.algorithm}"
            encryptAcsData = Result.failure(SdkRuntimeException(message, null))
        }
        val throwable = encryptAcsData.exceptionOrNull()
        if (throwable != null) {
            (this.parsers as ErrorReporter).reportError(throwable)
        }
        return encryptAcsData.getOrThrow()
    }

    /**
     * The main thread reads parsers directly, with no lock. Other threads search the current map
     * snapshot without locking and get null when they have no entry, the same result as for a
     * stored null.
     */
    fun getValue(): Any? {
        val key = ThreadMaps.currentThreadId()
        if (key == MainThread.id) {
            return this.parsers
        }
        val mapping = (this.source as AtomicReference<*>).get() as ThreadMap
        val index: Int = mapping.find(key)
        return if (index >= 0) {
            mapping.values[index]
        } else {
            null
        }
    }

    /**
     * These draw-context accessors and the setters below read and write the canvas, density,
     * direction and size held in parsers' params object.
     */
    fun getCallback(): CanvasHandle {
        return (this.parsers as DrawContext).params.canvas
    }

    fun getDuration(): Long {
        return (this.parsers as DrawContext).params.size
    }

    /**
     * A request from the shared thread's pool is reused when one is available; otherwise a new one
     * is made. The five fields set here are overwritten either way. An interrupt while enqueueing
     * is rethrown as RuntimeException.
     */
    fun inflateAsync(i: Int, viewGroup: FrameLayout?, listener: OnInflateFinishedListener?) {
        val inflater = this.source as BasicInflater
        val request = this.parsers as InflateThread
        var asyncLayoutInflater = request.requestPool.acquire() as InflateRequest?
        if (asyncLayoutInflater == null) {
            asyncLayoutInflater = InflateRequest()
        }
        asyncLayoutInflater.inflater = inflater
        asyncLayoutInflater.handler = this.arrayPool as Handler?
        asyncLayoutInflater.resId = i
        asyncLayoutInflater.parent = viewGroup
        asyncLayoutInflater.callback = listener
        try {
            request.queue.put(asyncLayoutInflater)
        } catch (e: InterruptedException) {
            throw RuntimeException("Failed to enqueue async inflate request", e)
        }
    }

    /**
     * The main thread's value lives in parsers and is written without locking. Other threads
     * update an existing entry in place in the current map. A thread not yet present publishes the
     * map returned by withValue through the AtomicReference.
     */
    @Suppress("UNCHECKED_CAST")
    fun setValue(newValue: Any?) {
        val key = ThreadMaps.currentThreadId()
        if (key == MainThread.id) {
            this.parsers = newValue
            return
        }
        // Holding arrayPool's lock serialises writers, so two threads adding entries at once
        // cannot each replace the map and drop the other's entry.
        synchronized(this.arrayPool as Any) {
            val mapping = (this.source as AtomicReference<ThreadMap>).get()
            val index: Int = mapping.find(key)
            if (index >= 0) {
                mapping.values[index] = newValue
                return
            }
            (this.source as AtomicReference<ThreadMap>).set(mapping.withValue(key, newValue))
        }


    }

    /**
     * Null is rejected here, so build finds source null only if this was never called and no
     * constructor set it.
     */
    fun setBackendName(str: String?) {
        if (str == null) {
            throw NullPointerException("Null backendName")
        } else {
            this.source = str
        }
    }

    fun setCallback(callback: CanvasHandle) {
        (this.parsers as DrawContext).params.canvas = callback
    }

    fun setTarget(target: Density) {
        (this.parsers as DrawContext).params.density = target
    }

    fun setTimer(timer: LayoutDirection) {
        (this.parsers as DrawContext).params.direction = timer
    }

    fun setDuration(duration: Long) {
        (this.parsers as DrawContext).params.size = duration
    }
}

/*
 * Bundles unrelated helpers behind one class that implements many interfaces, with `type` choosing
 * what `toString`, `parseResponse` and `getFlagValue` do. The companion holds static helpers: an
 * MD5 hex digest, cached event-name validation, reading a calendar item style, storing theme
 * colors in `ThemeConfig` slots, looking up a `Usage` by code and building a line `Path`.
 * `setColors` and `setColor` only write the stored slots. `getInstance` later copies them into the
 * `current*` fields and refreshes the palette objects, but only while `ThemeConfig.needsUpdate` is
 * set. `createExecutor` and `close` form a pair around one executor.
 */
package analytics

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.Rect
import android.util.Log
import base.AppEvent
import base.Checks
import com.bumptech.glide.util.ByteBufferUtil as BufferUtils
import colors.ColorType
import ui.colors.ThemeConfig
import ui.colors.ColorPalette
import com.google.android.gms.internal.measurement.S3_2
import com.google.android.gms.internal.measurement.U3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Z3_2
import com.google.android.gms.internal.measurement.b3_2
import com.google.android.gms.internal.measurement.d3_2
import com.stripe.android.model.StripeIntent.Usage
import com.facebook.internal.FacebookRequestErrorClassification as ErrorClassification
import com.facebook.internal.FetchedAppSettingsManager as SettingsCache
import com.bumptech.glide.load.Options as EncoderOptions
import encoder.FileEncoder
import functional.ValueFunction
import com.bumptech.glide.load.resource.gif.GifDrawable
import hex.HexEncoder
import items.ItemCallback
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import jsonutil.JsonUtils
import lists.ListCombiner
import com.google.android.gms.dynamite.DynamiteModule as ModuleLoader
import loader.VersionLookup
import model.ApiModel
import org.json.JSONObject
import parsing.Listener
import payments.EmptyModel
import payments.HostedVoucher
import reflect.ObjectConstructor
import com.google.android.material.resources.MaterialResources as ResourceUtils
import com.bumptech.glide.load.engine.Resource
import scroll.ScrollListener
import com.facebook.FacebookSdk as Sdk
import com.facebook.FacebookException as SdkException
import com.google.android.material.R.styleable as StyleableAttrs
import com.google.android.material.shape.ShapeAppearanceModel as ShapeModel
import transport.SharedResource
import transport.ThreadUtils
import util.tuple.Triple

class CompatHelper(vt:Int) : FlagSupplier, FileEncoder, ItemCallback, ListCombiner, Listener, SharedResource,
    ObjectConstructor, ScrollListener, ValueFunction, VersionLookup {
    /**
     * Picks the branch in `parseResponse` (13), `toString` (24) and `getFlagValue` (0, 1, 2,
     * otherwise the default). `createFromStyle` always builds with 6.
     */
    @JvmField
    val type : Int = vt

    companion object {
        /**
         * Hashes the UTF-8 bytes of `str` in one `update` over the whole array, then hex-encodes
         * the digest with `HexEncoder`. It returns "0" when MD5 is unavailable and "1" on an
         * encoding error instead of throwing. A null `str` throws from `!!`, because that
         * exception is not caught.
         */
        @JvmStatic
        fun md5Hex(
                str: String?
        ): String {
            return try {
                val instance = MessageDigest.getInstance("MD5")
                val bytes: ByteArray = str!!.toByteArray(Charsets.UTF_8)
                instance.update(bytes,0, bytes.size)
                HexEncoder.encode(instance.digest())
            } catch (unused: NoSuchAlgorithmException) {
                "0"
            } catch (unused2: UnsupportedEncodingException) {
                "1"
            }
        }
        @JvmStatic
        fun validateEventName(name: String?) {
            // Length is checked before the cache or regex are consulted: null, empty and 41 or
            // more characters throw, and exactly 40 characters passes this step.
            if (name == null || name.isEmpty() || name.length > 40) {
                val identifier = name ?: "<None Provided>"
                throw SdkException(
                        String.format(
                                Locale.ROOT,
                                "Identifier '%s' must be less than %d characters",
                                identifier,
                                40
                        )
                )
            }
            // Names that passed validation once are cached
            val validatedIdentifiers = AppEvent.validatedIdentifiers
            // The lock is held separately for the lookup and for the add, so two threads with the
            // same new name can both run the regex and both add it.
            val contains = synchronized(validatedIdentifiers) {
                validatedIdentifiers.contains(name)
            }
            if (!contains) {
                // The first character must be a letter, digit or underscore, and later ones may
                // also be a space or hyphen: "a b-c" passes, "-abc" and " abc" throw. Only names
                // that pass are added, so a rejected name is checked again on every call.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(name)) {
                    throw SdkException(
                            String.format(
                                    "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                                    name
                            )
                    )
                }
                synchronized(validatedIdentifiers) {
                    validatedIdentifiers.add(name)
                }
            }
        }

        @JvmStatic
        fun createFromStyle(context: Context, styleResId: Int): CompatHelper {
            // A zero style id is rejected before any attribute is read.
            Checks.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)

            val obtainStyledAttributes: TypedArray = context.obtainStyledAttributes(styleResId,
                    StyleableAttrs.MaterialCalendarItem)
            // `Rect` takes left, top, right, bottom, so attribute indices 0, 2, 1 and 3 fill those
            // sides in that order, each defaulting to 0.
            val offset = Rect(obtainStyledAttributes.getDimensionPixelOffset(0, 0), obtainStyledAttributes.getDimensionPixelOffset(
                    2,
                    0
            ), obtainStyledAttributes.getDimensionPixelOffset(1, 0),
                obtainStyledAttributes.getDimensionPixelOffset(3, 0)
            )

            val colorStateList = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 4)
            val colorStateList2 = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 9)
            val colorStateList3 = ResourceUtils.getColorStateList(context, obtainStyledAttributes, 7)
            val dimensionPixelSize: Int = obtainStyledAttributes.getDimensionPixelSize(8, 0)

            ShapeModel.builder(
                    context,
                    obtainStyledAttributes.getResourceId(5, 0),
                    obtainStyledAttributes.getResourceId(
                            6,
                            0
                    )
            ).build()

            // Recycling comes after the last attribute read, because a recycled `TypedArray` must
            // not be read again. The checks below use the copied `Rect` values instead.
            obtainStyledAttributes.recycle()
            val style = CompatHelper(6)
            // Each of the four insets passes through `Checks.checkDimension` before the new
            // instance is returned.
            Checks.checkDimension(offset.left)
            Checks.checkDimension(offset.top)
            Checks.checkDimension(offset.right)
            Checks.checkDimension(offset.bottom)
            return style

        }

        /**
         * A null or empty list clears the slot for `colorsType` to null. A non-empty list must
         * hold exactly 5 colors, or `require` throws `IllegalArgumentException` (3 colors throws,
         * 5 are wrapped in a `ColorPalette` in list order).
         */
        @JvmStatic
        fun setColors(colorsType: ColorType, colors: List<Int>?) {
            val colors2 = if (colors != null && colors.isNotEmpty()) {
                require(colors.size == 5) { "colors array should has 5 colors" }
                ColorPalette(
                        intArrayOf(
                                colors[0],
                                colors[1],
                                colors[2],
                                colors[3],
                                colors[4]
                        )
                )
            } else {
                null
            }

            // The `when` covers every `ColorType`, so each call writes exactly one of the four
            // palette slots.
            when (colorsType) {
                ColorType.PRIMARY -> ThemeConfig.primaryColors = colors2
                ColorType.SECONDARY -> ThemeConfig.secondaryColors = colors2
                ColorType.PRIMARY_DARK -> ThemeConfig.primaryColorsDark = colors2
                ColorType.SECONDARY_DARK -> ThemeConfig.secondaryColorsDark = colors2
            }

        }
        @JvmStatic
        fun setColor(colorType: ColorType, color: Int?) {
            // A null `color` clears the matching single-color slot. `getInstance` then falls back
            // to the light value when the dark one is null.
            when (colorType) {
                ColorType.PRIMARY -> ThemeConfig.primaryColor = color
                ColorType.SECONDARY -> ThemeConfig.secondaryColor = color
                ColorType.PRIMARY_DARK -> ThemeConfig.primaryColorDark = color
                ColorType.SECONDARY_DARK -> ThemeConfig.secondaryColorDark = color
            }
        }
        /**
         * Returns the first `Usage` entry whose `code` equals `value`, or null when none matches.
         */
        @JvmStatic
        fun findUsageByValue(value: String?): Usage? =
                Usage.entries.firstOrNull { it.code == value }
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path1 = Path()
            path1.moveTo(startX, startY)
            path1.lineTo(endX, endY)
            return path1
        }
    }
    override fun createExecutor(): Any {
        // The cached pool creates threads on demand and names them from the "%d" pattern. The
        // returned executor is meant to be handed back to `close`.
        return  Executors.newCachedThreadPool(ThreadUtils.threadFactory("grpc-okhttp-%d"))
    }

    override fun apply(t: Any?): Any? {
        return  t
    }

    override fun getResourceId(context: Context, name: String, type: Boolean): Int {
        return  ModuleLoader.zza(context, name, type)
    }
    override fun getResourceIdOrZero(context: Context, name: String): Int {
        return  ModuleLoader.getLocalVersion(context, name)
    }
    override fun close(exec: Any?) {
        (exec as ExecutorService).shutdown()
    }

    /**
     * Ignores all three inputs and always returns three empty lists.
     */
    override fun create(
            first: List<Any?>,
            second: List<Any?>,
            third: List<Any?>
    ): Triple {
        return Triple(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>());
    }

    override fun merge(
            first: List<Any?>,
            second: List<Any?>,
            third: List<Any?>,
            fourth: List<Any?>
    ): ArrayList<Any?> {
        // Keeps only `first`, copied into a new list so later changes to the result do not touch
        // `first`. The other three lists are ignored.
        return ArrayList(first)
    }

    override fun reset() {
    }
    /**
     * Only type 13 reads JSON, taking `hosted_voucher_url` into a `HostedVoucher`. Every other
     * type returns the shared `EmptyModel`.
     */
    override fun parseResponse(json: JSONObject): ApiModel  = when (type) {
        13 -> HostedVoucher( JsonUtils.optString("hosted_voucher_url", json))
        else -> EmptyModel
    }
    override fun onScrollProgress(
            count: Int,
            page: Int,
            delta: Int,
            totalCount: Int
    ) {}

    override fun onScrollLimit(direction: Int, i: Int, i2: Int, z: Boolean) {}

    override fun onItem(index: Int, item: Any?) {}

    /**
     * Returns 1 whatever the options are.
     */
    override fun getEncodedSize(options: EncoderOptions): Int = 1

    override fun encode(data: Any?, file: File, options: EncoderOptions): Boolean {
        // Expects `data` to be a `Resource` wrapping a `GifDrawable`; anything else throws
        // `ClassCastException` before the try. Only an `IOException` from writing the buffer is
        // turned into a false result.
        val drawable = (data as Resource<*>).get() as GifDrawable
        try{
            BufferUtils.toFile(drawable.buffer, file);
            return true
        } catch (e: IOException) {
            // Level 5 is `Log.WARN`, so the warning is written only when that tag is loggable at
            // warn level.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the shared instance exists,
     * and the inner test stops two racing threads from both constructing one.
     */
    fun getInstance(context: Context): ThemeConfig {
        if (ThemeConfig.instance == null) {
            synchronized(CompatHelper::class.java) {
                if (ThemeConfig.instance == null) {
                    ThemeConfig.instance = ThemeConfig(context)
                }
            }
        }
        // An application context is only logged as an error. The call still goes on and uses it.
        if (context == context.getApplicationContext()) {
            Log.e("Colors", "Do not use application context for Colors! It provides wrong configuration for api levels < 31")
        }
        val o: ThemeConfig = ThemeConfig.instance as ThemeConfig
        // Recomputation needs both the pending flag and a real change of night mode. The flag is
        // cleared either way, so a later mode change is picked up only after something sets
        // `needsUpdate` again.
        if(ThemeConfig.needsUpdate) {
            val isDarkMode = context.getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // Dark variants are used only when night mode is on and they were set
            if (o.isDarkMode != isDarkMode) {
                o.isDarkMode = isDarkMode
                // A dark slot wins only in night mode and when it is non-null. For example, night
                // mode with `primaryColorsDark` null selects `primaryColors`, and day mode always
                // selects the light slot.
                val loc = if(isDarkMode && ThemeConfig.primaryColorsDark != null) ThemeConfig.primaryColorsDark else ThemeConfig.primaryColors
                ThemeConfig.currentPrimaryColors = loc
                val loc2 = if(isDarkMode && ThemeConfig.secondaryColorsDark != null) ThemeConfig.secondaryColorsDark else ThemeConfig.secondaryColors;
                ThemeConfig.currentSecondaryColors = loc2
                val loc3 = if(isDarkMode && ThemeConfig.primaryColorDark != null) ThemeConfig.primaryColorDark else ThemeConfig.primaryColor
                ThemeConfig.currentPrimaryColor = loc3
                val loc4 = if(isDarkMode && ThemeConfig.secondaryColorDark != null) ThemeConfig.secondaryColorDark else ThemeConfig.secondaryColor
                ThemeConfig.currentSecondaryColor = loc4
                // The palette objects are refreshed only after all four `current*` fields have
                // been assigned for the new mode.
                o.neutral.resolveColors(context)
                o.primaryDefaults.resolveColors(context)
                o.contentOnPrimary.update(context)
                o.contentOnSecondary.update(context)
                o.secondaryDefaults.resolveColors(context)
                o.positive.update(context)
                o.negative.update(context)
                o.warning.update(context)
                o.info.update(context)
            }
            ThemeConfig.needsUpdate = false;
        }
        return o;

    }
    @Synchronized
    fun getSettingsOrDefault(): ErrorClassification {
        val settings = SettingsCache.getAppSettingsWithoutQuery(Sdk.getApplicationId())
        return if (settings == null) {
            ErrorClassification.defaultErrorClassification
        } else {
            settings.errorClassification
        }
    }
    override fun toString(): String {
        return when (type) {
            // Only type 24 has a fixed name; other types use the default `Object` string.
            24 -> return "IdentityFunction"
            else -> super.toString()
        }
    }

    override fun construct(): Any {
        // Returns a new empty deque on each call, so callers never share one.
        return  ArrayDeque<Any>()
    }
    /**
     * Each branch first calls `get()` on one holder and then reads and casts one value. Type 0
     * yields an `Int` narrowed from a `Long` by `toInt`, which keeps only the low 32 bits. Types
     * 1, 2 and every other type yield a `Boolean`.
     */
    override fun getFlagValue(): Any =  when (type) {
        0 -> {
            b3_2.b.get()
            (d3_2.z.a() as Long).toInt()
        }
        1 -> {
            X3_2.b.get()
            Z3_2.a.a() as Boolean
        }
        2 -> {
            S3_2.b.get()
            U3_2.c.a() as Boolean
        }
        else -> {
            S3_2.b.get()
            U3_2.a.a() as Boolean
        }
    }
}

/*
 * Collects static helpers callable from Java. They cover activity screen setup (plain,
 * coordinator, toolbar and bottom-sheet content, window insets, keyboard hiding), activity
 * launching that turns failures into a toast, and small null, emptiness and range checks. They
 * also include reflection helpers and readers for JWT claims and JWK fields, which turn epoch
 * seconds into Dates and report bad values as ParseException. An instance only wraps a print
 * target chosen by kind. The helpers keep no shared state; openUrl goes through
 * startActivitySafely, and isNotEmpty goes through isEmpty.
 */
package app.util

import app.core.util.KeyMaterial
import app.core.util.KeyPair
import app.screen.DriverContext as ActivityContext
import app.error.TrackedException
import app.geometry.Size
import app.json.JsonFields
import app.layout.IntBounds
import app.result.ResultUtils
import app.screen.BottomSheetActivity
import app.screen.DriverContext
import app.screen.LazyViewActivity
import app.tasks2.DispatchingCallback
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.work.impl.WorkDatabase
import com.lanviren.taxi.android.util.ToolbarContentBehavior
import com.nimbusds.jose.Algorithm as JoseAlgorithm
import com.nimbusds.jose.jwk.KeyOperation
import app.jwk.KeyRevocation
import app.jwk.RevocationReason
import com.nimbusds.jose.jwk.KeyType
import com.nimbusds.jose.jwk.KeyUse
import java.io.PrintStream
import java.io.PrintWriter
import java.io.Serializable
import java.text.ParseException
import java.util.Collections
import java.util.LinkedList
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass

/**
 * target must be a PrintStream when kind is 0 and a PrintWriter for any other kind. print casts on
 * every call, so a mismatch surfaces there as a ClassCastException, not at construction.
 */
public class Utils(
    @JvmField public val target: Any?,
    @JvmField public val kind: Int,
) {
    /** Prints to the wrapped PrintStream (kind 0) or PrintWriter (any other kind). */
    public fun print(serializable: Serializable?): Utils {
        // Returns this so calls can chain, as in print(a).print(b).
        when (kind) {
            0 -> {
                (target as PrintStream).print(serializable)
                return this
            }
            else -> {
                (target as PrintWriter).print(serializable)
                return this
            }
        }
    }

    public companion object {
        @JvmStatic
        public fun LazyViewActivity.hideKeyboard(): Unit {
            val currentFocus = getCurrentFocus()
            if (currentFocus != null) {
                val systemService = getSystemService("input_method") as InputMethodManager
                systemService.hideSoftInputFromWindow(currentFocus.getWindowToken(), 2)
            }
        }

        @JvmStatic
        public fun applyWindowInsets(activity: DriverContext, block: Function1<*, *>): Unit = activity.run {
            val sdkInt: Int = Build.VERSION.SDK_INT
            if (sdkInt >= 29) {
                val rootView: View = getWindow().getDecorView().getRootView()
                val callback = DispatchingCallback(23, rootView, block)
                ViewCompat.setOnApplyWindowInsetsListener(rootView, callback)
            }
        }

        @JvmStatic
        public fun startActivitySafely(context: Context, intent: Intent, failMessageRes: Int): Unit = context.run {
            try {
                if (intent.resolveActivity(getPackageManager()) != null) {
                    this.startActivity(intent)
                    return@run
                }
                // Reached only when nothing resolves the intent; the chooser has no title and is
                // launched anyway, leaving failures to the catch blocks.
                val chooser = Intent.createChooser(intent, null)
                // Carry FLAG_ACTIVITY_NEW_TASK over to the chooser
                if ((intent.getFlags() and 0x10000000) == 268435456) {
                    chooser.addFlags(268435456)
                }
                this.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this, failMessageRes, 1).show()
            } catch (e: SecurityException) {
                Toast.makeText(this, failMessageRes, 1).show()
            }
        }

        @JvmStatic
        public fun Context.openUrl(url: String): Unit {
            val trimmedUrl: CharSequence = url.trim()
            startActivitySafely(this, Intent("android.intent.action.VIEW", Uri.parse(trimmedUrl.toString())), 2131820594)
        }

        @JvmStatic
        public fun setContentWithCoordinator(activity: DriverContext, layout: Int): Unit = activity.run {
            val eVar = CoordinatorLayout.LayoutParams(-1, -1)
            val coordinatorLayout = CoordinatorLayout(this, null)
            coordinatorLayout.setId(2131296959)
            if (!edgeToEdge) {
                coordinatorLayout.setFitsSystemWindows(true)
            }
            // attachToRoot is true, so the layout's root becomes a child of the coordinator with
            // params generated by it.
            getLayoutInflater().inflate(layout, coordinatorLayout, true)
            setContentView(coordinatorLayout, eVar)
        }

        @JvmStatic
        public fun setContentWithToolbar(activity: ActivityContext, layout: Int): Unit = activity.run {
            val layoutInflater = getLayoutInflater()
            val inflate: View = layoutInflater.inflate(2131493216, null)
            val coordinator = inflate.findViewById<ViewGroup>(2131296959)!!
            // This CoordinatorLayout only serves as the parent for inflation, so the content's
            // layout attributes become CoordinatorLayout.LayoutParams; it is not attached
            // anywhere.
            val coordinatorLayout = CoordinatorLayout(layoutInflater.getContext(), null)
            val content: View = layoutInflater.inflate(layout, coordinatorLayout, false)
            val params: CoordinatorLayout.LayoutParams = if (content.getLayoutParams() is CoordinatorLayout.LayoutParams) {
                content.getLayoutParams() as CoordinatorLayout.LayoutParams
            } else {
                // Fallback full-size params for content whose params are of another type.
                CoordinatorLayout.LayoutParams(-1, -1)
            }
            val toolbarContentBehavior = ToolbarContentBehavior()
            // The behavior is set on whichever params object the branch produced, before addView
            // applies it.
            params.setBehavior(toolbarContentBehavior)
            coordinator.addView(content, 0, params)
            this.setContentView(inflate)
        }

        /** Sets the layout as the whole content; it fits the system windows unless the screen draws edge to edge. */
        @JvmStatic
        public fun setContentLayout(activity: DriverContext, layout: Int) {
            // Inflated without a parent, so the layout root's own layout_ attributes are dropped
            // and setContentView supplies the size.
            val content = activity.layoutInflater.inflate(layout, null)
            if (!activity.edgeToEdge) content.fitsSystemWindows = true
            activity.setContentView(content)
        }

        @JvmStatic
        public fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

        @JvmStatic
        public fun isNotEmpty(text: CharSequence?): Boolean = !isEmpty(text)

        /** A hint with its details (lines joined by a newline): the first line bold, the rest plain. */
        @JvmStatic
        public fun styled(text: String): CharSequence {
            // end is the index of the first newline, or the whole length when there is none. For
            // example, Title\nmore bolds indices 0 to 5, and text without a newline is bold
            // throughout.
            val end = text.indexOf('\n').let { if (it < 0) text.length else it }
            val out = android.text.SpannableString(text)
            out.setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return out
        }

        /** False for a null collection. */
        @JvmStatic
        public fun contains(items: Collection<*>?, item: Any?): Boolean = items != null && items.contains(item)

        /**
         * Returns a new ArrayList with one mapped element per item, in the iteration order of
         * items.
         */
        @JvmStatic
        public fun <T, R> map(items: Iterable<T>, mapper: java.util.function.Function<in T, out R>): ArrayList<R> =
            items.mapTo(ArrayList()) { mapper.apply(it) }

        /** The value, or the supplier's result when it is null. */
        @JvmStatic
        public fun <T> orElseGet(value: T?, supplier: java.util.function.Supplier<out T>): T = value ?: supplier.get()

        /** Each item through the formatter, joined with the separator. */
        @JvmStatic
        public fun <T> join(items: Iterable<T>, separator: CharSequence, formatter: java.util.function.Function<in T, out CharSequence>): String =
            items.joinToString(separator) { formatter.apply(it) }

        @JvmStatic
        public fun BottomSheetActivity.setContentWithLayout(layout: Int): Unit {
            val view = getLayoutInflater()
            // Inflates a fixed frame layout, inflates the caller's layout straight into the
            // frame's container view (attached), then shows the frame.
            val inflate: View = view.inflate(2131493061, null)
            view.inflate(layout, inflate.findViewById<ViewGroup>(2131297046), true)
            this.setContentView(inflate)
        }

        /** Puts the value into the high 32 bits of a long, leaving the low 32 bits zero. */
        @JvmStatic
        public fun packIntPair(value: Int): Long {
            // For example, 3 gives 0x0000000300000000. A negative value carries its sign into the
            // high half, so -1 gives 0xFFFFFFFF00000000.
            return value.toLong() shl 32 or (0L and 4294967295L)
        }

        @JvmStatic
        public fun requireNonNullElements(condition: Int, index: Array<Any?>): Unit {
            // Checks only the first condition elements of index and throws a NullPointerException
            // naming the first null position. A condition of 0 or less checks nothing; a condition
            // past the array size throws ArrayIndexOutOfBoundsException unless a null comes first.
            for (i in 0..condition - 1) {
                val element = index[i]
                if (element == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }

        @JvmStatic
        public fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float {
            // The low bound is tested first, so when minimumValue exceeds maximumValue a low value
            // returns the minimum. NaN fails both tests and comes back unchanged. For example,
            // clampFloat(1.5, 0, 1) gives 1.
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        @JvmStatic
        public fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int {
            // For example, clampInt(-4, 0, 10) gives 0 and clampInt(7, 0, 10) gives 7. When
            // minimumValue is above maximumValue, the first test wins.
            if (value < minimumValue) return minimumValue
            if (value > maximumValue) return maximumValue
            return value
        }

        @JvmStatic
        public fun KeyMaterial.toKeyPair(): KeyPair {
            // Builds a KeyPair from this material's id and value.
            return KeyPair(this.id, this.value)
        }

        /** Returns the platform emoji consistency set if all its elements are int arrays, else an empty set. */
        @JvmStatic
        public fun loadEmojiConsistencySet(): Set<*> {
            // The platform set is looked up by reflection. Any throwable on the way, such as a
            // missing class or method or a failed cast, yields the empty set.
            return try {
                val invoke = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null)
                if (invoke == null) return Collections.EMPTY_SET
                val set = invoke as Set<*>
                val iterator = set.iterator()
                // The loop returns the set once every element has been seen as an IntArray. The
                // first element of another type ends the loop, and the empty set is returned
                // instead. An empty platform set is returned as is.
                do {
                    if (!iterator.hasNext()) return set
                } while (iterator.next() is IntArray)
                Collections.EMPTY_SET
            } catch (th: Throwable) {
                Collections.EMPTY_SET
            }
        }

        @JvmStatic
        public fun ClassReference.javaClassOf(): Class<*> {
            // Returns the Java class held by this reference.
            val ja: Class<*> = this.jClass
            return ja
        }

        @JvmStatic
        public fun KClass<*>.toBoxedClass(): Class<*> {
            // Primitive classes map to their wrapper types, for example int to Integer and boolean
            // to Boolean, with void mapped to Void; reference classes pass through unchanged. The
            // cast throws ClassCastException for a KClass that is not a
            // ClassBasedDeclarationContainer.
            val type = (this as ClassBasedDeclarationContainer).jClass
            return when {
                !type.isPrimitive -> type
                type.name == "double" -> Double::class.javaObjectType
                type.name == "int"    -> Int::class.javaObjectType
                type.name == "byte"   -> Byte::class.javaObjectType
                type.name == "char"   -> Char::class.javaObjectType
                type.name == "long"   -> Long::class.javaObjectType
                type.name == "void"   -> Void::class.java
                type.name == "boolean" -> Boolean::class.javaObjectType
                type.name == "float"  -> Float::class.javaObjectType
                type.name == "short"  -> Short::class.javaObjectType
                else -> type
            }
        }

        @JvmStatic
        public fun View.getViewParent(): ViewParent? {
            // When the view has no real parent, this falls back to a ViewParent stored as a tag
            // under a fixed id. Any other tag value, or no tag, gives null.
            var tagViewParent: Any? = getParent() ?: getTag(2131297734)
            return if (tagViewParent is ViewParent) tagViewParent else null
        }

        @JvmStatic
        public fun buildPerformanceConsoleUrl(projectId: String?, applicationId: String?): String {
            val sb = StringBuilder("https://console.firebase.google.com/project/")
            sb.append(projectId)
            sb.append("/performance/app/android:")
            sb.append(applicationId)
            return sb.toString()
        }

        @JvmStatic
        public fun stackTraceToString(th: TrackedException): String {
            val sb = StringBuilder()
            sb.append(th)
            sb.append("\n")
            val stackTrace = th.getStackTrace()
            val min = Math.min(stackTrace.size, 64)
            for (i in 0..min - 1) {
                val sb2 = StringBuilder("\tat ")
                sb2.append(stackTrace[i])
                sb2.append("\n")
                sb.append(sb2.toString())
            }
            return sb.toString()
        }

        @JvmStatic
        public fun CreationExtras.requireApplication(): Application {
            // Reads the Application that the AndroidViewModelFactory key carries. When the extras
            // lack it, this throws IllegalArgumentException instead of returning null.
            val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]
            if (application == null) {
                throw IllegalArgumentException("Required value was null.")
            }
            return application
        }

        @JvmStatic
        public fun resolveResourceId(context: Context, resId: Int): Int {
            // Reads attribute resId from the platform Animation_Activity style and returns the
            // resource it points to, or -1 when the style does not set it. The TypedArray is
            // recycled before the value is returned.
            val obtainStyledAttributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(resId)
            )
            val i = obtainStyledAttributes.getResourceId(0, -1)
            obtainStyledAttributes.recycle()
            return i
        }

        @JvmStatic
        public fun Size.toRoundedRect(): IntBounds {
            // Each of x, y, width and height is rounded with Math.round, which rounds halves up:
            // 2.5 gives 3 and -2.5 gives -2.
            return IntBounds(
                Math.round(x),
                Math.round(y),
                Math.round(width),
                Math.round(height)
            )
        }

        @JvmStatic
        public fun queryWorkDatabase(db: WorkDatabase, sqLiteQuery: SupportSQLiteQuery): Cursor {
            // Passes the query straight to the WorkManager database; closing the returned Cursor
            // is up to the caller.
            return db.query(sqLiteQuery)
        }

        /** Reads the "alg" field. */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseAlgorithm(json: Map<*, *>): JoseAlgorithm? {
            // A missing alg gives null, not the NONE algorithm. Any present name becomes a new
            // Algorithm with that name.
            val algorithmValue = JsonFields.getString("alg", json)
            if (algorithmValue == null) {
                val none = JoseAlgorithm.NONE
                return null
            }
            return JoseAlgorithm(algorithmValue)
        }

        /** Reads the "exp" field (seconds → java.util.Date). */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseExpiration(json: Map<*, *>): java.util.Date? {
            // A key that is absent or maps to null gives null. Otherwise seconds are scaled to
            // milliseconds, so 90 becomes a Date 90,000 ms after the epoch.
            if (json["exp"] == null) return null
            val seconds = JsonFields.getLong("exp", json)
            return java.util.Date(seconds * 1000L)
        }

        /** Reads the "iat" field (seconds → java.util.Date). */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseIssuedAt(json: Map<*, *>): java.util.Date? {
            // Follows the same rule as parseExpiration: an absent or null value gives null, and 5
            // gives a Date 5,000 ms after the epoch.
            if (json["iat"] == null) return null
            val seconds = JsonFields.getLong("iat", json)
            return java.util.Date(seconds * 1000L)
        }

        /** Reads the JWK "key_ops" array field. */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseKeyOperations(json: Map<*, *>): java.util.LinkedHashSet<KeyOperation>? {
            // An absent list gives null. Null entries are skipped, and any string that matches no
            // KeyOperation identifier throws ParseException at offset 0. The LinkedHashSet keeps
            // first-seen order and drops repeats, so sign, sign, verify yields two entries.
            val opStrings = JsonFields.getStringList("key_ops", json) ?: return null
            val set = java.util.LinkedHashSet<KeyOperation>()
            for (opStr in opStrings as List<String?>) {
                if (opStr == null) continue
                val op = KeyOperation.values().firstOrNull { opStr == it.identifier() }
                    ?: throw java.text.ParseException("Invalid JWK operation: $opStr", 0)
                set.add(op)
            }
            return set
        }

        /** Reads the JWK "revoked" object field. */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseRevocation(json: Map<*, *>): KeyRevocation? {
            // An absent or null revoked member gives null. revoked_at seconds become milliseconds.
            // reason stays null when missing; the three standard values reuse their constants, and
            // any other string becomes a new RevocationReason.
            if (json["revoked"] == null) return null
            val member = JsonFields.getObject("revoked", json)
            val revokedAt = java.util.Date(
                JsonFields.getLong("revoked_at", member) * 1000L
            )
            var reason: RevocationReason? = null
            if (member["reason"] != null) {
                val reasonStr = JsonFields.getTyped(member, "reason", String::class.java) as String?
                reason = when (reasonStr) {
                    RevocationReason.UNSPECIFIED.value -> RevocationReason.UNSPECIFIED
                    RevocationReason.COMPROMISED.value -> RevocationReason.COMPROMISED
                    RevocationReason.SUPERSEDED.value -> RevocationReason.SUPERSEDED
                    else       -> RevocationReason(reasonStr)
                }
            }
            return KeyRevocation(revokedAt, reason)
        }

        /** Reads the JWK "kty" field. */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseKeyType(json: Map<*, *>): KeyType {
            try {
                // An IllegalArgumentException from KeyType.parse is rethrown as ParseException at
                // offset 0 with the same message, so callers handle a single exception type.
                return KeyType.parse(JsonFields.getString("kty", json))
            } catch (e: IllegalArgumentException) {
                throw java.text.ParseException(e.message, 0)
            }
        }

        /** Reads the JWK "use" field (null if absent). */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseKeyUse(json: Map<*, *>): KeyUse? {
            // An absent use gives null. sig and enc map to the shared constants, blank text such
            // as spaces throws ParseException, and any other value becomes a custom KeyUse.
            val useValue = JsonFields.getString("use", json) ?: return null
            return when (useValue) {
                KeyUse.SIGNATURE.identifier() -> KeyUse.SIGNATURE
                KeyUse.ENCRYPTION.identifier() -> KeyUse.ENCRYPTION
                else -> {
                    if (useValue.trim().isEmpty()) {
                        throw java.text.ParseException("JWK use value must not be empty or blank", 0)
                    }
                    KeyUse(useValue)
                }
            }
        }

        /** Reads the "nbf" field (seconds → java.util.Date). */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseNotBefore(json: Map<*, *>): java.util.Date? {
            // Follows the same rule as parseExpiration: an absent or null value gives null;
            // otherwise the seconds times 1000 become a Date.
            if (json["nbf"] == null) return null
            val seconds = JsonFields.getLong("nbf", json)
            return java.util.Date(seconds * 1000L)
        }

        /** Reads the "x5c" field; an empty result becomes null. */
        @JvmStatic
        @Throws(ParseException::class)
        public fun parseX5c(json: Map<*, *>): LinkedList<*>? {
            val certValues = JsonFields.getTyped(json, "x5c", List::class.java) as List<*>?
            val parsed = ResultUtils.toLinkedList(certValues)
            // An empty list and a missing one both come back as null, so callers cannot tell them
            // apart.
            return if (parsed != null && parsed.isEmpty()) null else parsed
        }
    }
}

// AnimationVector keeps size, get, set and newVector internal to Compose.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.map

import androidx.appcompat.view.ActionMode as SupportActionMode
import io.reactivex.rxjava3.internal.functions.Functions
import address.AddressResult
import address.Strings
import android.content.Context
import android.graphics.Typeface
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.animation.core.AnimationVector as AnimVector
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec as FloatSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import checks.Checks
import androidx.collection.SimpleArrayMap as SimpleMap
import com.appsflyer.internal.f_2
import combiners.SourceCombiner
import containers.ContainerFactory
import containers.Defaults
import coordinates.CoordinateFormatter
import details.DetailFlags
import details.FormattedAddress
import emoji.EmojiMetadata
import emoji.MetadataNode
import entries.TypeEntry
import enums.Ordinals
import flatbuffer.MetadataList
import functions.MapFunction
import functions.OwnerFunction
import functions.SelectFunction
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import lambdas.KeyFunction
import locations.LocationKey
import mapping.NameFunction
import mapping.RangeFunction
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import model.Address
import model.EntryType
import model.Location
import model.ResolveState
import model.TimeRange
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import places.NativeLocation
import predicates.IndexedPredicate
import io.reactivex.rxjava3.core.Observable
import logging.Logger as ErrorReporter
import selectors.IndexedSelector
import settings.Preferences
import app.tasks2.ApplePayClientProvider as SourceConfig
import app.tasks2.EventSource as SourceService
import specs.SpecAnimations
import app.messaging.MessageSource as EventStore
import app.messaging.MessageBroker as HistoryStore
import app.messaging.MessageQueue as SettingsStore
import app.messaging.RideEventHandler as StatusStore
import androidx.core.internal.view.SupportMenuItem
import text.AddressBuilders
import transforms.IndexedTransform
import upstream.RelaySource
import java.nio.ByteBuffer
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import java.util.stream.Collectors
import kotlin.math.max
import kotlin.math.min

/**
 * Holds four untyped slots, handler, context, cache and state, which each constructor fills with
 * different objects. Every method casts those slots to the types its own job needs, so an instance
 * serves only the methods that match the constructor that built it, and a mismatched call fails at
 * the cast. As an animation spec it runs one Animations entry per vector dimension and reuses
 * three result vectors that it creates on first use. As a location store it keeps native locations
 * and url descriptions in concurrent maps by key, and as an address formatter it joins geocoder
 * parts through shared StringBuilders before writing titles into result objects. It also wraps
 * support action modes and menus for a platform callback, builds an emoji codepoint table from
 * flatbuffer metadata, and assembles RxJava streams from the stores it is given. Several extra
 * named fields alias a slot under another name, so they point at the same object as the slot they
 * copy.
 */
class MapHelper : VectorizedFiniteAnimationSpec<AnimVector> {
    /**
     * First slot. Depending on the constructor it holds the Animations, the location-by-key map,
     * the error reporter, the action-mode callback, the settings store, the full event-type set,
     * the metadata list or the url-by-record map.
     */
    @JvmField
    var handler: Any? = null

    /**
     * Second slot. It holds the reused value vector, the key-by-location map, Preferences, the
     * Android Context for wrappers, the history store, the derived event-type set or the emoji
     * char table.
     */
    @JvmField
    var context: Any? = null

    /**
     * Third slot. It holds the reused velocity vector, the handle-by-key map, the
     * CoordinateFormatter, the list of action-mode wrappers, the status store, the source service
     * or the root MetadataNode.
     */
    @JvmField
    var cache: Any? = null

    /**
     * Fourth slot. It holds the reused end-velocity vector, the last stored NativeLocation, the
     * AddressBuilders, the menu wrapper map, the event store, the source config or the Typeface.
     */
    @JvmField
    var state: Any? = null

    /** context under the name the exit screen reads the history store by (app.messaging.MessageRepository); set by the raw constructor. */
    @JvmField
    var repository: Any? = null

    /** The set constructor's context (the payment methods on) under the name ApplePayHandler reads it by. */
    @JvmField
    var sessionManager: Any? = null

    /** The set constructor's state (the native wallet client, app.tasks2.ApplePayClientProvider) under the name ApplePayHandler reads it by. */
    @JvmField
    var datePickerManager: Any? = null

    /**
     * The payment accounts kept by id (an app.tasks2.AccountCacheHolder) that PaymentAccountLoader
     * reads and fills. No constructor sets it yet; the graph's session must put it.
     */
    @JvmField
    var accountCache: Any? = null

    /**
     * Leaves every slot null, so the caller has to assign the slots its chosen methods cast before
     * calling any of them.
     */
    constructor()

    /**
     * Only handler is set. The three result vectors in context, cache and state stay null until
     * the first call to their get method creates them.
     */
    constructor(action: Animations) {
        handler = action
    }

    /**
     * Delegates to the Animations constructor with a SpecAnimations built from the given float
     * spec and 4.
     */
    constructor(r: FloatSpec) : this(SpecAnimations(r, 4))

    /**
     * Assigns the slots in the given order with no checks, so the casts in later calls decide what
     * must be passed. For the geocoder formatAddress and applyAddress that means handler must be
     * the ErrorReporter, context Preferences, cache the CoordinateFormatter and state the
     * AddressBuilders.
     */
    constructor(handler: Any?, context: Any?, cache: Any?, state: Any?) {
        this.handler = handler
        this.context = context
        this.cache = cache
        this.state = state
        // The alias is the same object as context, not a copy, so changes made through either name
        // are visible through the other.
        this.repository = context
    }

    /**
     * Only 9 is treated specially. Any other value produces three fresh ConcurrentHashMaps and
     * leaves state null, which is the layout both getOrCreateLocation overloads cast.
     */
    constructor(variant: Int) {
        when (variant) {
            // Fills context, cache and state with three separate containers and puts
            // Defaults.DEFAULT in handler.
            9 -> {
                val defaultValue = Defaults.DEFAULT
                this.context = ContainerFactory.create()
                this.cache = ContainerFactory.create()
                this.state = ContainerFactory.create()
                this.handler = defaultValue
            }
            else -> {
                // For the LocationKey overload these become location by key, key by location and
                // handle by key. The DohUrlRecord overload uses only handler.
                this.handler = ConcurrentHashMap<Any, Any>()
                this.context = ConcurrentHashMap<Any, Any>()
                this.cache = ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Keeps the caller's set itself in handler and a newly collected set in context, so later
     * changes to the caller's set show through handler but not through context.
     */
    constructor(eventTypes: MutableSet<*>, adService: SourceService, locationService: SourceConfig) {
        this.handler = eventTypes
        // Each element is mapped through NameFunction(13) and filtered by IndexedPredicate(1).
        // Collecting into a Set merges elements that map to equal values.
        this.context =
            eventTypes.stream().map(NameFunction(13))
                .filter(IndexedPredicate(1)).collect(Collectors.toSet())
        this.cache = adService
        this.state = locationService
        // Runs after context is assigned, so it aliases the derived set. Placing it above the
        // assignment to context would leave it null.
        this.sessionManager = context
        this.datePickerManager = locationService
    }

    /**
     * Reads a flatbuffer table. A field offset of 0 means the field is absent and yields length 0.
     * Otherwise the vector sits at the field's position plus the int stored there, and the first
     * int of the vector is its length.
     */
    constructor(typeface: Typeface, mb: MetadataList) {
        this.state = typeface
        this.handler = mb
        this.cache = MetadataNode(1024)
        val llength = mb.fieldOffset(6).let {
            if (it != 0) {
                val start = it + mb.position
                (mb.buffer as ByteBuffer).getInt(
                    (mb.buffer as ByteBuffer).getInt(start) + start
                )
            } else 0
        }
        this.context = CharArray(llength * 2)
        // Repeats the same read as llength over the same buffer, so the loop count matches the
        // size of the char table.
        val sLength = mb.fieldOffset(6).let {
            if (it != 0) {
                val start = it + mb.position
                (mb.buffer as ByteBuffer).getInt(
                    (mb.buffer as ByteBuffer).getInt(start) + start
                )
            } else 0
        }
        for (i in 0 until sLength) {
            // The metadata object is built from this half-built instance and the index. Its
            // getMetadataItem is read three times for each entry.
            val metadata = EmojiMetadata(this, i)
            metadata.getMetadataItem().let {
                val offset = it.fieldOffset(4)
                // An absent codepoint field writes codepoint 0. A value that is not a valid
                // codepoint makes Character.toChars throw, which stops the constructor.
                Character.toChars(
                    if (offset != 0) (it.buffer as ByteBuffer).getInt(offset + it.position) else 0,
                    this.context as CharArray, i * 2
                )
            }
            // Reads the length of the entry's codepoint vector in the same way as the list length:
            // a zero offset gives 0, otherwise the length is the first int at the relative
            // position.
            val codepointsLength = metadata.getMetadataItem().let {
                val offset = it.fieldOffset(16)
                if (offset != 0) {
                    val start = offset + it.position
                    (it.buffer as ByteBuffer).getInt(
                        (it.buffer as ByteBuffer).getInt(start) + start
                    )
                } else 0
            }
            // Rejects entries whose codepoint vector is missing or empty before they reach the
            // trie.
            Checks.require("invalid metadata codepoint length", codepointsLength > 0)
            val root = this.cache as MetadataNode
            // Inserts at the root, starting at codepoint 0 and passing the index of the last
            // codepoint, so a three-codepoint sequence calls put(metadata, 0, 2).
            root.put(metadata, 0, metadata.getMetadataItem().let {
                val offset = it.fieldOffset(16)
                if (offset != 0) {
                    val start = offset + it.position
                    (it.buffer as ByteBuffer).getInt(
                        (it.buffer as ByteBuffer).getInt(start) + start
                    )
                } else 0
            } - 1)
        }
    }

    /**
     * The spec lasts as long as its slowest dimension. If dimension 0 needs 200 ms and dimension 1
     * needs 350 ms, the result is 350 ms. The loop runs over initialValue's size, so handler must
     * have an animation for every index below it, and a zero-size vector gives 0.
     */
    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        val size = initialValue.size
        var result: Long = 0
        for (i in 0 until size) {
            result = max(
                result,
                (handler as Animations).get(i).getDurationNanos(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return result
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The vector is made once from initialVelocity and then reused. Every call overwrites and
        // returns the same object, so a caller that keeps an earlier result sees it change.
        if (cache == null) {
            cache = initialVelocity.newVector()
        }
        // Loops over the cached vector's size, not the argument's, so the arguments must have at
        // least as many dimensions as the first call's velocity.
        for (i in 0 until (cache as AnimVector).size) {
            (cache as AnimVector).set(
                i,
                (handler as Animations).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return cache as AnimVector
    }

    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // Uses its own slot, separate from the velocity vector, so results from
        // getVelocityFromNanos and getEndVelocity do not overwrite each other.
        if (state == null) {
            state = initialVelocity.newVector()
        }
        for (i in 0 until (state as AnimVector).size) {
            (state as AnimVector).set(
                i,
                (handler as Animations).get(i).getEndVelocity(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return state as AnimVector
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // Unlike the velocity vectors, this one is created from initialValue, and it is also
        // reused and returned on every call.
        if (context == null) {
            context = initialValue.newVector()
        }
        for (i in 0 until (context as AnimVector).size) {
            (context as AnimVector).set(
                i,
                (handler as Animations).get(i).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                )
            )
        }
        return context as AnimVector
    }

    fun getOrCreateLocation(
        locationData: LocationKey
    ): NativeLocation? {
        // Both maps are updated together whenever a location is cached, so each cached location
        // can be looked up from its key and back.
        val reverseLocationCache = this.context as ConcurrentHashMap<Any?, Any?>
        val locationCache = (handler as ConcurrentHashMap<Any?, Any?>)
        val storedLocation = state as NativeLocation?

        if (storedLocation != null && Objects.equals(storedLocation.id, locationData.id())) {
            locationCache[locationData] = state as NativeLocation
            reverseLocationCache[state as NativeLocation] = locationData
        }
        // A cached location is returned as it is; its flags and tag are not recomputed.
        val nativeLocation = locationCache[locationData] as NativeLocation?
        if (nativeLocation != null) {
            return nativeLocation
        }

        // Builds the location from the key's fields, with null as the last argument. If the result
        // is null, nothing is cached and null is returned, so the next call for that key tries
        // again.
        val created = NativeLocation.create(
            locationData.source,
            locationData.type,
            locationData.format,
            locationData.mode,
            locationData.label,
            locationData.style,
            locationData.options,
            null
        )
        // The handle and the id are set only when the key carries a payload. A location built
        // without one keeps the id that create gave it.
        if (created != null && locationData.payload != null) {
            // computeIfAbsent creates at most one handle per key in the cache map, and a later
            // location for the same key gets the handle already stored.
            created.handle = ((cache as ConcurrentHashMap<Any?, Any?>).computeIfAbsent(
                locationData,
                KeyFunction(locationData, 17)
            ) as handles.LocationHandle).get()
            created.id = locationData.id()
        }
        if (created != null) {
            // The three leading flags are always false. Only the primary and secondary flags
            // derived from the new location vary.
            created.flags = DetailFlags.combine(
                false,
                false,
                false,
                DetailFlags.primaryFlag(created),
                DetailFlags.secondaryFlag(created)
            )
            created.tag = locationData.tag
            locationCache[locationData] = created
            reverseLocationCache[created] = locationData
        }
        return created
    }

    /**
     * A route stop's address lines (app.data.result.ResultBuilder, over an app.api.RouteSegment): the
     * server sends the stop's address as its label and full text, not as a geocoder's parts, so the
     * lines are written as applyAddress writes them: with a name, the name over the full text;
     * else the address's label over its text (the text alone when it has no label); else the
     * location's coordinates. A RESOLVED stop carries the location's accuracy. Unlike the geocoder
     * form it reads none of context, state or cache.
     */
    fun formatAddress(
        result: app.common.RouteResult,
        resolveState: ResolveState?,
        address: app.api.Address2?,
        name: String?,
        location: app.api.Location2?,
        detailLevel: Int
    ): app.common.RouteResult {
        // takeIf maps blank strings to null, so an address whose text is "   " is treated as
        // having no text.
        val fullText = address?.text?.takeIf { it.isNotBlank() }
        val label = address?.label?.takeIf { it.isNotBlank() }
        if (!name.isNullOrEmpty()) {
            result.title = name
            // With a name, the subtitle prefers the full text and falls back to the label.
            result.subtitle = fullText ?: label
            result.separator = " "
        } else if (label != null || fullText != null) {
            result.title = label ?: fullText
            // The subtitle is left out when it would repeat the title. With label "Home" and text
            // "Home", only the title "Home" is set.
            result.subtitle = if (label != null && fullText != label) fullText else null
            result.separator = ", "
        } else if (location?.latitude != null && location.longitude != null) {
            // Locale.US keeps a dot as the decimal sign. Latitude 52.520008 and longitude
            // 13.404954 give "(52.52001, 13.40495)".
            result.title = "(" + String.format(Locale.US, "%.5f", location.latitude) + ", " +
                String.format(Locale.US, "%.5f", location.longitude) + ")"
            result.subtitle = null
            result.separator = ", "
        } else {
            result.title = null
            result.subtitle = null
            result.separator = ", "
        }
        result.state = resolveState
        // Accuracy is copied only for a RESOLVED state with a location; every other case clears
        // it.
        result.accuracy = if (resolveState == ResolveState.RESOLVED && location != null) location.accuracy else null
        result.resolved = true
        result.fullText = fullText
        return result
    }

    fun formatAddress(
        result: AddressResult,
        resolveState: ResolveState?,
        address: Address?,
        name: String?,
        location: Location?,
        detailLevel: Int
    ): AddressResult {
        // The three builders are shared across calls. This method appends to them and then empties
        // them before it returns.
        val preferences = context as Preferences
        val builders = state as AddressBuilders
        val formatted: FormattedAddress?
        if (address == null) {
            formatted = null
        } else {
            // The administrative areas are read into locals so the country rule below can clear
            // them without changing the address.
            var adminArea = address.adminArea
            var subAdminArea = address.subAdminArea
            // Somali addresses leave out both administrative areas
            if ("SO".equals(address.countryCode, ignoreCase = true) ||
                "SOM".equals(address.countryCode, ignoreCase = true)
            ) {
                adminArea = null
                subAdminArea = null
            }
            // The postal town is only kept for British addresses
            val postalTown =
                if (!"GB".equals(address.countryCode, ignoreCase = true) &&
                    !"GBR".equals(address.countryCode, ignoreCase = true)
                ) null else address.postalTown
            val subLocality = address.subLocality
            // The neighbourhood is used only when subLocality is null.
            val district = subLocality ?: address.neighborhood
            // Index order runs from most to least specific: premise, number, street, district,
            // locality, postal town, admin area, sub-admin area. Indexes 0 to 2 later count as
            // primary.
            val parts = arrayOfNulls<String>(8)
            parts[0] = address.premise
            parts[1] = address.streetNumber
            parts[2] = address.street
            parts[3] = district
            val locality = address.locality
            var last = 4
            parts[4] = locality
            parts[5] = postalTown
            parts[6] = adminArea
            parts[7] = subAdminArea
            // The lowest kept index comes from the ordinal of level 1. Ordinal 0 gives 0, ordinal
            // 1 gives 4, ordinal 2 gives 2, and any other ordinal throws.
            val firstOrdinal = Ordinals.of(1)
            val first: Int
            if (firstOrdinal != 0) {
                if (firstOrdinal != 1) {
                    if (firstOrdinal != 2) {
                        throw RuntimeException("Undefined detail level: " + "Complete")
                    }
                    first = 2
                } else {
                    first = 4
                }
            } else {
                first = 0
            }
            // The highest kept index comes from the requested level. Ordinal 0 gives 7, ordinal 1
            // keeps 4 and ordinal 2 gives 2. Any other ordinal throws, naming level 1 as Complete,
            // 2 as City, 3 as Street and anything else as "null".
            val levelOrdinal = Ordinals.of(detailLevel)
            if (levelOrdinal != 0) {
                if (levelOrdinal != 1) {
                    if (levelOrdinal != 2) {
                        throw RuntimeException(
                            "Undefined detail level: " +
                                if (detailLevel != 1) {
                                    if (detailLevel != 2) {
                                        if (detailLevel != 3) "null" else "Street"
                                    } else "City"
                                } else "Complete"
                        )
                    }
                    last = 2
                }
            } else {
                last = 7
            }
            // The first part that is not null raises last to at least its index. With last 2 and
            // only a locality at index 4, last becomes 4 and the locality is kept. The check runs
            // before trimming, so a blank part also counts as found.
            var searching = true
            for (index in 0 until 8) {
                if (searching && parts[index] != null) {
                    last = max(last, index)
                    searching = false
                }
                // Parts outside first..last become null, except the postal town at index 5, which
                // survives every level. Kept parts are trimmed, and blank ones become null.
                parts[index] =
                    if (index >= first && index <= last || index == 5) Strings.trimToNull(parts[index]) else null
            }
            // Index of the first remaining part, or 8 if every part is now null.
            var firstPresent = 0
            while (firstPresent < 8 && parts[firstPresent] == null) {
                firstPresent++
            }
            formatted = FormattedAddress()
            // When addressOrder() is "2", positions 0 to 2 read indexes 2, 1 and 0, so the street
            // comes before the number: "Main St, 12" instead of "12, Main St".
            val reversed = preferences.addressOrder().equals("2")
            var mostSpecific = 8
            for (position in 0 until 8) {
                // The reversed order swaps the first three parts
                val index = if (reversed && position <= 2) 2 - position else position
                var part = parts[index]
                // index is always below 8 here, so only the null check decides whether the part is
                // used.
                if (part != null && (index < 8 || index <= firstPresent || index <= 2)) {
                    // Name matching applies only to primary parts, and only while nothing has been
                    // written yet, so only leading parts that repeat the name are dropped.
                    if ((builders.full as StringBuilder).length == 0 && index <= 2) {
                        if (name != null) {
                            // Skip the part when each of its words matches a word of the name,
                            // a trailing dot counting as an abbreviation
                            val nameWords = Pattern.compile(" ").split(name.lowercase(Locale.getDefault()))
                            val partWords = Pattern.compile(" ").split(part.lowercase(Locale.getDefault()))
                            var allMatched = true
                            partLoop@ for (partWord in partWords) {
                                val partLength = partWord.length
                                for (nameWord in nameWords) {
                                    val nameLength = nameWord.length
                                    val common = min(partLength, nameLength)
                                    var i = 0
                                    var matched = true
                                    while (i < common) {
                                        val partChar = partWord[i]
                                        val nameChar = nameWord[i]
                                        if (partChar == nameChar) {
                                            i++
                                            continue
                                        }
                                        if ((partChar != '.' || i != partLength - 1) &&
                                            (nameChar != '.' || i != nameLength - 1)
                                        ) {
                                            matched = false
                                        }
                                        break
                                    }
                                    if (matched) {
                                        continue@partLoop
                                    }
                                }
                                allMatched = false
                                break
                            }
                            if (allMatched) {
                                continue
                            }
                        } else if (name === part) {
                            continue
                        }
                    }
                    if (index == 0) {
                        // Only the premise passes through the preference formatting before it is
                        // appended.
                        part = preferences.formatPrimary(part)
                    }
                    val isPrimary = index <= 2
                    val full = builders.full as StringBuilder
                    if (full.length > 0) {
                        full.append(", ")
                    }
                    full.append(part)
                    // Every kept part goes into full. Indexes 0 to 2 also go into primary and the
                    // rest into secondary, each list joined by ", ".
                    val target = (if (isPrimary) builders.primary else builders.secondary) as StringBuilder
                    if (target.length > 0) {
                        target.append(", ")
                    }
                    target.append(part)
                    mostSpecific = min(mostSpecific, index)
                }
            }
            if (name == null) {
                val placeName = address.placeName
                // lastIndexOf returning -1 means the place name is not already part of the text.
                // "Central Station" with full text "Main St 1, Berlin" gives "Central Station,
                // Main St 1, Berlin" in both full and primary.
                if (placeName != null && (builders.full as StringBuilder).lastIndexOf(placeName) == -1) {
                    val prefix = address.placeName
                    val primary = builders.primary as StringBuilder
                    val full = builders.full as StringBuilder
                    if (prefix != null && prefix.trim { it <= ' ' }.length != 0) {
                        if (full.length > 0) {
                            full.insert(0, ", ")
                            full.insert(0, prefix)
                        } else {
                            full.append(prefix)
                        }
                        if (primary.length > 0) {
                            primary.insert(0, ", ")
                            primary.insert(0, prefix)
                        } else {
                            primary.append(prefix)
                        }
                    }
                }
            }
            val full = builders.full as StringBuilder
            val primary = builders.primary as StringBuilder
            val isEmpty = full.length == 0
            val fullBuilder = builders.full as StringBuilder
            val secondary = builders.secondary as StringBuilder
            var text: String?
            if (isEmpty) {
                text = address.formattedAddress
                if (text != null && Strings.isNotEmpty(name) && Strings.isNotEmpty(text) && text.startsWith(name!!)) {
                    // Pattern.quote makes characters in the name match literally. Text that starts
                    // with the name but has no following ", " is left unchanged.
                    text = text.replaceFirst((Pattern.quote(name) + ", ").toRegex(), "")
                }
            } else {
                text = fullBuilder.toString()
            }
            formatted.fullText = text
            // The short text falls back to the full text when there are no primary parts. The
            // secondary text is kept only when both primary and secondary parts exist.
            formatted.shortText = if (primary.length == 0) formatted.fullText as String? else primary.toString()
            formatted.secondaryText =
                if (secondary.length == 0 || primary.length == 0) null else secondary.toString()
            // Clears the shared builders so the next call starts with empty text.
            fullBuilder.setLength(0)
            primary.setLength(0)
            secondary.setLength(0)
        }
        val fullText: String?
        if (formatted == null) {
            fullText = null
        } else {
            fullText = formatted.fullText as String?
        }
        // Ordinal 0 passes the location's accuracy, ordinals 1 and 2 pass none, and any other
        // state, or a null one, falls through and clears title, subtitle and accuracy.
        if (resolveState != null) {
            val ordinal = resolveState.ordinal
            if (ordinal == 0) {
                applyAddress(
                    result, name, formatted, resolveState, location,
                    if (location == null) null else location.accuracy, fullText
                )
                return result
            }
            if (ordinal == 1 || ordinal == 2) {
                applyAddress(result, name, formatted, resolveState, location, null, fullText)
                return result
            }
        }
        result.state = resolveState
        result.title = null
        result.subtitle = null
        result.accuracy = null
        result.resolved = true
        result.fullText = fullText
        result.separator = ", "
        return result
    }

    /**
     * Sets the title from the first available source, in this order: the name, the formatted short
     * and secondary text, the coordinates, and finally nothing, after reporting the missing
     * location through handler.
     */
    fun applyAddress(
        result: AddressResult,
        name: String?,
        formatted: FormattedAddress?,
        resolveState: ResolveState?,
        location: Location?,
        accuracy: Float?,
        fullText: String?
    ) {
        val formatter = cache as CoordinateFormatter
        val hasName = Strings.isNotEmpty(name)
        var title = name
        var subtitle: String? = null
        val separator: String
        if (hasName) {
            if (formatted != null) {
                val text = formatted.fullText as String?
                if (text != null) {
                    // With a name, the subtitle is the formatted full text, or null when there is
                    // none, and the title is the name itself.
                    subtitle = text
                }
            }
            separator = " "
        } else if (formatted != null &&
            ((formatted.shortText as String?) != null || (formatted.secondaryText as String?) != null)
        ) {
            // If only the secondary text exists, the title becomes null while the subtitle is
            // still set.
            val shortText = formatted.shortText as String?
            subtitle = formatted.secondaryText as String?
            separator = ", "
            title = shortText
        } else if (location != null) {
            // The coordinates are formatted through the CoordinateFormatter held in cache, not
            // with a fixed decimal pattern.
            title = f_2.m(
                "(",
                formatter.format(location.latitude),
                ", ",
                formatter.format(location.longitude),
                ")"
            )
            separator = ", "
        } else {
            (handler as ErrorReporter).report(RuntimeException("Location is null for completed address."))
            separator = ", "
            title = null
        }
        result.state = resolveState
        result.title = title
        result.subtitle = subtitle
        result.accuracy = accuracy
        result.resolved = true
        result.fullText = fullText
        result.separator = separator
    }

    fun getActionModeWrapper(mode: SupportActionMode): ActionModeWrapper {
        // Uses a linear scan with identity comparison, so each distinct mode object gets exactly
        // one wrapper. Wrappers are appended and never removed here, so the list grows by one for
        // every new mode.
        val wrappers = this.cache as ArrayList<Any?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i] as ActionModeWrapper?
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(context as Context, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        // A new item wrapper is made on each click. The item must be a SupportMenuItem, and
        // context must be the Context the wrappers need.
        return (handler as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(mode),
            MenuItemWrapper(context as Context, item as SupportMenuItem)
        )
    }

    fun onCreateActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val callback = handler as ActionMode.Callback
        val wrapper = getActionModeWrapper(mode)
        // Menu wrappers are cached by the original menu, so repeated create calls for one menu
        // hand the callback the same wrapper. A menu that is not a MenuBuilder fails the cast.
        val menus = state as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(context as Context, menu as MenuBuilder)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    fun createCombinedSource(): Observable<*> {
        // Each store relay becomes an observable through a RelaySource with its own
        // IndexedSelector(21), and RxJavaPlugins.onAssembly applies any registered assembly hook.
        val settingsRelay = (handler as SettingsStore).relay
        val settingsSelector = IndexedSelector(21)
        val settings: Observable<*> = RxJavaPlugins.onAssembly(RelaySource(settingsRelay, settingsSelector, 0))
        val statusRelay = (cache as StatusStore).relay
        val statusSelector = IndexedSelector(21)
        val status: Observable<*> = RxJavaPlugins.onAssembly(RelaySource(statusRelay, statusSelector, 0))
        val historyRelay = (context as HistoryStore).relay
        val historySelector = IndexedSelector(21)
        val history: Observable<*> =
            RxJavaPlugins.onAssembly(RelaySource(historyRelay, historySelector, 0)).transform(MapFunction(19))
        val range = RangeFunction(TimeRange.LAST_30_DAYS, 20)
        // switchMap drops the previous inner range stream whenever history emits again, so only
        // the newest history value feeds the combined result.
        val recentHistory: Observable<*> = history.switchMap(range)
        val events = (state as EventStore).updates.transform(SelectFunction(18))
        val eventMapper = MapFunction(18)
        val mappedEvents: Observable<*> = RxJavaPlugins.onAssembly(ObservableMap(events, eventMapper))
        val eventTransform = IndexedTransform(19)
        val finalEvents: Observable<*> = mappedEvents.map(eventTransform)
        val combiner = SourceCombiner(this)
        Objects.requireNonNull(settings, "source1 is null")
        Objects.requireNonNull(status, "source2 is null")
        Objects.requireNonNull(recentHistory, "source3 is null")
        Objects.requireNonNull(finalEvents, "source4 is null")
        val function = Functions.toFunction(combiner)
        // combineLatestArray emits nothing until each of the four sources has emitted at least
        // once. After that, every emission from any source calls the combiner with the latest four
        // values in the order settings, status, history, events.
        return Observable.combineLatestArray(arrayOf(settings, status, recentHistory, finalEvents), function, Observable.bufferSize())
    }

    fun createSourceStream(): Observable<*> {
        val registry = (cache as SourceService).registry
        // Subscribers first receive every source already in the map, then each later item of the
        // registry stream, all passed through OwnerFunction with this.
        return registry.stream
            .startWithIterable(registry.sourceMap.values)
            .transform(OwnerFunction(this, 1))
    }

    /**
     * The balance screen's payment items (the ways of topping up): every source the registry knows
     * as one list, first now and again each time the registry adds one (the form
     * createSourceStream's constructor lays out, with the source service in cache).
     */
    fun items(): Observable<List<Any?>> {
        val registry = (cache as SourceService).registry
        @Suppress("UNCHECKED_CAST")
        val added = registry.stream as Observable<Any?>
        // Each emission is a new snapshot of the whole map, not the added item itself. The
        // starting list is copied when items() is called, not when a subscriber arrives, so
        // sources added in between only appear with the next emission.
        return added.map { ArrayList<Any?>(registry.sourceMap.values) as List<Any?> }
            .startWithItem(ArrayList<Any?>(registry.sourceMap.values))
    }

    /** items under the name the info screen (ModalPresenter mode 0) follows them by. */
    fun updates(): Observable<List<Any?>> = items()

    // The url probe form (RequestQueue.mapHelper and RequestQueue.probes): the last connected url,
    // the probe entries by url and the urls by entry, and the url probed now.
    @JvmField
    var lastConnectedUrl: Any? = null

    /**
     * The initializer runs for every constructor, so each instance gets its own empty map even
     * when it uses none of the url fields.
     */
    @JvmField
    var entriesByUrl: Any? = ConcurrentHashMap<Any, Any>()

    @JvmField
    var urlsByEntry: Any? = ConcurrentHashMap<Any, Any>()

    @JvmField
    var current: Any? = null

    /**
     * The url a single DNS-over-HTTPS record stands for, made once and kept by record (in handler,
     * as the variant-8 constructor lays it out): the record's scheme, host, port, SNI, host header,
     * TLS strategy and options, with the transport settings of its payload. The last connected url
     * is given back for its own record, so a reconnect reuses it.
     */
    fun getOrCreateLocation(record: app.net.doh.DohUrlRecord): app.server.ServerUrlDescription? {
        // handler must be the concurrent map that a constructor variant other than 9 puts there.
        val byRecord = handler as ConcurrentHashMap<Any?, Any?>
        val last = lastConnectedUrl as app.server.ServerUrlDescription?
        if (last != null && Objects.equals(last.sourceUrl, record.getSourceUrl())) {
            byRecord[record] = last
        }
        (byRecord[record] as app.server.ServerUrlDescription?)?.let { return it }
        // If create returns null, nothing is cached and null is returned, so the next call for the
        // record tries again.
        val created = app.server.ServerUrlDescription.create(
            record.scheme, record.host, record.port, record.sni, record.hostHeader,
            record.tlsStrategy, record.key, settings.SettingsSupplier(record.policy).get()
        ) ?: return null
        created.serverName = record.getServerName()
        created.sourceUrl = record.getSourceUrl()
        created.resolved = record
        created.transport = record.extra
        // This runs after the assignments above, so the two SNI checks see created with its server
        // name, source url, record and transport already in place. The first three flags are fixed
        // as false, false, true.
        created.suffix = app.connection.ResolverConfigCodec.buildStrategyCode(
            false, false, true,
            app.connection.ResolverConfigCodec.hasValidSni(created),
            app.connection.ResolverConfigCodec.hasSniOverride(created)
        )
        byRecord[record] = created
        return created
    }

    companion object {
        /** findValue under the name the address mapper calls, for any key: the value of the entry whose type is key. */
        @JvmStatic
        fun findValueFor(list: List<*>, key: Any?): Int? {
            // The first matching entry wins when types repeat. An element that is not a TypeEntry
            // fails the cast, and an empty list gives null.
            for (entry in list) {
                if ((entry as TypeEntry).type == key) {
                    return entry.value
                }
            }
            return null
        }

        @JvmStatic
        fun findValue(list: List<*>, type: EntryType): Int? {
            // Compares with the entry type's own equals, so the entry's type must not be null.
            // Otherwise it behaves like findValueFor: first match wins, and no match gives null.
            for (entry in list) {
                if ((entry as TypeEntry).type.equals(type)) {
                    return entry.value
                }
            }
            return null
        }
    }
}

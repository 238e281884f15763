/*
 * Turns a saved or raw value into a live object, choosing the conversion by the integer typeId
 * fixed at construction. Most kinds rebuild Compose text values (annotated strings, spans, styles,
 * units, offsets, locales) from the list forms they were saved as, where false or null marks an
 * absent entry. Nested values are decoded by building a fresh TypeDecoder with another id inline:
 * kind 13 hands its span list to 25, 25 passes each element to 28, and 28 uses 22 for URL and
 * clickable links. Apart from typeId nothing is stored, so one instance can be reused for any
 * number of calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package app.codec.decoders

import android.content.Context
import android.renderscript.RenderScript
import android.service.notification.StatusBarNotification
import android.util.Log
import common.Failures
import measure.FloatWrapper
import named.NamedValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.Locale as IntlLocale
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import java.util.Locale
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.Saver
import ui.text.PairSpec
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.AnnotatedString.Range as SpanSpec
import androidx.compose.ui.text.StringAnnotation as StringSpec
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import app.errors.UnknownStateException
import triggers.UnitTrigger

/**
 * Implements (Any?) -> Any?, so an instance can be passed wherever a plain function is expected.
 * An unmatched id, negative ones included, falls to the final branch, which wraps a non-null
 * String in VerbatimTtsAnnotation. A wrong input type fails with ClassCastException at the first
 * cast.
 */
class TypeDecoder(@JvmField val typeId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (typeId) {
            0 -> RenderScript.create(input as Context)

            // Joins the pair as key=value, and a null side prints as the text null; for example
            // ("a", null) yields "a=null".
            1 -> {
                val pair = input as Pair<*, *>
                "${pair.first as String?}=${pair.second as String?}"
            }

            // Kinds 2 and 3 are inverses: one wraps a Float in FloatWrapper and the other unwraps
            // it.
            2 -> FloatWrapper(input as Float)
            3 -> (input as FloatWrapper).value
            // Kinds 4 and 5 read a string resource by its compiled id from the given Context.
            4 -> (input as Context).getString(2131820552)
            5 -> (input as Context).getString(2131820551)
            6 -> {
                // Yields a Boolean that is true only when the notification's id is zero.
                val notification = input as StatusBarNotification
                notification.id == 0
            }

            7 -> {
                val namedValue = input as NamedValue
                namedValue.value
            }

            // The cast acts only as a type check, so any input other than a UnitTrigger throws;
            // otherwise the result is Unit.
            8 -> {
                input as UnitTrigger
                Unit
            }

            // Kinds 9 and 10 never return a value; they throw whatever Failures.unexpected builds
            // from the input.
            9 -> throw Failures.unexpected(input)
            10 -> throw Failures.unexpected(input)

            11 -> {
                // Formats as a half-open interval; first 2 and second 5 give "[2, 5)".
                val range = input as PairSpec
                "[${range.first}, ${range.second})"
            }

            12 -> {
                val list = input as List<*>
                // The four list entries fill the TextLinkStyles constructor arguments in order,
                // each present one restored through SpanStyleSaver. A list with fewer than four
                // entries throws IndexOutOfBoundsException.
                val restoreBrush: (Any) -> Any? = SpanStyleSaver::restore
                // false or null marks an absent entry
                TextLinkStyles(
                    list[0].let { value ->
                        if (value == false || value == null) null else restoreBrush(value) as SpanStyle
                    },
                    list[1].let { value ->
                        if (value == false || value == null) null else restoreBrush(value) as SpanStyle
                    },
                    list[2].let { value ->
                        if (value == false || value == null) null else restoreBrush(value) as SpanStyle
                    },
                    list[3].let { value ->
                        if (value == false || value == null) null else restoreBrush(value) as SpanStyle
                    }
                )
            }

            13 -> {
                val list = input as List<*>
                // Index 1 holds the saved spans, decoded by kind 25; an absent entry gives an
                // empty span list. The text at index 0 must be non-null.
                val items = list[1].let { value ->
                    if (value == false || value == null) {
                        null
                    } else {
                        TypeDecoder(25)(value) as List<SpanSpec<out AnnotatedString.Annotation>>
                    }
                }
                AnnotatedString((list[0] as String?)!!, items ?: emptyList())
            }

            14 -> TextDecoration(input as Int)
            15 -> {
                // Entries are read as Number, so Int or Double saved values both convert; index 0
                // becomes scaleX and index 1 skewX.
                val list = input as List<Number>
                TextGeometricTransform(
                    list[0].toFloat(),
                    list[1].toFloat()
                )
            }

            16 -> {
                val list = input as List<*>
                // Index 0 is the first-line indent and index 1 the rest-line indent, each restored
                // through TextUnit.Saver; a null entry throws NullPointerException.
                val restoreLong: (Any) -> Any? = TextUnit.Saver::restore
                TextIndent(
                    list[0]?.let { value -> restoreLong(value) as TextUnit }!!,
                    list[1]?.let { value -> restoreLong(value) as TextUnit }!!
                )
            }

            // Kinds 17 and 18 wrap the raw Int weight or Float shift directly.
            17 -> FontWeight(input as Int)
            18 -> BaselineShift(input as Float)
            19 -> {
                val sVar = input as List<*>
                // Both Ints must be non-null.
                TextRange((sVar[0] as Int?)!!, (sVar[1] as Int?)!!)
            }

            20 -> {
                val list = input as List<*>
                // false selects Color.Unspecified, otherwise the entry must be an Int ARGB color;
                // null throws.
                val color = list[0]?.let { value ->
                    if (value == false) {
                        Color.Unspecified
                    } else {
                        Color(value as Int)
                    }
                }!!
                // The offset comes from Offset.Saver and the blur radius from index 2; a null at
                // any index throws.
                val offset = list[1]?.let { value ->
                    Offset.Saver.restore(value) as Offset
                }!!
                Shadow(
                    color,
                    offset,
                    (list[2] as Float?)!!
                )
            }

            // false marks an absent value and yields TextUnit.Unspecified instead of reading a list.
            21 -> if (input == false) {
                TextUnit.Unspecified
            } else {
                // Pairs a value with its unit type; for example [12f, TextUnitType.Sp] yields a
                // TextUnit of 12 sp.
                val list = input as List<*>
                val amount = (list[0] as Float?)!!
                val pair = (list[1] as TextUnitType?)!!
                // A null entry at either index throws.
                TextUnit(amount, pair)
            }

            22 -> {
                val list = input as List<*>
                val pattern = (list[0] as String?)!!
                val border = list[1].let { value ->
                    if (value == false || value == null) {
                        null
                    } else {
                        TextLinkStylesSaver.restore(value) as TextLinkStyles
                    }
                }
                LinkAnnotation.Url(pattern, border)
            }

            23 -> if (input == false) {
                // both 32-bit halves hold the bits of Float.NaN
                Offset(9205357640488583168L)
            } else {
                // Packs the first Float's raw bits into the upper 32 bits and the second's into
                // the lower 32. Masking the low half with 0xffffffff stops sign extension of a
                // negative bit pattern from filling the upper half. For example 1f (0x3F800000)
                // and 2f (0x40000000) pack to 0x3F80000040000000.
                val list = input as List<*>
                val high = (list[0] as Float?)!!
                val low = (list[1] as Float?)!!
                val shift = 32
                Offset(
                    (high.toRawBits().toLong() shl shift) or
                        (low.toRawBits().toLong() and 0xffffffffL)
                )
            }

            24 -> {
                val list = input as List<*>
                // Each element is restored through the Compose Locale saver. An absent element
                // throws instead of being skipped, so every entry must be present.
                LocaleList(
                    list.map { value ->
                        (
                            if (value == false || value == null) {
                                null
                            } else {
                                IntlLocale.Saver.restore(value) as IntlLocale
                            }
                            )!!
                    }
                )
            }

            25 -> {
                val list = input as List<*>
                // Each saved span becomes an AnnotatedString.Range through kind 28. A false or
                // null element throws instead of being dropped, so the result has as many ranges
                // as the input list has entries.
                list.map { value ->
                    (
                        if (value == false || value == null) {
                            null
                        } else {
                            TypeDecoder(28)(value) as SpanSpec<*>
                        }
                        )!!
                }
            }

            26 -> {
                // Parses the tag as BCP 47. An ill-formed tag such as "en_US" still yields a
                // Locale, resolved to "und", and is only logged, never rejected.
                val localeTag = input as String
                val locale = Locale.forLanguageTag(localeTag)
                // This check is for Locale.forLanguageTag not throwing exception
                // for ill-formed tags.
                if (locale.toLanguageTag() == "und") {
                    Log.e(
                        "Locale",
                        "The language tag $localeTag" +
                            " is not well-formed. Locale is resolved to Undetermined." +
                            " Note that underscore '_' is not a valid subtag delimiter" +
                            " and must be replaced with '-'."
                    )
                }
                IntlLocale(locale)
            }

            27 -> {
                val list = input as List<*>
                // The three entries are alignment, trim and mode, in that order, and each must be
                // non-null.
                val weight = (list[0] as LineHeightStyle.Alignment?)!!
                val index = (list[1] as LineHeightStyle.Trim?)!!
                LineHeightStyle(weight, index, (list[2] as LineHeightStyle.Mode?)!!)
            }

            28 -> {
                // A saved span is laid out as [type enum, item, start, end, tag]; only the item at
                // index 1 is decoded per branch. For example, ordinal 1 with a saved SpanStyle,
                // start 0 and end 5 yields a Range of SpanStyle covering 0 to 5. Branch 5 reuses
                // the URL layout and builds a Clickable with the URL as its tag and a null link
                // listener, so a restored clickable has no handler.
                val list = input as List<*>
                val spanKind = (list[0] as Enum<*>?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val style = (list[4] as String?)!!
                // Dispatches on the AnnotationType ordinal, so reordering that enum changes which
                // restorer runs; ordinals above 6 throw UnknownStateException.
                when (spanKind.ordinal) {
                    0 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                ParagraphStyleSaver.restore(value) as ParagraphStyle
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    1 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                SpanStyleSaver.restore(value) as SpanStyle
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    2 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                VerbatimTtsAnnotation(value as String)
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    3 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                UrlAnnotation(value as String)
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    4 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                // Link annotations go through kind 22 with the list found at index
                                // 1.
                                TypeDecoder(22)(value) as LinkAnnotation.Url
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    // A clickable is saved as tag and styles, the same layout kind 22 reads for a URL.
                    5 -> SpanSpec(
                        list[1].let { value ->
                            if (value == false || value == null) {
                                null
                            } else {
                                (TypeDecoder(22)(value) as LinkAnnotation.Url).let { LinkAnnotation.Clickable(it.url, it.styles, null) }
                            }
                        }!!,
                        start,
                        end,
                        style
                    )

                    // A string annotation is read directly from index 1 with no false check, so
                    // only a non-null String passes.
                    6 -> SpanSpec(
                        StringSpec((list[1] as String?)!!),
                        start,
                        end,
                        style
                    )

                    else -> throw UnknownStateException(0)
                }
            } // end SpanSpec decoder

            else -> VerbatimTtsAnnotation((input as String?)!!)
        }
    }
}

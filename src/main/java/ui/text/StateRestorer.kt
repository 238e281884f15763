/*
 * Maps one input value to a result through a behaviour fixed by the integer kind given at
 * construction, so one class can serve as many different single-argument callbacks. Kinds 0 to 3
 * rebuild Compose text annotations and styles from the list layouts a saver wrote, sending nested
 * entries through each type's own Saver.restore. Other kinds build view holders from a View,
 * narrow dispatchers, read system properties, configure a JSON builder or only check their input.
 * An instance holds no state besides its kind, so calls are independent of one another and can
 * come in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.text

import android.view.View
import app.driver.ui.ListSectionHolder
import app.driver.ui.PairViewHolder
import app.driver.ui.ScheduledJobViewHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.intl.LocaleList
import kotlin.random.Random
import kotlinx.serialization.json.JsonBuilder as JsonConfigBuilder
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStyles

/**
 * Single-argument callbacks, mostly restoring saved values; the behaviour is selected by [kind].
 */
class StateRestorer(val kind: Int) : (Any?) -> Any? {
    /**
     * Dispatches on kind for each call; a value of the wrong shape for the chosen kind throws a
     * cast or null-pointer exception rather than returning null, except in kinds 13 and 14.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A null saved string throws at the !! rather than producing an empty annotation.
            0 -> StringAnnotation((value as String?)!!)
            1 -> {
                // Expects a two-element list of the URL followed by the saved link styles.
                val data = value as List<Any?>
                val url = (data[0] as String?)!!
                val stylesValue = data[1]
                // Both false and null mark styles that were absent when saving, so either one
                // restores to a link with null styles.
                val styles = if (stylesValue != false && stylesValue != null) {
                    TextLinkStylesSaver.restore(stylesValue) as TextLinkStyles?
                } else {
                    null
                }
                LinkAnnotation.Url(url, styles)
            }
            2 -> {
                val data = value as List<Any?>
                // Index positions 0 to 8 follow the constructor's parameter order, so the saving
                // side must write entries in exactly this order.
                val textAlign = (data[0] as TextAlign?)!!
                val textDirection = (data[1] as TextDirection?)!!
                // A null entry throws at the !!, so a saved line height is always required even
                // when it is unspecified.
                val lineHeight = (data[2]?.let { TextUnit.Saver.restore(it) as TextUnit? })!!
                val textIndentValue = data[3]
                // The false-or-null convention repeats for every optional entry: either one yields
                // null, and any other value is handed to that type's saver.
                val textIndent = if (textIndentValue == false || textIndentValue == null) {
                    null
                } else {
                    TextIndent.Saver.restore(textIndentValue) as TextIndent?
                }
                val platformStyleValue = data[4]
                val platformStyle = if (platformStyleValue == false || platformStyleValue == null) {
                    null
                } else {
                    PlatformParagraphStyle.Saver.restore(platformStyleValue) as PlatformParagraphStyle?
                }
                val lineHeightStyleValue = data[5]
                val lineHeightStyle = if (lineHeightStyleValue == false || lineHeightStyleValue == null) {
                    null
                } else {
                    LineHeightStyle.Saver.restore(lineHeightStyleValue) as LineHeightStyle?
                }
                val lineBreakValue = data[6]
                // The false-or-null check yields null, which the !! turns into an exception, so a
                // missing line break fails the restore, unlike the optional entries around it.
                val lineBreak = (if (lineBreakValue == false || lineBreakValue == null) {
                    null
                } else {
                    LineBreak.Saver.restore(lineBreakValue) as LineBreak?
                })!!
                val hyphens = (data[7] as Hyphens?)!!
                val textMotionValue = data[8]
                val textMotion = if (textMotionValue != false && textMotionValue != null) {
                    TextMotion.Saver.restore(textMotionValue) as TextMotion?
                } else {
                    null
                }
                ParagraphStyle(
                    textAlign,
                    textDirection,
                    lineHeight,
                    textIndent,
                    platformStyle,
                    lineHeightStyle,
                    lineBreak,
                    hyphens,
                    textMotion
                )
            }
            3 -> {
                val data = value as List<Any?>
                val colorValue = data[0]
                // Colour uses a three-way rule: false gives Color.Unspecified, an Int gives that
                // packed colour, and null throws at the !!; for example, false restores to
                // Unspecified and not to a transparent colour.
                val color = (if (colorValue != null) {
                    if (colorValue == false) Color.Unspecified else Color(colorValue as Int)
                } else {
                    null
                })!!
                // As with line height, font size must be present, and the TextUnit saver rebuilds
                // the unit from its saved form.
                val fontSize = (data[1]?.let { TextUnit.Saver.restore(it) as TextUnit? })!!
                val fontWeightValue = data[2]
                val fontWeight = if (fontWeightValue == false || fontWeightValue == null) {
                    null
                } else {
                    FontWeight.Saver.restore(fontWeightValue) as FontWeight?
                }
                // Font style and synthesis are stored as the objects themselves, so a null entry
                // stays null with no saver involved.
                val fontStyle = data[3] as FontStyle?
                val fontSynthesis = data[4] as FontSynthesis?
                val fontFeatureSettings = data[6] as String?
                val letterSpacing = (data[7]?.let { TextUnit.Saver.restore(it) as TextUnit? })!!
                val baselineShiftValue = data[8]
                val baselineShift = if (baselineShiftValue == false || baselineShiftValue == null) {
                    null
                } else {
                    BaselineShift.Saver.restore(baselineShiftValue) as BaselineShift?
                }
                val transformValue = data[9]
                val textGeometricTransform = if (transformValue == false || transformValue == null) {
                    null
                } else {
                    TextGeometricTransform.Saver.restore(transformValue) as TextGeometricTransform?
                }
                val localeListValue = data[10]
                val localeList = if (localeListValue == false || localeListValue == null) {
                    null
                } else {
                    LocaleList.Saver.restore(localeListValue) as LocaleList?
                }
                val backgroundValue = data[11]
                // Background follows the same three-way rule as the text colour at index 0.
                val background = (if (backgroundValue != null) {
                    if (backgroundValue == false) Color.Unspecified else Color(backgroundValue as Int)
                } else {
                    null
                })!!
                val textDecorationValue = data[12]
                val textDecoration = if (textDecorationValue == false || textDecorationValue == null) {
                    null
                } else {
                    TextDecoration.Saver.restore(textDecorationValue) as TextDecoration?
                }
                val shadowValue = data[13]
                val shadow = if (shadowValue != false && shadowValue != null) {
                    Shadow.Saver.restore(shadowValue) as Shadow?
                } else {
                    null
                }
                // Named arguments keep each restored value bound to the right parameter regardless
                // of where it sat in the list.
                SpanStyle(
                    color = color,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    fontStyle = fontStyle,
                    fontSynthesis = fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = textGeometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )
            }
            // Both entries must be non-null and of the cast types, or restoring throws. Both
            // entries reach the constructor.
            4 -> {
                val data = value as List<Any>
                val enabled = (data[0] as Boolean?)!!
                val emojiSupportMatch = (data[1] as EmojiSupportMatch?)!!
                // The list stores enabled first, but the constructor takes the emoji match first,
                // so the two entries are passed in swapped order.
                PlatformParagraphStyle(emojiSupportMatch, enabled)
            }
            // The saved form is the line break's packed Int, fed straight back to its constructor.
            5 -> LineBreak(value as Int)
            6 -> {
                val data = value as List<Any>
                // Expects a two-element list of the linearity followed by a Boolean, and both must
                // be non-null.
                val type = (data[0] as TextMotion.Linearity?)!!
                val linear = (data[1] as Boolean?)!!
                TextMotion(type, linear)
            }
            7 -> {
                // The input only has to be non-null; it has no effect on the random number
                // returned.
                value!!
                // random value from 65536 up to Int.MAX_VALUE
                Random.nextInt(2147418112) + 65536
            }
            // Returns true only for a null input; every other value, false included, gives false.
            8 -> value == null
            // Ignores its input entirely and accepts null.
            9 -> Unit
            // Kinds 10 to 12 wrap a View in a holder, so a non-View input throws a
            // ClassCastException.
            10 -> ListSectionHolder(value as View)
            11 -> PairViewHolder(value as View)
            12 -> ScheduledJobViewHolder(value as View)
            // Kinds 13 and 14 use as?, which yields null for input of any other type instead of
            // throwing.
            13 -> value as? CoroutineDispatcher
            14 -> value as? ExecutorCoroutineDispatcher
            // Null throws here; any other value becomes its toString text.
            15 -> value!!.toString()
            // A property that is not set gives an empty string instead of null.
            16 -> System.getProperty(value as String) ?: ""
            17 -> {
                // Expects a pair of a no-argument function and a number; toInt truncates the
                // number, so 2.7 becomes index 2.
                val pair = value as Pair<*, *>
                val viewProvider = pair.first as Function0<*>
                val index = (pair.second as Number).toInt()
                // The provider is called anew on every invocation, and a null View makes the whole
                // result null instead of a pair.
                val view = viewProvider() as View?
                if (view != null) Pair(view, index) else null
            }
            18 -> {
                // Works exactly like kind 17, unpacking the same pair layout.
                val pair = value as Pair<*, *>
                val viewProvider = pair.first as Function0<*>
                val index = (pair.second as Number).toInt()
                val view = viewProvider() as View?
                if (view != null) Pair(view, index) else null
            }
            19 -> {
                val number = value as Int
                // Only 10 is remapped: 10 gives 0, while 7 gives 7 and 0 stays 0.
                if (number != 10) number else 0
            }
            20 -> {
                (value as JsonConfigBuilder).ignoreUnknownKeys = true
                Unit
            }
            // The threshold is inclusive: 0.5f gives true and 0.49f gives false.
            21 -> (value as Float) >= 0.5f
            22 -> {
                // Kinds 22, 24, 25 and 28 only assert that the input is non-null before returning
                // Unit.
                value!!
                Unit
            }
            23 -> Unit
            24 -> {
                value!!
                Unit
            }
            25 -> {
                value!!
                Unit
            }
            26 -> {
                // This cast only checks that the input is a List and throws if it is not.
                value as List<*>
                Unit
            }
            27 -> {
                // This cast only checks that the input is a Boolean and throws if it is not.
                value as Boolean
                Unit
            }
            28 -> {
                value!!
                Unit
            }
            else -> {
                // Any kind above 28, or a negative one, falls through to the same non-null check
                // as kind 22.
                value!!
                Unit
            }
        }
    }
}

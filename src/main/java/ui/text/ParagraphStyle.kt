package ui.text

import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextIndent as LongPairSpec
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.LineHeightStyle as WeightedSpec
import androidx.compose.ui.unit.TextUnit as LongValue
import util.Preconditions
import androidx.compose.ui.text.PlatformParagraphStyle

/**
 * Paragraph styling configuration.
 *
 * @param textAlign The alignment of the text within the lines of the paragraph.
 * @param textDirection The directional flow of text.
 * @param lineHeight The amount of vertical space occupied by each line of text. Must be
 * unspecified or nonnegative.
 * @param textIndent The indentation of the paragraph.
 * @param platformStyle The platform specific paragraph style.
 * @param lineHeightStyle The configuration for the vertical layout of lines within the paragraph.
 * @param lineBreak The line breaking configuration for the text.
 * @param hyphens The configuration for the hyphenation.
 * @param textMotion The configuration for the text motion.
 */
data class ParagraphStyle(
    val textAlign: TextAlign,
    val textDirection: TextDirection,
    val lineHeight: LongValue,
    val textIndent: LongPairSpec?,
    val platformStyle: PlatformParagraphStyle?,
    val lineHeightStyle: WeightedSpec?,
    val lineBreak: LineBreak,
    val hyphens: Hyphens,
    val textMotion: TextMotion?
) : StyleAnnotation {
    init {
        // Written as a negated `>=` so that NaN also fails, since every comparison with NaN is
        // false. Unspecified is checked first and skips the range check.
        if (lineHeight != LongValue.Unspecified && !(lineHeight.value >= 0.0f)) {
            Preconditions.fail("lineHeight can't be negative (${lineHeight.value})")
        }
    }

    /**
     * Merges this [ParagraphStyle] with the given [ParagraphStyle].
     * If the given [ParagraphStyle] is null, returns this [ParagraphStyle].
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        // Returns this same instance rather than a copy.
        if (other == null) return this

        // This style is passed whole, and only the other style's fields are passed one by one.
        return TripManager.mergeStyles(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }
}

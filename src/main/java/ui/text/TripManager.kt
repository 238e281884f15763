/*
 * Merges new paragraph-style values into an existing ParagraphStyle through one static method. It
 * first checks whether any specified argument differs from the style, and returns the style
 * untouched if none does. Otherwise it merges the platform styles and builds a new ParagraphStyle,
 * field by field.
 */
package ui.text

import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

/**
 * Merging of paragraph styles (ParagraphStyle.merge): each value that the other style specifies
 * replaces this style's one; unspecified values (Unspecified, null) keep this style's. The platform
 * styles are merged with each other. With nothing to replace, style itself is returned.
 */
object TripManager {
    /**
     * JvmStatic lets Java call TripManager.mergeStyles without going through INSTANCE.
     */
    @JvmStatic
    fun mergeStyles(
        style: ParagraphStyle,
        textAlign: TextAlign,
        textDirection: TextDirection,
        lineHeight: TextUnit,
        textIndent: TextIndent?,
        platformStyle: PlatformParagraphStyle?,
        lineHeightStyle: LineHeightStyle?,
        lineBreak: LineBreak,
        hyphens: Hyphens,
        textMotion: TextMotion?
    ): ParagraphStyle {
        // A value counts as a change only when it is specified and differs from the style's own.
        // For example, textAlign Center on a style already centred, with every other argument
        // unspecified or null, gives false.
        val changes = (textAlign != TextAlign.Unspecified && textAlign != style.textAlign) ||
            (!lineHeight.isUnspecified && lineHeight != style.lineHeight) ||
            (textIndent != null && textIndent != style.textIndent) ||
            (textDirection != TextDirection.Unspecified && textDirection != style.textDirection) ||
            (platformStyle != null && platformStyle != style.platformStyle) ||
            (lineHeightStyle != null && lineHeightStyle != style.lineHeightStyle) ||
            (lineBreak != LineBreak.Unspecified && lineBreak != style.lineBreak) ||
            (hyphens != Hyphens.Unspecified && hyphens != style.hyphens) ||
            (textMotion != null && textMotion != style.textMotion)
        // No new object is made, and the caller gets back the same instance it passed in.
        if (!changes) return style
        // If only one side has a platform style, that one is kept. If both do, the style's is the
        // receiver of merge.
        val mergedPlatform = when {
            platformStyle == null -> style.platformStyle
            style.platformStyle == null -> platformStyle
            else -> style.platformStyle.merge(platformStyle)
        }
        // The arguments are positional, so their order must follow ParagraphStyle's constructor.
        return ParagraphStyle(
            if (textAlign != TextAlign.Unspecified) textAlign else style.textAlign,
            if (textDirection != TextDirection.Unspecified) textDirection else style.textDirection,
            if (lineHeight.isUnspecified) style.lineHeight else lineHeight,
            textIndent ?: style.textIndent,
            mergedPlatform,
            lineHeightStyle ?: style.lineHeightStyle,
            if (lineBreak != LineBreak.Unspecified) lineBreak else style.lineBreak,
            if (hyphens != Hyphens.Unspecified) hyphens else style.hyphens,
            textMotion ?: style.textMotion
        )
    }
}

package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import graphics.ColorValue

/** The colour of content (text and icons) drawn at this point of the composition; black by default. */
object ContentLocals {
    @JvmField
    val contentColor: ProvidableCompositionLocal<ColorValue> = compositionLocalOf { ColorValue(0xFF000000L shl 32) }
}

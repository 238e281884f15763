package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The theme's composition locals: colorConfig is the ripple colour a theme provides (null when none). */
object ThemeLocals {
    @JvmField
    val colorConfig: ProvidableCompositionLocal<ColorConfig?> = staticCompositionLocalOf { null }
}

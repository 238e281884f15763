package appservices

import nightmode.NightModeApplier
import theme.ThemeConfig

/** The app's theme: the theme config last applied, and the night mode applier, made on first use. */
class ThemeController(@JvmField val applierLazy: Lazy<NightModeApplier>) {
    @JvmField
    var themeConfig: ThemeConfig? = null

    fun applyThemeConfig(config: ThemeConfig) {
        themeConfig = config
    }
}

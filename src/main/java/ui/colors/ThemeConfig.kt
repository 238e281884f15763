package ui.colors

import analytics.CompatHelper
import android.content.Context
import com.lanviren.taxi.driver.R

/**
 * The app's colours: neutral, primary and secondary palettes and single colours, read from colour resources
 * (night variants follow the context). The server may replace the primary/secondary palettes and the colours
 * on them (CompatHelper.setColors/setColor). Get it with getInstance: one instance, and it re-reads its colours
 * on a night-mode change only while needsUpdate is set.
 */
class ThemeConfig(ctx: Context) {
    /** Null until the first getInstance, so that call always picks the current* values. */
    @JvmField
    var isDarkMode: Boolean? = null

    @JvmField
    val neutral = ColorResourceList(ctx, R.color.theme_neutral_1, R.color.theme_neutral_2, R.color.theme_neutral_3,
            R.color.theme_neutral_4, R.color.theme_neutral_5, R.color.theme_neutral_6, R.color.theme_neutral_7,
            R.color.theme_neutral_8, R.color.theme_neutral_9)
    @JvmField
    val primaryDefaults = ColorResourceList(ctx, R.color.theme_primary_1, R.color.theme_primary_2,
            R.color.theme_primary_3, R.color.theme_primary_4, R.color.theme_primary_5)
    @JvmField
    val secondaryDefaults = ColorResourceList(ctx, R.color.theme_secondary_1, R.color.theme_secondary_2,
            R.color.theme_secondary_3, R.color.theme_secondary_4, R.color.theme_secondary_5)
    @JvmField
    val contentOnPrimary = ColorResource(ctx, R.color.theme_content_on_primary)
    @JvmField
    val contentOnSecondary = ColorResource(ctx, R.color.theme_content_on_secondary)
    @JvmField
    val positive = ColorResource(ctx, R.color.theme_positive)
    @JvmField
    val negative = ColorResource(ctx, R.color.theme_negative)
    @JvmField
    val warning = ColorResource(ctx, R.color.theme_warning)
    @JvmField
    val info = ColorResource(ctx, R.color.theme_info)

    fun primary(): ColorPalette = currentPrimaryColors ?: primaryDefaults

    fun secondary(): ColorPalette = currentSecondaryColors ?: secondaryDefaults

    fun primaryContentColor(): Int = currentPrimaryColor ?: contentOnPrimary.color

    fun secondaryContentColor(): Int = currentSecondaryColor ?: contentOnSecondary.color

    companion object {
        /** Holds the double-checked creation and the night-mode refresh (CompatHelper.getInstance). */
        @JvmField
        val helper = CompatHelper(0)

        @Volatile
        @JvmStatic
        var instance: ThemeConfig? = null
        @JvmStatic
        var needsUpdate = true

        @JvmStatic
        var primaryColors: ColorPalette? = null
        @JvmStatic
        var secondaryColors: ColorPalette? = null
        @JvmStatic
        var primaryColorsDark: ColorPalette? = null
        @JvmStatic
        var secondaryColorsDark: ColorPalette? = null
        @JvmStatic
        var primaryColor: Int? = null
        @JvmStatic
        var secondaryColor: Int? = null
        @JvmStatic
        var primaryColorDark: Int? = null
        @JvmStatic
        var secondaryColorDark: Int? = null

        /** The server's values for the current mode, set by getInstance. */
        @JvmStatic
        var currentPrimaryColors: ColorPalette? = null
        @JvmStatic
        var currentSecondaryColors: ColorPalette? = null
        @JvmStatic
        var currentPrimaryColor: Int? = null
        @JvmStatic
        var currentSecondaryColor: Int? = null

        @JvmStatic
        fun getInstance(ctx: Context): ThemeConfig = helper.getInstance(ctx)
    }
}

package ui.colors

import android.content.Context
import android.content.res.ColorStateList

/**
 * Colour state lists for text and fields, built anew on each call for the context's current mode.
 * A method not overridden gives null: no list, the view keeps its own colours. The companion is the app's provider (ChatThemeColors).
 */
interface ColorStateProvider {
    fun hintColors(ctx: Context): ColorStateList? = null
    fun textColors(ctx: Context): ColorStateList? = null
    fun secondaryTextColors(ctx: Context): ColorStateList? = null
    fun accentColors(ctx: Context): ColorStateList? = null
    fun strokeColors(ctx: Context): ColorStateList? = null
    fun backgroundColors(ctx: Context): ColorStateList? = null

    companion object : ColorStateProvider by ChatThemeColors
}

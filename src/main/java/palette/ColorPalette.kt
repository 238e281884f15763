package palette

import android.content.Context
import androidx.core.content.ContextCompat
import com.lanviren.taxi.driver.R

/**
 * The text tones a status line picks from: normal (the darkest neutral) and error (the theme's
 * negative colour), read from the theme colours of the given context.
 */
class ColorPalette(@JvmField val normal: Tone, @JvmField val error: Tone) {

    /** One resolved colour. */
    class Tone(@JvmField val color: Int)

    companion object {
        @JvmStatic
        fun from(context: Context): ColorPalette = ColorPalette(
            Tone(ContextCompat.getColor(context, R.color.theme_neutral_1)),
            Tone(ContextCompat.getColor(context, R.color.theme_negative)),
        )
    }
}

package pulse

import android.graphics.Paint

/** A pulse whose [paint] alpha follows [alphaFraction] (0..1). */
interface PulseDrawable {
    val paint: Paint
    var alphaFraction: Float
}

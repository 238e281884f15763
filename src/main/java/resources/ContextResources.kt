/*
 * renderToBitmap sizes a square bitmap from the measured label plus padding, fills a circle in the
 * theme's primary color (black if the attribute does not resolve) and centers the label on it.
 */
package resources

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import com.google.android.material.color.MaterialColors

/** Draws short map labels (a stop's number) as round badges: white bold text on the theme's primary color. */
class ContextResources(val context: Context) {
    fun renderToBitmap(label: String): Bitmap {
        val metrics = context.resources.displayMetrics
        val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, metrics)
        }
        val pad = 6 * metrics.density
        // At density 2 and font scale 1, text is 24 px and pad 12 px, so a label narrower than 24
        // px still gets a 48 px circle.
        val size = maxOf(text.measureText(label), text.textSize) + 2 * pad
        val bitmap = Bitmap.createBitmap(size.toInt(), size.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = MaterialColors.getColor(context, androidx.appcompat.R.attr.colorPrimary, Color.BLACK)
        }
        val half = bitmap.width / 2f
        canvas.drawCircle(half, half, half, fill)
        // Offsetting the baseline by half of descent plus ascent centers the glyphs vertically.
        canvas.drawText(label, half, half - (text.descent() + text.ascent()) / 2, text)
        return bitmap
    }
}

package app.drawables

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.icons.IconKind

/**
 * Row icons. The resource id decides what is applied: a colour resource tints the icon, a dimension
 * resource sizes it (the icons are shapes, so the size applies to them).
 */
object IconDrawables {
    @JvmStatic
    fun tinted(kind: IconKind, context: Context, res: Int): Drawable {
        val drawable = ContextCompat.getDrawable(context, kind.drawable)!!.mutate()
        if (context.resources.getResourceTypeName(res) == "color") {
            drawable.setTint(ContextCompat.getColor(context, res))
        } else if (drawable is GradientDrawable) {
            val size = context.resources.getDimensionPixelSize(res)
            drawable.setSize(size, size)
        }
        return drawable
    }
}

package drawables

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.google.android.material.color.MaterialColors
import icons.IconType

/**
 * Address point icons, sized by a dimension resource: pickup and primary points are rings in the
 * theme's primary color, drop-off and secondary points are rings in its secondary color.
 */
object DrawableLoader {
    @JvmStatic
    fun load(type: IconType, context: Context, sizeRes: Int): Drawable {
        val size = context.resources.getDimensionPixelSize(sizeRes)
        val attr = if (type == IconType.PICKUP || type == IconType.PRIMARY) androidx.appcompat.R.attr.colorPrimary
        else com.google.android.material.R.attr.colorSecondary
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.WHITE)
            setStroke(maxOf(1, size / 4), MaterialColors.getColor(context, attr, Color.BLACK))
            setSize(size, size)
        }
    }
}

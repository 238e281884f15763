/*
 * Draws the background revealed under a list item swiped to the left and moves the item itself,
 * with both at the same opacity. translate stores the item's original elevation in a view tag
 * while lifting it. resetView restores that elevation and clears the tag, so the two calls must
 * pair up around each drag.
 */
package app.animation

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import com.lanviren.taxi.driver.R
import androidx.core.view.ViewCompat as ElevationCompat
import kotlin.math.min

class SwipeBackgroundHelper(val background: Drawable) {
    fun drawUnderlay(canvas: Canvas, itemView: View, swipeOffset: Float) {
        when {
            // Only leftward (negative) offsets draw; a zero or positive offset leaves the canvas
            // untouched.
            swipeOffset < 0 -> {
                when {
                    -swipeOffset > itemView.width / 2 -> {
                        background.setBounds(
                            itemView.left + swipeOffset.toInt(),
                            itemView.top,
                            itemView.right,
                            itemView.bottom
                        )
                    }
                    else -> {
                        background.setBounds(
                            itemView.left,
                            itemView.top,
                            itemView.right,
                            itemView.bottom
                        )
                    }
                }
                val halfWidth = itemView.width / 2.0f
                // Stays opaque until the offset passes half the width, then fades linearly to 0 at
                // the full width. With width 200: -50 gives 255, -150 gives 127, and -250 clamps
                // to 0.
                background.alpha = (min(swipeOffset + halfWidth, 0f) / halfWidth + 1).coerceIn(
                    0.0f,
                    1.0f
                ).times(255).toInt()
                background.draw(canvas)
            }
        }
    }

    companion object {
        @JvmStatic
        fun resetView(view: View) {
            val tag = view.getTag(R.id.item_view_elevation)
            if (tag != null && tag is Float) ElevationCompat.setElevation(view, tag)
            view.setTag(R.id.item_view_elevation, null)
            view.translationX = 0f
            view.translationY = 0f
            view.alpha = 1f
        }

        @JvmStatic
        fun translate(
            itemView: View,
            dX: Float,
            dY: Float,
            isCurrentlyActive: Boolean
        ) {
            // The tag doubles as a guard: once it is set, later active frames skip the lift. In
            // night mode the item is never lifted and no tag is stored.
            if (isCurrentlyActive) {
                val tag = itemView.getTag(R.id.item_view_elevation)
                val isNightMode =
                    itemView.context.resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                // Lift the item while it is active, remembering the original elevation.
                if (tag == null && !isNightMode) {
                    val originalElevation = ElevationCompat.getElevation(itemView)
                    ElevationCompat.setElevation(itemView, itemView.elevation + 1.0f)
                    itemView.setTag(R.id.item_view_elevation, originalElevation)
                }
            }
            itemView.translationX = dX
            itemView.translationY = dY
            val halfWidth = itemView.width / 2.0f
            // Uses the same curve as the underlay alpha; any positive dX gives 1.
            itemView.alpha = (min(dX + halfWidth, 0f) / halfWidth + 1).coerceIn(
                0.0f,
                1.0f
            )
        }
    }
}

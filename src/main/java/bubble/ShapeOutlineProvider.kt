/*
 * Supplies view outlines in two modes chosen by variant. Mode 0 uses a Context owner and rounds
 * the whole view's bounds with a radius read from its resources. Any other variant copies a Chip
 * owner's drawable outline.
 */
package bubble

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import com.google.android.material.chip.Chip

class ShapeOutlineProvider(val owner: Any, val variant: Int) : ViewOutlineProvider() {

  override fun getOutline(view: View, outline: Outline) {
    when (variant) {
      0 -> {
        val left = 0
        val top = 0
        val right = view.width
        val bottom = view.height
        // The owner must be a Context here and a Chip in the other branch, otherwise the cast
        // throws.
        val radius = (owner as Context).resources.getDimension(2131099741)
        outline.setRoundRect(left, top, right, bottom, radius)
      }
      else -> {
        val shapeGeometry = (owner as Chip).chipDrawable
        if (shapeGeometry != null) {
          shapeGeometry.getOutline(outline)
        } else {
          // With no chip drawable, the outline is made fully transparent instead of left unset.
          outline.setAlpha(0f)
        }
      }
    }
  }
}

/*
 * Plays a hint that slides the first list item left and back, with the swipe underlay drawn behind
 * it. Both animators in animatorSet write swipeOffset through AnimatorUpdateHandler mode 0. Each
 * onDraw reads that value to size the underlay and translate the item. Construction only prepares
 * the set; nothing moves until it is started.
 */
package app.animation

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as ItemDecorator
import androidx.recyclerview.widget.RecyclerView.State as RecyclerState
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder

class SwipeUnderlayDecoration(
    val recyclerView: RecyclerView,
    val underSwipeDrawable: Drawable
) : ItemDecorator() {

    val backgroundHelper by lazy {
        SwipeBackgroundHelper(
            background = underSwipeDrawable
        )
    }

    /**
     * Throws if no holder is bound at adapter position 0, so the list must already be laid out.
     */
    val viewHolder: ItemViewHolder = recyclerView.findViewHolderForAdapterPosition(0) ?: throw IllegalArgumentException()
    val itemView: View = viewHolder.itemView
    val animatorSet = AnimatorSet()
    var swipeOffset = 0f

    init {
        // The width is read once, here. At 500 px the offset is -100, which stays under half the
        // width, so the underlay stays fully opaque. A zero width gives no movement.
        val offset = -itemView.width * 0.2f
        animatorSet.playSequentially(
            ValueAnimator.ofFloat(
                0f,
                offset
            ).apply {
                duration = 375 * 2L
                addUpdateListener(AnimatorUpdateHandler(this@SwipeUnderlayDecoration, 0))
            },
            ValueAnimator.ofFloat(
                offset,
                0f
            ).apply {
                duration = 375L
                addUpdateListener(AnimatorUpdateHandler(this@SwipeUnderlayDecoration, 0))
            }
        )
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerState) {
        backgroundHelper.drawUnderlay(
            canvas = canvas,
            itemView = itemView,
            swipeOffset = swipeOffset
        )
        SwipeBackgroundHelper.translate(
            itemView,
            swipeOffset,
            0.0f,
            true
        )

        // Invalidate the item decorations so the underlay is drawn again (skipped when none are
        // attached; an error during a scroll or layout pass).
        recyclerView.invalidateItemDecorations()
    }
}

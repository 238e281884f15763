package app.slider

import android.content.Context
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation

/**
 * Moves a view along X from [fromX] to [toX] and reports each step's interpolated progress (0..1)
 * to [onProgress], so the caller can fade other views in step with the move.
 */
class SlideTranslationAnimation(
    context: Context,
    fromX: Float,
    toX: Float,
    private val onProgress: (Float) -> Unit,
) : TranslateAnimation(fromX, toX, 0F, 0F) {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        onProgress(interpolatedTime)
    }
}

package slider

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

/**
 * The payment screen's slider: painted normalColor while the payment is pending and completedColor
 * once its status shows; the pending slider pulses only while running (activity started).
 * Changing a flag does nothing until update().
 */
class SliderController {
    @JvmField var normalColor = 0
    @JvmField var completedColor = 0
    @JvmField var view: View? = null
    @JvmField var running = false
    @JvmField var statusVisible = false

    fun update() {
        val slider = view ?: return
        slider.setBackgroundColor(if (statusVisible) completedColor else normalColor)
        if (running && !statusVisible) {
            if (slider.animation == null) slider.startAnimation(AlphaAnimation(1f, 0.4f).apply {
                duration = 800
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        } else {
            slider.clearAnimation()
        }
    }

    fun refresh() = update()
}

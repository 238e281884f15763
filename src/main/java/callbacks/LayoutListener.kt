package callbacks

import android.view.View
import android.view.ViewTreeObserver
import app.driver.ui.DriverMapActivity
import com.lanviren.taxi.driver.R

/**
 * A one-shot global layout listener, chosen by kind. Kind 1 (the map screens, on each resume):
 * once the check-all button is laid out, its height becomes the action slider's bottom padding, so
 * the slider stays clear of it; then the listener removes itself.
 */
class LayoutListener(private val target: Any?, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        when (kind) {
            else -> {
                val activity = target as DriverMapActivity
                val button = activity.findViewById<View>(R.id.buttonCheckAll)
                button.viewTreeObserver.removeOnGlobalLayoutListener(this)
                activity.setSlideBottomPadding(if (button.visibility == View.GONE) 0 else button.height)
            }
        }
    }
}

/*
 * Ties the road-panel button field to the activity's bottom sheet: showing it grows the sheet in
 * and schedules removeDelayedTask, and hiding it hides the sheet at once.
 */
package app.driver.ui

import com.lanviren.taxi.driver.R
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import app.map.view.BooleanField
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import app.anim.AnimationListener

class OnTheWayHintRow(private val activity: DriverOnTheWayActivity) :
    BooleanField(activity, R.id.buttonRoadPanel, 0) {
    override fun setVisible(v: Boolean) {
        super.setVisible(v)
        val handler = activity.handler
        // Cancelling the pending task and any running animation first keeps repeated calls from
        // stacking timers or animations.
        handler.removeCallbacks(activity.removeDelayedTask)
        activity.bottomSheet.clearAnimation()
        if (v) {
            // Width scales from 0 to full while height stays fixed, pivoting on the right edge, so
            // the sheet grows leftward.
            ScaleAnimation(
                0f, 1f, 1f, 1f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                fillAfter = true
                duration = 800
                setAnimationListener(AnimationListener(OnTheWayAnimationRunnable(activity, 4)))
                activity.bottomSheet.startAnimation(this)
            }
            // 5800 ms is the 800 ms animation plus 5000 ms more.
            handler.postDelayed(activity.removeDelayedTask, 5800)
        } else {
            activity.bottomSheet.visibility = View.GONE
        }
    }
}

package app.screen

import androidx.appcompat.app.AppCompatActivity
import app.ui.contract.NavigationView
import app.ui.contract.ScreenTransition

/**
 * Base of every screen activity: the flags screens set on it and the transition it leaves with.
 * Trap: setTransition only records exitTransition; finish() does not play it yet.
 */
abstract class DriverContext : AppCompatActivity(), NavigationView {
    /** Set by screens that draw behind the system bars; content roots then skip fitsSystemWindows. */
    var edgeToEdge = false
    /** Set by screens shown over another one (bottom sheets). */
    var overlayMode = false
    /** Set in onCreate before the content view is inflated. */
    var isCreated = false
    var exitTransition = ScreenTransition.DEFAULT_SYSTEM

    override fun setTransition(animation: ScreenTransition) {
        exitTransition = animation
    }
}

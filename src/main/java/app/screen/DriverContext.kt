package app.screen

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import animation.ScreenAnimator
import app.ui.contract.NavigationView
import app.ui.contract.ScreenTransition
import com.lanviren.taxi.driver.R

/**
 * Base of every screen activity: the flags screens set on it and the transition it leaves with.
 * setTransition only records exitTransition; finish() does not play it yet.
 */
abstract class DriverContext : AppCompatActivity(), app.ui.contract.NavigationListener, app.selectors.Selector.Views {
    /** Set by screens that draw behind the system bars; content roots then skip fitsSystemWindows. */
    var edgeToEdge = false
    /** Set by screens shown over another one (bottom sheets). */
    var overlayMode = false
    /** Set in onCreate before the content view is inflated. */
    var isCreated = false
    var exitTransition = ScreenTransition.DEFAULT_SYSTEM
    /** The presenter driving this screen while it is attached; null before and after. */
    var presenter: Any? = null
    /** The state the attached presenter shows here. getModel casts it unchecked to the caller's type. */
    var screenModel: Any? = null

    /**
     * Hands the presenter driving this screen to consumer (nothing while none is attached).
     * The presenter is cast unchecked to the consumer's type (a photo result goes to an
     * app.signin.EventPresenter).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> withPresenter(consumer: java.util.function.Consumer<T>) {
        val current = presenter ?: return
        consumer.accept(current as T)
    }

    /** Where this screen stands in its task: previous is null for the task's root screen. */
    val navigationState: NavigationState?
        get() = NavigationState(if (isTaskRoot) null else taskId)

    override fun setTransition(animation: ScreenTransition) {
        exitTransition = animation
    }

    /**
     * Animator for the transition with this ordinal, over the window content: the two slides and
     * FROM_BOTTOM bring it in, LEFT_TO_RIGHT and TO_BOTTOM take it out, FADE fades it out; NONE and
     * DEFAULT_SYSTEM leave it as it is.
     */
    override fun createAnimator(index: Int): ScreenAnimator = TransitionAnimator(getContent(), ScreenTransition.values()[index])

    @Suppress("UNCHECKED_CAST")
    fun <T> getModel(): T = screenModel as T

    /**
     * The screen's view (the presenter's view presenter, set when the screen first comes forward)
     * takes this activity's widgets while it is in front, and lets them go when it leaves.
     */
    override fun onPostResume() {
        super.onPostResume()
        (screenModel as? app.controller.BasePresenter)?.showOn(this)
    }

    override fun onPause() {
        (screenModel as? app.controller.BasePresenter)?.showOn(null)
        super.onPause()
    }

    // The views that every screen's controller (app.controller.BaseController, ExtendedController)
    // drives, by their id names in the screen's layout; a name the layout lacks drives nothing.
    override fun dialogView(): Any = app.selectors.ScreenDialog(this)

    override fun menuView(): Any = app.driver.ViewSlot("menu").apply(this)

    override fun footerView(): Any = app.driver.ViewSlot("footer").apply(this)

    override fun listView(): Any = app.driver.ViewSlot("back_button").apply(this)

    override fun buttonView(): Any = app.driver.ViewSlot("action_button").apply(this)

    override fun contentView(): Any = app.driver.ViewSlot("content").apply(this)

    override fun dropdownView(): Any = app.driver.ViewSlot("dropdown").apply(this)

    fun getContext(): Context = this

    /** The root that setContentView fills. */
    fun getContent(): ViewGroup = findViewById<ViewGroup>(android.R.id.content)!!

    /** The screen's back button; the layout must hold a view with id back_button. */
    fun backButton(): View = findViewById<View>(R.id.back_button)!!

    /** Registers for an activity result; null results are not passed on. Call before onStart. */
    @Suppress("UNCHECKED_CAST")
    fun registerForResult(callback: (Any) -> Unit, contract: ActivityResultContract<*, *>): ActivityResultLauncher<*> =
        registerForActivityResult(contract as ActivityResultContract<Any?, Any?>) { result -> result?.let(callback) }

    private class TransitionAnimator(val view: View, val transition: ScreenTransition) : ValueAnimator(), ScreenAnimator {
        init {
            setFloatValues(0f, 1f)
            addUpdateListener {
                val f = it.animatedFraction
                when (transition) {
                    ScreenTransition.RIGHT_TO_LEFT -> view.translationX = view.width * (1 - f)
                    ScreenTransition.LEFT_TO_RIGHT -> view.translationX = view.width * f
                    ScreenTransition.FROM_BOTTOM -> view.translationY = view.height * (1 - f)
                    ScreenTransition.TO_BOTTOM -> view.translationY = view.height * f
                    ScreenTransition.FADE -> view.alpha = 1 - f
                    else -> {}
                }
            }
        }
    }
}

/** A screen's place in its task: previous is the task id when another screen lies under it, null for the root. */
class NavigationState(@JvmField val previous: Int?)

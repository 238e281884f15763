package app.router

import app.messaging2.ScreenPresenter
import app.ui.contract.ScreenTransition
import java.util.function.Supplier

/**
 * Builds the emergency numbers screen for the router, by kind (1: opened from the main map's SOS
 * button, from the bottom): the driver picks one of the two numbers to call.
 */
class TwoPhonePageFactory(
    @JvmField val router: ScreenPresenter,
    @JvmField val firstPhone: String,
    @JvmField val secondPhone: String,
    @JvmField val kind: Int,
) : Supplier<Any> {
    override fun get(): Any {
        val screen = PhoneChoiceScreen(router.handler, firstPhone, secondPhone)
        screen.transition = if (kind == 1) ScreenTransition.FROM_BOTTOM else ScreenTransition.LEFT_TO_RIGHT
        return screen
    }
}

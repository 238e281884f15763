package app.instructions

import app.messaging2.ScreenPresenter
import app.ui.contract.ScreenTransition
import java.util.function.Supplier

/**
 * Builds a settings page for the screen opener, by kind: 2 the appearance page (the night mode
 * choice), opened from the left. Other kinds throw.
 */
class InstructionScreenFactory(@JvmField val presenter: ScreenPresenter, @JvmField val kind: Int) : Supplier<Any> {
    override fun get(): Any = when (kind) {
        2 -> AppearanceScreen(presenter.handler).also { it.transition = ScreenTransition.LEFT_TO_RIGHT }
        else -> throw IllegalStateException("No settings page of kind $kind")
    }
}

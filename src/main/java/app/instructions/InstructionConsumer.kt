package app.instructions

import app.driver3.RouterHost
import app.messaging2.ScreenPresenter
import app.ui.contract.ScreenTransition
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import java.util.function.Consumer

/**
 * Opens the activity that hosts a settings page, with the page's request code, by kind: 16 the
 * list page (ListPageActivity: the appearance page's choices), from the right. Other kinds
 * throw; the opener's router must be a RouterHost.
 */
class InstructionConsumer(@JvmField val presenter: ScreenPresenter, @JvmField val kind: Int) : Consumer<Int> {
    override fun accept(requestCode: Int) {
        when (kind) {
            16 -> (presenter.router as RouterHost).navigate(ListPageActivity::class.java, requestCode, ScreenTransition.RIGHT_TO_LEFT)
            else -> throw IllegalStateException("No settings page host of kind $kind")
        }
    }
}

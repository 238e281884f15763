package app.router

import app.connection.PushFallbackHandler
import app.databinding.ListScreenBinding
import app.events.SettingsAction
import app.model.LabeledValue
import app.model.OrderInfo
import app.model.TaggedValue
import app.screens.ListScreenPresenter
import app.signin.MessageFormatter
import app.view.ScreenView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.BiFunction

/**
 * The emergency numbers to choose from (the main map's SOS button when there are two): a list of
 * the two numbers under the title "SOS"; a tap on one calls it (the host's phone helper dials it)
 * and closes the screen, the back button closes it.
 */
class PhoneChoiceScreen(handler: PushFallbackHandler, @JvmField val firstPhone: String, @JvmField val secondPhone: String) :
    MessageFormatter(handler) {

    /** The list's taps; kept until the screen ends (the view outlives a stop). */
    private val viewDisposables = CompositeDisposable()

    init {
        eventFactory = BiFunction<Any?, Any?, Any?> { action, value -> object : TaggedValue(action as Enum<*>, value) {} }
    }

    override fun createView(orderInfo: OrderInfo): ScreenView {
        val screen = ListScreenPresenter(orderInfo, 19)
        val binding = screen.binding as ListScreenBinding
        binding.title.setText("SOS")
        binding.actionButton.setVisible(false)
        viewDisposables.add(binding.list.items.subscribe { phone ->
            host.phoneNumberProvider()?.invoke(phone as String)
            close()
        })
        return screen
    }

    override fun onStart() {
        super.onStart()
        emit(SettingsAction.SET_ITEMS, listOf(firstPhone, secondPhone))
    }

    /** The back button (the list screen's EXIT) closes the screen. */
    override fun handleEvent(event: LabeledValue) {
        close()
    }

    override fun onDestroy() {
        viewDisposables.dispose()
    }
}

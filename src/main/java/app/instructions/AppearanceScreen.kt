package app.instructions

import app.connection.PushFallbackHandler
import app.databinding.ListScreenBinding
import app.events.SettingsAction
import app.logging.NightMode
import app.model.LabeledValue
import app.model.OrderInfo
import app.model.TaggedValue
import app.screens.ListScreenPresenter
import app.signin.MessageFormatter
import app.view.ScreenView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.function.BiFunction

/**
 * The appearance page of the settings: the night modes (on, off, as the device) in a titled list;
 * a tap on one applies and keeps it (the session's night mode manager) and closes the page, the
 * back button closes it. Without a night mode manager (a session not signed in) the tap only
 * closes the page.
 */
class AppearanceScreen(handler: PushFallbackHandler) : MessageFormatter(handler) {

    /** The list's taps; kept until the page ends (the view outlives a stop). */
    private val viewDisposables = CompositeDisposable()

    init {
        eventFactory = BiFunction<Any?, Any?, Any?> { action, value -> object : TaggedValue(action as Enum<*>, value) {} }
    }

    override fun createView(orderInfo: OrderInfo): ScreenView {
        val screen = ListScreenPresenter(orderInfo, 19)
        val binding = screen.binding as ListScreenBinding
        val texts = settings.SettingsAdapter.AppearanceTexts()
        binding.title.setText(texts.appearanceTitle())
        // Each night mode's row shows its name.
        binding.list.setBinder(java.util.function.BiConsumer<Any?, Any?> { row, mode ->
            (row as app.ui.view.ValueView).setValue(texts.nightModeTitle(mode as NightMode))
        })
        binding.actionButton.setVisible(false)
        viewDisposables.add(binding.list.items.subscribe { mode ->
            host.connectionManager?.nightModeManager?.setNightMode(mode as NightMode)
            close()
        })
        return screen
    }

    override fun onStart() {
        super.onStart()
        emit(SettingsAction.SET_ITEMS, NightMode.values().toList())
    }

    /** The back button (the list screen's EXIT) closes the page. */
    override fun handleEvent(event: LabeledValue) {
        close()
    }

    override fun onDestroy() {
        viewDisposables.dispose()
    }
}

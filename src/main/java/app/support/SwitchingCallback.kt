package app.support

import app.model2.Callback
import app.model2.LayoutSpec
import android.content.Context
import cancellation.CancellationHandler
import cards.CardState
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import continuation.ContinuationInput
import continuation.ContinuationResult
import com.facebook.appevents.internal.FileDownloadTask as RuleDownloadTask
import com.facebook.appevents.internal.FileDownloadTask.Callback as RuleFileLoader
import app.events.BannerEvent
import app.events.OrderEvent
import app.strings.StringFormatter
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import handlers.CardUpdate
import handlers.MultiCallback
import handlers.RideEventHandler
import holders.PaymentItemHolder
import icons.TextJoiner
import app.tasks2.StateChangeListener
import logging.Logger
import monitor.StatusMonitor
import app.presentation.events.ProgressNotificationEvent
import app.messages.OrderState
import app.messages.OrderStatus
import app.feed.items.PaymentItem
import app.settings.SettingsItem
import app.dispatch.PendingListPresenter
import rows.SettingsItemHolder
import com.facebook.appevents.ml.ModelManager.TaskHandler as RuleItem
import com.facebook.appevents.ml.Utils as RuleLoader
import com.facebook.appevents.ml.Model as RuleMap
import app.flow.ScreenBinding
import settings.SettingsAdapter
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.trips.ActiveTrip
import app.util.CollectionUtils
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.function.Consumer
import app.api.Location2
import app.binding.form.FormBinding
import app.documents.DocumentEditor
import app.driver.DocumentEditPresenter
import app.driver.ExitPresenter
import app.driver.ModalPresenter
import app.driver.PromoButtonPresenter
import app.driver.RegistrationScreenPresenter
import app.driver.StartedState
import app.driver.flow.TaskRunnable
import app.events.ImageEvent
import app.presentation.events.DocumentEvent
import app.records.DocumentStore
import app.view.ControllerProvider
import dagger.Lazy
import di.AccountDetailsStore
import di.BankAccountStore
import io.reactivex.rxjava3.core.Completable
import java.util.Optional
import ordercancel.CancellationPresenter

/**
 * One object serves several single-method interfaces; kind selects which delegate type and branch
 * accept and accept2 use, and delegate must be the type that branch casts to or a
 * ClassCastException follows.
 */
class SwitchingCallback(
    @JvmField val delegate: Any,
    @JvmField val kind: Int
) : Consumer2<Any?>, SupportSQLiteOpenHelper.Factory, SuccessContinuation<Any?, Any?>, Callback, RuleFileLoader,
    io.reactivex.rxjava3.functions.Function<Any?, Any?> {
    /** As a Function: kind 17 runs the connection action (delegate) on the session it is given (MappingFunction kind 3). */
    override fun apply(t: Any?): Any? = when (kind) {
        17 -> (delegate as app.sync.ConnectionAction).execute(t as app.session2.ConnectionManager)
        // Kinds 9 (PaymentAccountReplacer) and 10 (AccountUpdateStep) keep the checked reply to an
        // account update in the client's store (bank accounts, account details) and pass it on.
        // Neither is given the account id, so the store keeps the latest reply under null.
        9 -> (delegate as BankAccountStore).put(null, t)
        10 -> (delegate as AccountDetailsStore).put(null, t)
        // Kind 4 (EventBuffer): each reset of the shown account data empties the chat message store
        // that delegate (a dagger Lazy) reaches at that moment.
        4 -> Completable.fromAction(TaskRunnable((delegate as Lazy<*>).get(), 24))
        else -> throw IllegalStateException("SwitchingCallback kind $kind is no Function")
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = delegate as Context
        val name = configuration.name
        val callback = configuration.callback
        if (callback == null) {
            throw IllegalArgumentException("Must set a callback to create the configuration.")
        }
        // An empty name is rejected the same way as a missing one.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // A copy in the no-backup directory. androidx.sqlite 2.1.0 has no allowDataLossOnRecovery flag.
        val copy = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(true).build()
        return FrameworkSQLiteOpenHelperFactory().create(copy)
    }

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val handler = delegate as RideEventHandler
                val collection = o as Collection<*>
                handler.update(ProgressNotificationEvent.SHOW_NOTIFICATIONS, collection)
                return
            }
            1 -> {
                (delegate as CardState).applyValue((o as CardUpdate).value)
                return
            }
            // Only a change of status updates the monitor, so repeating the same status does not
            // trigger a refresh.
            6 -> {
                val monitor = delegate as StatusMonitor
                val status = o as OrderStatus
                if (status != monitor.status) {
                    monitor.status = status
                    // ONLINE, BUSY and BUSY_AVAILABLE_FOR_JOB count as active; every other status
                    // is inactive.
                    monitor.active = status == OrderStatus.ONLINE || status == OrderStatus.BUSY || status == OrderStatus.BUSY_AVAILABLE_FOR_JOB
                    monitor.refresh(false)
                }
                return
            }
            7 -> {
                val presenter = delegate as PendingListPresenter
                val trip = o as ActiveTrip
                val pending = presenter.pending
                // A transferring trip is tracked in both lists; any other state removes it from
                // both.
                if (trip.state() == OrderState.TRANSFERRING) {
                    pending.track(trip)
                    presenter.current.track(trip)
                } else {
                    val pendingItems = pending.trackedItems
                    pendingItems.remove(trip)
                    // Ticking stops only when a list becomes empty, so other tracked trips keep it
                    // running.
                    if (pendingItems.isEmpty()) {
                        pending.stopTicking()
                    }
                    val current = presenter.current
                    val currentItems = current.trackedItems
                    currentItems.remove(trip)
                    if (currentItems.isEmpty()) {
                        current.stopTicking()
                    }
                }
                return
            }
            8 -> {
                val measurement = delegate as N1_2
                val list = o as MutableList<Any?>?
                if (list != null) {
                    // Sorting happens in place and in reverse comparator order; a null list is
                    // passed on unsorted.
                    Collections.sort(list, Collections.reverseOrder(StateChangeListener(19) as Comparator<Any?>))
                }
                measurement.k(list)
                return
            }
            // The info screen (ModalPresenter mode 0): each change of the payment sources redraws it.
            24 -> {
                (delegate as ModalPresenter).refresh(true, "onPaymentSourcesChanged")
                return
            }
            // The provider form (ModalPresenter mode 1): the providers, each paired with whether it
            // is the one chosen now, fill the form's list.
            25 -> {
                val form = (delegate as ModalPresenter).secondary as ControllerProvider
                (form.binding as FormBinding).listener.setValue(o)
                return
            }
            // The promo's url, when the server has a floating-button promo, is the image the screen
            // shows; no promo shows nothing.
            21 -> {
                val presenter = delegate as PromoButtonPresenter
                (o as Optional<*>).ifPresent { url -> presenter.emit(ImageEvent.SHOW_IMAGE, url) }
                return
            }
            // Saving starts (the save is subscribed): the save button is disabled until the save
            // ends (ActionRunner kind 8 enables it again).
            22 -> {
                (delegate as RegistrationScreenPresenter).sendEvent(DocumentEvent.ENABLE_SAVE, java.lang.Boolean.FALSE)
                return
            }
            // The driver's location on the way to the destination (empty while unknown): the
            // client rides along, so the map shows the client where the driver is.
            27 -> {
                val state = delegate as StartedState
                state.host.routeMap.setPassengerLocation((o as Optional<*>).orElse(null) as Location2?)
                return
            }
            // Each applied driver profile: the documents are shown again, with the save state; while
            // they are not being edited, the form takes the session's payout documents first.
            28 -> {
                val presenter = delegate as DocumentEditPresenter
                val store = (presenter.presenter as DocumentEditor).store as DocumentStore
                if (!presenter.editMode) {
                    app.tasks.CallbackTask(18, store.cache, app.ui.overlay.SwitchFunction(24).apply(ArrayList<Any?>(presenter.session().profileMap.values))).run()
                }
                presenter.showDocuments(store.getItems())
                return
            }
            // The exit screen's sources (status and the two address matches, a Triple) changed: it
            // redraws. Its view events (events.TripEventKind) are not known yet.
            29 -> {
                (delegate as ExitPresenter).refresh(true, "onExitStateChanged")
                return
            }
            // The cancellation info request failed: the screen keeps no info, and the error is logged.
            11 -> {
                Logger.forClass(CancellationPresenter::class.java).error("Error getting cancellation info.", o as Throwable)
                return
            }
            else -> {
                val handler = delegate as CancellationHandler
                val error = o as Throwable
                (handler.logger as Logger).logError(error)
                (handler.eventSink as Consumer<BannerEvent>).accept(BannerEvent(OrderEvent.NOTIFY_CANCELLATION_ERROR, null))
                return
            }
        }
    }

    override fun onComplete(file: File) {
        val slaves = delegate as ArrayList<*>
        val ruleMap = RuleMap.build(file)
        // Each listed item loads only once the shared rules parsed; the same RuleMap is handed to
        // every item's callback.
        if (ruleMap != null) {
            for (slave in slaves) {
                val item = slave as RuleItem
                // The file name is name_version_rule, so an item named a at version 2 reads
                // a_2_rule in the rules directory.
                val fileName = StringFormatter.appendAndBuild(StringBuilder().append(item.useCase).append('_'), item.versionId, "_rule")
                val url = item.ruleUri
                val callback = MultiCallback(24, item, ruleMap)
                val ruleFile = File(RuleLoader.getMlDir(), fileName)
                // The file is downloaded only when a url is given and no local copy exists;
                // otherwise the local file is loaded directly, even if it is absent.
                if (url != null && !ruleFile.exists()) {
                    RuleDownloadTask(url, ruleFile, callback).execute(*arrayOf<String>())
                } else {
                    callback.onComplete(ruleFile)
                }
            }
        }
    }

    override fun accept2(o: Any?, g: LayoutSpec) {
        when (kind) {
            5 -> {
                val screen = delegate as ScreenBinding
                val item = o as PaymentItem
                val holder = g as PaymentItemHolder
                val icon = holder.icon
                TextJoiner.bindIcon(screen.icons, item.iconName, icon)
                val title = holder.title
                val titleText = item.title
                title.bindText(titleText)
                title.setEnabled(item.enabled)
                val value = holder.value
                val valueText = item.valueText
                value.bindText(valueText)
                value.setHighlighted(item.highlighted)
            }
            else -> {
                val adapter = delegate as SettingsAdapter
                val item = o as SettingsItem
                val holder = g as SettingsItemHolder
                val icon = holder.icon
                val icons = adapter.icons
                // The icon is chosen by ordinal, so these positions must stay in step with the
                // SettingsItem declaration order; an ordinal above 6 throws.
                val iconName: String = when (item.ordinal) {
                    0 -> "IC_BILLING_PLAN"
                    1 -> "IC_SERVICE_TYPES"
                    2 -> "IC_NAVIGATE"
                    3 -> "IC_INFO"
                    4 -> "IC_FLOATING_BUTTON"
                    5 -> "IC_APPEARANCE"
                    6 -> "IC_MESSAGE"
                    else -> throw IllegalArgumentException("Driver settings item not supported")
                }
                TextJoiner.bindIcon(icons, iconName, icon)
                val subtitle = holder.subtitle
                val title = holder.title
                // Titles use the same ordinal order as the icons above.
                val titleText: String = when (item.ordinal) {
                    0 -> adapter.strings().billingPlanTitle()
                    1 -> adapter.strings().serviceTypesTitle()
                    2 -> adapter.strings().navigationTitle()
                    3 -> adapter.strings().infoTitle()
                    4 -> adapter.strings().floatingButtonTitle()
                    5 -> adapter.appearanceStrings().appearanceTitle()
                    6 -> adapter.textProvider.current().messagesTitle()
                    else -> throw IllegalArgumentException("Driver settings item not supported")
                }
                title.bindText(titleText)
                // Only SCREEN_OVERLAY gets a subtitle, showing its enabled state; for other items
                // the subtitle is null and hidden.
                val subtitleText: String? = if (item == SettingsItem.SCREEN_OVERLAY) {
                    if (item.state) adapter.strings().overlayEnabledText() else adapter.strings().overlayDisabledText()
                } else {
                    null
                }
                subtitle.bindText(subtitleText)
                subtitle.setVisible(CollectionUtils.hasText(subtitleText))
                holder.trailingView.setVisible(false)
            }
        }
    }

    /**
     * The task always completes with the delegate result; the input is cast but never used.
     */
    override fun then(o: Any?): Task<Any?> {
        val result = delegate as ContinuationResult
        val input = o as ContinuationInput
        return Tasks.forResult<Any?>(result)
    }
}

/*
 * Keeps a persisted map from order id to the time its notification was cleared, and cancels those
 * notifications. Selection subscribes observers to offer errors, order events and session events,
 * loads the map from preferences and runs cleanupTask once. Removal clears the subscriptions,
 * cancels cleanupTask on the client store, filters the map, writes it back as JSON and drops it.
 */
package app.bubble

import androidx.core.app.NotificationManagerCompat
import app.client.ClientStore
import app.di.AppComponent
import app.dispatch.ScheduledTask as TaskRunnable
import app.encoding.OfferHandler
import app.init.PreferenceStore
import app.json.JsonMap
import app.parsing.ValueParser
import app.prefs.loadMap
import app.session.PluginHost
import app.ui.contract.ItemListener
import com.lanviren.taxi.driver.DriverApp
import dns.client.DnsFilterPredicate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

class ClearedNotificationsTracker(val app: DriverApp) : ItemListener {

    val disposables = CompositeDisposable()

    @JvmField
    var handler: ClientStore? = null
    @JvmField
    val preferences = PreferenceStore(app)
    @JvmField
    var clearedNotifications: HashMap<String, Long>? = null

    @JvmField
    val cleanupTask = TaskRunnable(this, 18)

    override fun onItemSelected(processor : PluginHost) {
        val viewModel = processor.viewModel
        val driverPaymentSource = viewModel.driverPaymentSource.get() as OfferHandler
        val client = viewModel.orderClientProvider.get() as AppComponent

        val onError = Functions.ON_ERROR_MISSING
        val offerErrors = driverPaymentSource.errors()
        val errorDisposable = LambdaObserver(AppInfo(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        offerErrors.subscribe(errorDisposable)

        val orderEvents = client.orderEvents()
        val orderDisposable = LambdaObserver(AppInfo(this, 1), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        orderEvents.subscribe(orderDisposable)

        val sessionEvents = client.sessionEvents()
        val sessionDisposable = LambdaObserver(DriverSession(this, 0), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        sessionEvents.subscribe(sessionDisposable)

        disposables.addAll(*arrayOf<Disposable>(errorDisposable, orderDisposable, sessionDisposable))

        // Loaded before cleanupTask runs, because the cleanup works on this map.
        clearedNotifications = preferences.loadMap("cleared_notifications", ValueParser(8))

        handler = processor.clientStore()

        cleanupTask.run()
    }

    override fun onItemRemoved(processor : PluginHost) {
        disposables.clear()
        // handler is set only in onItemSelected, so removal without a prior selection throws here.
        handler!!.removeCallbacks(cleanupTask)
        handler = null

        clearedNotifications!!.apply {
            entries.removeIf(DnsFilterPredicate(16)) // Drop filtered records before saving.
            preferences.putString("cleared_notifications", JsonMap(this).toString())
            clear()
        }
        clearedNotifications = null
    }

    /**
     * Example: markCleared("42") at 1,000 ms stores 42 → 1000 in preferences and in memory, then
     * cancels the notification with tag "42" and id 0.
     */
    fun markCleared(orderId: String) {
        val now = System.currentTimeMillis()
        // Reload to leave earlier recorded items untouched
        val stored = preferences.loadMap("cleared_notifications", ValueParser(8))
        stored.put(orderId, now)
        preferences.putString("cleared_notifications", JsonMap(stored).toString())
        clearedNotifications!!.put(orderId, now)

        NotificationManagerCompat.from(app).cancel(orderId, 0)
    }
}

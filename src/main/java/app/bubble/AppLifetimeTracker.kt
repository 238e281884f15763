/*
 * Writes the driver app's lifetime figures as user properties while the tracker is selected on a
 * PluginHost. Selecting it takes the property writer from the host's request store, subscribes
 * observers to the location, status and reset streams, registers the foreground listener and
 * starts the alive-time report, which posts checkRunnable on the main looper 30 seconds later.
 * Removing it clears the subscriptions, drops the writer and cancels the pending runnable, so
 * nothing more is written until the next selection. lastLocationTime is read and written through
 * TimerModel's lastUpdateTime and drives the time-without-locations figure.
 */
package app.bubble

import android.os.Handler
import android.os.Looper
import app.core2.MultiAdapter
import app.core2.TaggedDispatcher
import app.encoding.EncoderAdapter
import app.logging.UserPropertyWriter
import app.money.DurationFormatter
import app.session.PluginHost
import app.bubble.TaggedRunnable
import app.ui.contract.ItemListener
import com.lanviren.taxi.driver.DriverApp
import logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import models.TimerModel

/**
 * Reports the app's alive time, the time without locations and the foreground state as user properties.
 */
class AppLifetimeTracker(val app: DriverApp) : ItemListener, TimerModel {

    val logger = Logger.create(AppLifetimeTracker::class.java)
    /**
     * Captured once at construction, so alive time counts from when the tracker was created, not
     * from each selection.
     */
    val startTime = System.currentTimeMillis()
    /**
     * Zero means no location time has been set yet, and reportTimeWithoutLocations writes nothing
     * while it stays zero.
     */
    var lastLocationTime = 0L
    var analytics: UserPropertyWriter? = null
    /** analytics under the name the location reset clears the driver status by (channel?.send). */
    val channel: UserPropertyWriter?
        get() = analytics

    val foregroundListener = ForegroundListener(this, 0)

    /**
     * Created on first use and bound to the main looper, so the delayed runnable runs on the UI
     * thread.
     */
    val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    val checkRunnable = TaggedRunnable(this, 12)
    val disposables = CompositeDisposable()

    override fun onItemSelected(processor : PluginHost) {
        analytics = processor.requestStore.userPropertyWriter.get() as UserPropertyWriter?
        val locationClient = processor.viewModel

        val onError = Functions.ON_ERROR_MISSING
        val locationsSubject = locationClient.locationHolder.subject
        val locationsDisposable = LambdaObserver(EncoderAdapter(this, 19), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        locationsSubject.b(locationsDisposable)

        val statusObservable = locationClient.statusSubject.asObservable()
        val statusDisposable = LambdaObserver(MultiAdapter(this, 16), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        statusObservable.b(statusDisposable)

        val resetSubject = locationClient.resetSubject
        val resetDisposable = LambdaObserver(TaggedDispatcher(this, 22), onError, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        resetSubject.b(resetDisposable)

        disposables.addAll(*arrayOf<Disposable>(locationsDisposable, statusDisposable, resetDisposable))

        // add returns false when the listener is already registered, so the initial foreground
        // value is pushed only on first registration.
        if (processor.listeners.add(foregroundListener)) {
            // Set initial value
            foregroundListener.setVisible(processor.lifecycle.connected)
        }

        reportAliveTime()
    }

    override fun onItemRemoved(processor : PluginHost) {
        disposables.clear()
        this.analytics = null

        processor.listeners.remove(foregroundListener)
        handler.removeCallbacks(checkRunnable)
    }




    /**
     * Example: a tracker created at 1,000,000 ms and reporting at 1,090,000 ms writes 90,000 ms,
     * formatted by DurationFormatter. The runnable is posted even when no writer is set.
     */
    fun reportAliveTime() {
        analytics?.let {
            val aliveTime = System.currentTimeMillis() - startTime
            it.setUserProperty(
                "APP_ALIVE_TIME",
                DurationFormatter.formatter.format(aliveTime)
            )

            reportTimeWithoutLocations()

        }

        handler.postDelayed(checkRunnable, 30000L)
    }

    override var lastUpdateTime: Long
        get() = lastLocationTime
        set(value) { lastLocationTime = value }

    override fun refresh() = reportTimeWithoutLocations()

    /**
     * Example: a last location at 50,000 ms and a report at 80,000 ms writes 30,000 ms.
     */
    fun reportTimeWithoutLocations() {
        analytics?.let {
            if (lastLocationTime != 0L) {
                val timeWithoutLocations = System.currentTimeMillis() - lastLocationTime
                it.setUserProperty(
                    "APP_TIME_WITHOUT_LOCATIONS",
                    DurationFormatter.formatter.format(timeWithoutLocations)
                )
            }
        }
    }

}

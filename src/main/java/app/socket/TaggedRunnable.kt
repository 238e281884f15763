/*
 * Bundles many small deferred actions into one Runnable. The tag chosen at construction selects a
 * branch in run, and that branch casts target to the type it expects. A mismatched tag and target
 * fails with ClassCastException only when run executes, not when the runnable is created. Tags 0
 * through 28 each have their own branch, and any other value, negatives included, falls to the
 * ScreenBinding branch. Most branches read or change fields of their target, so they act on its
 * state at run time rather than at creation.
 */
package app.socket

import app.format.StringFormatter

import logging.Logger

import app.delivery.PendingDelivery

import app.endicon.ClearIconDelegate
import app.endicon.DropdownMenuDelegate

import app.scheduling.ScheduledUpdate

import bubble.DriverBubbleView

import app.map2.MapFragment
import app.map2.MapFragmentBase

import app.maps.layer.UserInfoPresenter

import app.toggle.ToggleState

import app.ui.presenter.PresenterHolder
import app.ui.presenter.ScreenPresenter

import app.bubble.ForegroundNotificationManager
import app.bubble.Callback
import app.bubble.AppLifetimeTracker

import app.core.util.AppInfo

import app.queue.TaskQueue

import android.content.SharedPreferences
import android.os.Build
import android.util.Log

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.O_2
import androidx.fragment.app.v_2
import androidx.lifecycle.P_2
import androidx.lifecycle.q_2

import app.screen.BottomSheetActivity

import com.appsflyer.AFLogger
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.e_2
import com.google.firebase.messaging.A_2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService

import app.ride.DeferredAction
import app.ride.RideEventHandler

import app.socket2.ClientConnectionManager

import app.plugins.InternetConnectionPlugin
import app.plugins.RemoteConfigFetchPlugin

import app.flow.ScreenBinding

import app.tasks.ModuleScope

import session2.SessionState

import java.security.Security
import java.util.ArrayDeque

class TaggedRunnable(
    val target: Any,
    val tag: Int
) : Runnable {
    override fun run() {
        when (tag) {
            // Finishes once the GMS security provider is present, or with failure after the deadline
            0 -> with(target as ProviderInstallWatcher) {
                if (System.currentTimeMillis() <= deadline) {
                    try {
                        // Returning here calls neither finish(true) nor finish(false), so this run
                        // leaves the outcome undecided.
                        if (Security.getProviders().none { "GmsCore_OpenSSL" == it.name })
                            return
                    } catch (e: Throwable) {
                        (logger as Logger).report(e)
                        return
                    }
                    finish(true)
                } else {
                    finish(false)
                }
            }

            // The consumer receives the value held by the same PendingDelivery.
            1 -> (target as PendingDelivery).consumer.accept(target.value)
            2 -> (target as ClearIconDelegate).setIconState(true)
            3 -> with(target as DropdownMenuDelegate) {
                val popupShowing = autoCompleteView.isPopupShowing
                setIconState(popupShowing)
                // The popup state read once is used both for the icon and for popupWasShowing, so
                // the two cannot disagree.
                popupWasShowing = popupShowing
            }

            4 -> (target as TextInputLayout).d.requestLayout()
            5 -> ScheduledUpdate.execute(target as ScheduledUpdate)
            6 -> with(target as DriverBubbleView) {
                // 0 is View.VISIBLE and 8 is View.GONE. extraViewA shows only while extraViewB has
                // zero width, for example before its first layout.
                if (extraViewB.width == 0) {
                    extraViewA.visibility = 0
                } else {
                    extraViewA.visibility = 8
                }
            }

            7 -> (target as MapFragment).refresh()
            8 -> (target as MapFragmentBase).ready = true
            9 -> with(target as UserInfoPresenter) {
                // The flag is set before refresh, so refresh already sees it.
                refreshRequested = true
                refresh()
            }
            // The expression reduces to enabled && !locked. With enabled true and locked true the
            // result is false, with locked false it stays true, and a disabled state never becomes
            // enabled.
            10 -> (target as ToggleState).enabled.let { show -> target.enabled = (!show || !target.locked) && show }
            11 -> ((target as PresenterHolder).presenter as ScreenPresenter).screenView.bind(null)
            12 -> (target as AppLifetimeTracker).reportAliveTime()
            13 -> with(target as ForegroundNotificationManager) {
                logger.trace("startNotificationService")
                val intent = serviceIntent
                val appContext = context
                val apiLevel = Build.VERSION.SDK_INT
                // Only API 31 and above catch the start failure. On older levels any exception
                // from startForegroundService propagates out of run.
                if (apiLevel >= 31) {
                    try {
                        appContext.startForegroundService(intent)
                    } catch (e: Exception) {
                        logger.report(
                            RuntimeException(
                                "Foreground service start from background is restricted.",
                                e
                            )
                        )
                    }
                } else {
                    appContext.startForegroundService(intent)
                }
                // This is set even when the start failed on API 31 and above, because that
                // exception has been caught and reported.
                notificationMode = 3
            }

            // The work is queued as Callback(this, 4) rather than done on this thread.
            14 -> with(target as AppInfo) {
                (queue as TaskQueue).enqueue(Callback(this, 4))
            }

            15 -> with(target as ForegroundNotificationService) {
                DriverApp.from(this).getComponent().forService(this).onStarted()
            }
            16 -> with(target as v_2) {
                val bundle = d
                j0.e.v(bundle)
                d = null
            }

            17 -> {
                val iterator = (target as O_2).n.iterator()
                if (iterator.hasNext()) {
                    throw StringFormatter.toError(iterator)
                }
            }
            18 -> with(target as P_2) {
                if (b == 0) {
                    c = true
                    f.d(q_2.ON_PAUSE)
                }
                // c is read after the first check may have set it, so when a and b are both zero,
                // ON_PAUSE goes out before ON_STOP in the same run.
                if (a == 0 && c) {
                    f.d(q_2.ON_STOP)
                    d = true
                }
            }

            19 -> with(target as BottomSheetActivity) {
                // The sheet is marked expanded before its behavior changes, and then the scroll
                // view is put back at the top.
                expanded = true
                sheetBehavior().F(3)
                ((scrollViewLazy as Lazy<*>).value as NestedScrollView).scrollTo(0, 0)
            }

            20 -> with(target as InternetConnectionPlugin) {
                // Nothing happens unless a check is pending. A connection still being checked only
                // sets retryPending, and otherwise the pending check and retry flag are both
                // cleared.
                if (pendingCheck != null) {
                    when {
                        connected -> notifyConnected()
                        isChecking() -> retryPending = true
                        else -> {
                            pendingCheck = null
                            retryPending = false
                        }
                    }
                }
            }

            21 -> (target as RemoteConfigFetchPlugin).scheduleFetch()
            22 -> AFLogger.a(target as Function1<Any?, Unit>)
            23 -> (target as e_2).m()
            // Persists the queued entries as one separator-joined string
            24 -> with(target as ModuleScope) {
                // Holding the queue's lock keeps entries from changing while they are joined.
                // Every entry is followed by the separator, so ["a","b"] with "," is stored as
                // "a,b,". commit writes synchronously on the calling thread.
                synchronized(queue as ArrayDeque<*>) {
                    val editor = (preferences as SharedPreferences).edit()
                    editor.putString(key as String, with(StringBuilder()) {
                        (queue as ArrayDeque<*>).forEach { e ->
                            append(e as String)
                            append(separator as String)
                        }
                        toString()
                    }).commit()
                }
            }

            25 -> with(target as A_2) {
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + a.action + " finishing."
                )
                b.trySetResult(null)
            }

            26 -> (target as ClientConnectionManager).reconnect(0L)
            27 -> with(target as DeferredAction) {
                val pending = action
                // The action runs at most once per assignment, because it is cleared after
                // running. If run throws, action stays set.
                if (pending != null) {
                    pending.run()
                    action = null
                }
            }

            28 -> RideEventHandler.handle(target as RideEventHandler)
            else -> with(target as ScreenBinding) {
                with(session as SessionState) {
                    controls.progressVisible.emit(false)
                    presenter.let { simplePresenter ->
                        simplePresenter.setLoading(false)
                        simplePresenter.setError(null)
                    }
                }
            }
        }
    }
}

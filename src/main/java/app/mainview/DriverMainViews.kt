package app.mainview

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.dialogs.DialogBuilder
import app.events.Size
import app.map.view.TextViewField
import app.orderflow.ActionSupplier
import app.selectors.ScreenDialog
import com.lanviren.taxi.driver.R
import java.util.function.BiConsumer
import app.driver.DriverMainPresenter
import app.driver.ui.DriverMainSwitchHolder
import app.driver.ui.ImageIndicatorVisibility
import app.events.MainAction
import app.messages.VehicleState
import app.model.TaggedValue
import app.viewmodel.main.DriverMainViewModel
import com.lanviren.taxi.driver.view.DriverMainActivity
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.actions.ActionEvent32
import ui.actions.DriverMapAction

/**
 * The main map's own controls as its view model keeps them for the view: each holds a value, an
 * enabled flag and what a tap does (onClick: a Runnable); the view follows values and enabled
 * and runs onClick on a tap. menuOpen tells whether the side menu is to be shown. The screen's state
 * is shown on the main activity's widgets while the screen is started (showOn, through Binder).
 */
class DriverMainViews {
    @JvmField val driversControlVisible = ViewValue()
    @JvmField val heatmapControlVisible = ViewValue()
    @JvmField val trafficButtonVisible = ViewValue()
    @JvmField val sosLabel = ViewValue()
    @JvmField val jobsBadge = ViewValue()
    @JvmField val notificationBadge = ViewValue()
    @JvmField val menuButton = ViewValue()
    @JvmField val menuOpen = ViewValue()

    /**
     * Shows the main screen on its activity's widgets while the screen is started: the header shows the
     * session's driver name, and each of the screen's view updates (its kept state first) goes to its
     * widget: the driver's online state to the online switch, that switch's visibility and enabled state
     * to its layout, the menu badge to the menu button's dot; the driver's flip of the switch asks the
     * screen to switch the driver's status. Updates of no widget the page has (the balance, the stats,
     * the map's other controls, other dialogs) show nothing; the heat map control shows while the profile offers the heat map and turns it on and off (REQUEST_HEATMAP_UPDATES). The pre-orders view shows the scheduled orders
     * taken and opens them (SHOW_SCHEDULED_JOBS), the SOS button (sosLabel, shown while the profile gives
     * an SOS phone) calls it (SOS_REQUESTED), and the location policy shows as a dialog to accept. The
     * subscription ends with the screen's others when the screen stops (its activity pauses).
     */
    fun showOn(activity: DriverMainActivity, screen: DriverMainPresenter) {
        (activity.headerView as TextView).text = (screen.getSession().vehicleState as VehicleState?)?.name
        (activity.mainSwitchHolder.value as DriverMainSwitchHolder).setOnItemSelected {
            screen.handleEvent(ActionEvent32(DriverMapAction.SWITCH_DRIVER_STATUS, it))
        }
        activity.newPreordersView.setOnClickListener { screen.handleEvent(ActionEvent32(DriverMapAction.SHOW_SCHEDULED_JOBS, null)) }
        val sos = activity.findViewById<TextView>(R.id.main_sos_button)
        sos.text = sosLabel.values.value as String?
        sos.setOnClickListener { screen.handleEvent(ActionEvent32(DriverMapAction.SOS_REQUESTED, null)) }
        // The heat map control (shown while the profile offers the heat map) turns the heat map on and off.
        val heatmap = activity.findViewById<android.widget.CompoundButton>(R.id.main_heatmap_control)
        heatmap.setOnClickListener { screen.handleEvent(ActionEvent32(DriverMapAction.REQUEST_HEATMAP_UPDATES, heatmap.isChecked)) }
        screen.disposables.add(screen.viewUpdates().ofType(TaggedValue::class.java).subscribe { show(activity, screen, it) })
    }

    private fun show(activity: DriverMainActivity, screen: DriverMainPresenter, update: TaggedValue) {
        val onlineSwitch = activity.mainSwitchHolder.value as DriverMainSwitchHolder
        when (update.type) {
            MainAction.SET_DRIVER_ONLINE_STATE -> onlineSwitch.setValue(update.value)
            MainAction.SET_DRIVER_ONLINE_STATE_VISIBLE -> onlineSwitch.setVisible(update.value as Boolean)
            MainAction.SET_DRIVER_ONLINE_STATE_ENABLED -> onlineSwitch.setEnabled(update.value as Boolean)
            MainAction.SET_NOTIFICATION_BADGE_VISIBLE ->
                (activity.imageIndicatorVisibility.value as ImageIndicatorVisibility).setVisible(update.value as Boolean)
            // The pre-orders view: how many scheduled orders the driver has taken.
            MainAction.SET_JOBS_COUNT ->
                (activity.view2 as TextViewField).setText(screen.zones.current().preorderLabel((update.value as Size).height.toString()))
            MainAction.SET_SOS_VISIBLE ->
                activity.findViewById<TextView>(R.id.main_sos_button).visibility = if (update.value as Boolean) View.VISIBLE else View.GONE
            MainAction.SHOW_HEATMAP_CONTROL ->
                activity.findViewById<View>(R.id.main_heatmap_control).visibility = if (update.value as Boolean) View.VISIBLE else View.GONE
            MainAction.SHOW_LOCATION_POLICY_DIALOG -> showLocationPolicy(activity, screen)
            else -> {}
        }
    }

    /**
     * The location policy (shown until it is accepted, see attachView): accepting it is
     * LOCATION_POLICY_ACCEPTED (ActionSupplier 26). A replayed request once it is accepted shows nothing.
     */
    private fun showLocationPolicy(activity: DriverMainActivity, screen: DriverMainPresenter) {
        if (java.lang.Boolean.parseBoolean(screen.environment.preferences.get("locationPolicyAccepted"))) return
        val texts = screen.localization.strings()
        val policy = DialogBuilder(0)
        policy.title = texts.locationTitle()
        policy.message = texts.locationDescription()
        policy.addAction(ActionSupplier(26), texts.locationAllowText())
        val dialog = ScreenDialog(activity)
        dialog.resultListener = BiConsumer { _, action ->
            // The dialog hands on the event the tapped action made (ScreenDialog.result).
            if (action is ActionEvent32) screen.handleEvent(action)
        }
        dialog.show(policy.build())
    }

    /**
     * Binds the main screen's view to the main activity each time the activity comes forward (after the
     * run's screen tracking has started the screen and made its view), and attaches the screen to it
     * (attachView: the side menu in its drawer, the map's layers, the dialogs it shows on attach). Made with each run; only the
     * latest one binds, so the callbacks of an earlier run's binder left registered do nothing.
     */
    class Binder : Application.ActivityLifecycleCallbacks {
        init {
            current = this
        }

        override fun onActivityResumed(activity: Activity) {
            if (current !== this || activity !is DriverMainActivity) return
            val screen = activity.presenter as? DriverMainPresenter ?: return
            (activity.screenModel as? DriverMainViewModel)?.views?.showOn(activity, screen)
            screen.attachView(activity)
        }

        /** The main screen lets its activity go (its side menu, map layers) when the activity leaves. */
        override fun onActivityPaused(activity: Activity) {
            if (current !== this || activity !is DriverMainActivity) return
            (activity.presenter as? DriverMainPresenter)?.detachView()
        }

        override fun onActivityCreated(activity: Activity, state: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}

        companion object {
            @Volatile
            private var current: Binder? = null
        }
    }

    class ViewValue {
        @JvmField
        val values: BehaviorSubject<Any> = BehaviorSubject.create()

        @JvmField
        val enabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(java.lang.Boolean.TRUE)

        @JvmField
        var onClick: Any? = null

        fun setValue(value: Any?) {
            if (value != null) values.onNext(value)
        }

        fun setEnabled(isEnabled: Boolean) {
            enabled.onNext(isEnabled)
        }

        fun setOnClick(action: Any?) {
            onClick = action
        }

        /** A tap on the control. */
        fun click() {
            (onClick as? Runnable)?.run()
        }
    }
}

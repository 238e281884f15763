/*
 * Extends DelayedTask with an onDeadline that reports remaining time to one of several owner types
 * chosen by kind. Kind 0 updates the swipe label on a DriverOnTheWayController, kind 1 shows or
 * clears a time correction on a TimeSyncPresenter, and kind 2 updates a TaximeterControl overlay.
 * Any other kind, including the 3 set by the SignInStatusController constructor, shows seconds
 * left. The target passed in must match the kind, since each branch casts it.
 */
package app.driver;

import app.events.TimeCorrection;
import app.events.TimeEvent;
import app.map.OrderStates;
import app.messages.OrderState;
import app.screens.ModePresenter;
import app.signin.MessageFormatter;
import app.signin.SignInStatusController;
import app.state.StateEvent;
import app.client.ClientStore;
import app.tasks.ModuleScope;
import timing.DelayedTask;
import app.trips.ActiveTrip;
import app.ui.view.Status2;
import app.util.RouteSnapshot;

public final class TimerObserver extends DelayedTask {
    // Selects which kind of owner this timer reports to.
    public final int kind;
    public final Object target;

    public TimerObserver(Object target, ClientStore client, RouteSnapshot routeBase, int kind) {
        super(client, routeBase);
        this.kind = kind;
        this.target = target;
    }

    public TimerObserver(SignInStatusController controller, ClientStore client) {
        super(client);
        kind = 3;
        this.target = controller;
    }

    @Override
    public void reset() {
        switch (kind) {
            case 1:
                super.reset();
                // For kind 1, a reset also clears the correction display by reporting no remaining
                // time.
                this.onDeadline(null);
                break;
            default:
                super.reset();
        }
    }

    @Override
    public final void onDeadline(Long timeRemaining) {
        switch (kind) {
            case 1:
                TimeSyncPresenter controller = (TimeSyncPresenter) target;
                app.events.TimeCheckAction event = app.events.TimeCheckAction.SHOW_CORRECT_TIME;
                // A correction is shown only while time remains, time info is present and the
                // device clock is not already marked correct. Otherwise the display is cleared.
                if (timeRemaining != null && !controller.isTimeCorrect && controller.timeInfo != null) {
                    // The correction carries the controller's current zone and the device time
                    // from timeInfo.
                    Long deviceTime = controller.timeInfo.deviceTime;
                    controller.emit(event, new TimeCorrection(controller.zoneHelper.getZone(), deviceTime));
                } else {
                    controller.emit(event, null);
                }
                break;
            case 2:
                TaximeterControl controller2 = (TaximeterControl) target;
                ActiveTrip order = controller2.activeOrder;
                MessageFormatter timeService = controller2.context;
                // Nothing on the overlay changes while the context is not attached.
                if (timeService.isAttached()) {
                    ModuleScope overlayViews = controller2.view;
                    String timeString;
                    ModePresenter modePresenter;
                    if (timeRemaining != null) {
                        timeString = timeService.resources.durations().format(timeRemaining.longValue());
                        modePresenter = ((ModePresenter) overlayViews.presenter);
                    } else {
                        timeString = null;
                        modePresenter = ((ModePresenter) overlayViews.presenter);
                    }
                    modePresenter.setText(timeString);
                    Status2 state = Status2.NORMAL;
                    // Status is ERROR only for a negative remaining time, e.g. -2000; zero,
                    // positive or null values keep NORMAL.
                    if (timeRemaining != null) {
                        if (timeRemaining < 0L) {
                            state = Status2.ERROR;
                        }
                    }
                    ((ModePresenter) overlayViews.presenter).setStatus(state);
                    if (order != null) {
                        OrderState currentState = order.getState();
                        // On each tick, an order in one of the transferring states is handed to
                        // handleTransfer.
                        if (OrderStates.transferringStates.contains(currentState)) {
                            controller2.handleTransfer(order);
                        }
                    }
                }
                break;
            default:
                MessageFormatter statusController = (SignInStatusController) target;
                String formattedTime;
                if (timeRemaining != null) {
                    // Milliseconds are rounded to whole seconds: 12400 gives 12, and 12500 gives
                    // 13.
                    String seconds = Long.toString(Math.round(timeRemaining / 1000.0));
                    formattedTime = statusController.resources.texts().secondsLeft(seconds);
                } else {
                    formattedTime = null;
                }
                statusController.emit(StateEvent.UPDATE_TIME, formattedTime);
                break;
            case 0:
                DriverOnTheWayController controller3 = (DriverOnTheWayController) target;
                // A null timeRemaining is stored as is before updateSwipeLabel runs.
                controller3.swipeValueMillis = timeRemaining;
                controller3.updateSwipeLabel();
        }
    }
}

/*
 * Checks whether the device clock and time zone agree with the server, and keeps this screen up to
 * say what is wrong when they do not. The constructor reads the session model's time info and
 * subscribes StateConsumer to drift updates, sync results and time-info updates, keeping the three
 * subscriptions in disposables. checkTimeSkew makes the decision: a large average drift restarts
 * the timer and posts which settings are off, and otherwise the screen finishes. handleEvent lets
 * the driver request a new sync or open the time settings.
 */
package app.driver;

import app.connection.PushFallbackHandler;
import app.driver3.DriverSessionViewModel;
import app.events.TimezoneAction;
import app.events.TimeCheckAction;
import app.factory.ScreenController;
import app.messages.ConfigValue;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.provider.ServiceGraph;
import app.requests.TimeSyncRequest;
import app.screens.ScreenCallbacks;
import app.shared.SharedMappers;
import app.sync.TimeSyncComponents;
import app.time.CollectionUtils;
import app.util.RouteSnapshot;
import timing.DelayedTask;
import app.view.ScreenView;
import ui.actions.ActionEvent24;
import ui.actions.TimeSettingsAction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class TimeSyncPresenter extends BaseScreen {
    /**
     * Read once from the session payload at construction and never replaced; it may be null, and
     * both checkTimeSkew and StateConsumer guard for that.
     */
    public final ConfigValue timeInfo;
    public final TimerObserver timer;
    public final RouteSnapshot zoneHelper;
    public final DriverSessionViewModel clock;
    /**
     * Rewritten on every checkTimeSkew call; it selects which incorrect type is shown and whether
     * local time is posted.
     */
    public boolean isTimeCorrect;

    @Override
    public final ScreenView createView(OrderInfo interactor) {
        ScreenController controller = new ScreenController(interactor, 2);
        TimeSyncComponents components = (TimeSyncComponents)controller.layout;
        components.header.setVisible(false);
        components.backButton.setVisible(false);
        components.backButton.setEnabled(false);
        components.title.bind(controller.labels().timeSyncTitle());
        components.message.bind(controller.strings().timeSyncMessage());
        controller.setListener(new ScreenCallbacks(this, 3));
        return controller;
    }

    @Override
    public final void inject(ServiceGraph provider) {
        provider.getClass();
    }

    @Override
    public final void handleEvent(LabeledValue event) {
        TimeSettingsAction action = (TimeSettingsAction)((ActionEvent24)event).type;
        switch(action.ordinal()) {
            case 0:
                DriverSessionViewModel session = this.clock;
                session.getClass();
                // The request carries the current wall-clock millis. The returned flag decides
                // whether progress is shown, and StateConsumer kind 1 hides it when a sync result
                // arrives.
                boolean requested = session.requestSync(new TimeSyncRequest(System.currentTimeMillis()));
                this.postValue(TimeCheckAction.SHOW_PROGRESS, requested);
                return;
            case 1:
                this.post(TimeCheckAction.OPEN_TIME_SETTINGS);
        }

    }

    public final void checkTimeSkew() {
        // 180000 ms is three minutes; the absolute value makes a clock that is ahead count the
        // same as one that is behind.
        boolean isDriftLarge = Math.abs(this.clock.clockDrift.average()) > 180000L;
        long currentTime = CollectionUtils.currentTime();
        ConfigValue timeInfo = this.timeInfo;
        boolean timeAccurate;
        // Time counts as accurate when the measured server offset matches the average drift within
        // three minutes. For example, server 1,000,000, local 1,200,000 and average drift -190,000
        // give a difference of 200,000 and an offset of 190,000; the gap of 10,000 makes it true.
        if (timeInfo != null && timeInfo.serverTime != null) {
            Long timeFromServer = timeInfo.serverTime;
            long difference = Math.abs(timeFromServer.longValue() - currentTime);
            long averageOffset = Math.abs(this.clock.clockDrift.average());
            boolean timeConsistent = Math.abs(averageOffset - difference) <= 180000L;
            timeAccurate = timeConsistent;
        } else {
            // Without a server time the time cannot be confirmed, so it counts as incorrect.
            timeAccurate = false;
        }

        this.isTimeCorrect = timeAccurate;
        // Only a drift over three minutes keeps the screen open; otherwise it finishes whatever
        // isTimeCorrect is.
        if (isDriftLarge) {
            Long calculatedTime = 0L;
            DelayedTask task = this.timer;
            // restart the timer from zero
            if (task.scheduled) {
                task.handler.removeCallbacks(task.tickRunnable);
                task.scheduled = false;
            }

            task.action = null;
            task.mode = 3;
            task.deadline = calculatedTime;
            task.schedule();
            // A correct time reports only the time zone as wrong; otherwise both time and zone are
            // reported.
            TimezoneAction driftType = this.isTimeCorrect ? TimezoneAction.TIMEZONE : TimezoneAction.TIME_AND_TIMEZONE;
            this.postValue(TimeCheckAction.SHOW_INCORRECT_TYPE, driftType);
            if (timeInfo != null) {
                Long timeFromServer = timeInfo.serverTime;
                if (timeFromServer != null) {
                    String formattedServerTime = CollectionUtils.formatTime(timeFromServer);
                    this.postValue(TimeCheckAction.SHOW_CORRECT_TIMEZONE, formattedServerTime);
                }
            }

            // Local time is posted only when it was judged correct; otherwise null is posted.
            String formattedCurrentTime = null;
            if (this.isTimeCorrect) {
                long now = CollectionUtils.currentTime();
                formattedCurrentTime = CollectionUtils.formatTime(now);
            }

            this.postValue(TimeCheckAction.SHOW_INCORRECT_TIMEZONE, formattedCurrentTime);
        } else {
            this.finish();
        }

    }

    public TimeSyncPresenter(PushFallbackHandler connectionHandler) {
        super(connectionHandler);
        // Order matters: clock must be set before timeInfo and zoneHelper are read from it, and
        // zoneHelper before the timer that takes it.
        this.clock = this.getSessionModel();
        this.timeInfo = (ConfigValue)this.clock.payload;
        this.zoneHelper = this.clock.snapshot;
        this.timer = new TimerObserver(this, Handlers.main(), this.zoneHelper, 1);
        this.eventFactory = new PairFactory(1);
        DriverSessionViewModel session = this.clock;
        Observable driftUpdates = session.clockDrift.updates;
        SharedMappers mapper = new SharedMappers(28);
        driftUpdates.getClass();
        // Only drift updates that pass the mapper's filter reach kind 0.
        Observable driftChanges = driftUpdates.filter(mapper);
        StateConsumer consumer0 = new StateConsumer(this, 0);
        // With ON_ERROR_MISSING an error on any of these streams is not handled here, so RxJava
        // reports it to its global error handler.
        Consumer onError = Functions.ON_ERROR_MISSING;
        driftChanges.getClass();
        // Each LambdaObserver is also the Disposable added to disposables below, so disposing
        // those ends all three subscriptions.
        LambdaObserver subscription0 = new LambdaObserver(consumer0, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        driftChanges.subscribe(subscription0);
        Observable syncResults = session.syncResults;
        StateConsumer consumer1 = new StateConsumer(this, 1);
        syncResults.getClass();
        LambdaObserver subscription1 = new LambdaObserver(consumer1, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        syncResults.subscribe(subscription1);
        Observable timeInfoUpdates = session.timeInfoUpdates;
        StateConsumer consumer2 = new StateConsumer(this, 2);
        timeInfoUpdates.getClass();
        LambdaObserver subscription2 = new LambdaObserver(consumer2, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        timeInfoUpdates.subscribe(subscription2);
        Disposable[] subscriptions = new Disposable[]{subscription0, subscription1, subscription2};
        this.disposables.addAll(subscriptions);
    }
}
